/*
 * Wraps one TransactionAlert as an AlertListItem, giving it value equality, hashing and a
 * printable form that all defer to the wrapped alert.
 */
package alerts.model;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.alerts.TransactionAlert;

public final class TransactionAlertData extends AlertListItem
{
	public final TransactionAlert transactionAlert;

	public TransactionAlertData(TransactionAlert transactionAlert) {
		this.transactionAlert = transactionAlert;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof TransactionAlertData)) return false;
		TransactionAlertData other = (TransactionAlertData) obj;
		// Intrinsics.areEqual returns true for two nulls and otherwise calls equals on this
		// object's alert. hashCode below calls the alert directly, so it needs a non-null one.
		if (!Intrinsics.areEqual(this.transactionAlert, other.transactionAlert)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return this.transactionAlert.hashCode();
	}

	@Override
	public final String toString() {
		return "TransactionAlertData(transactionAlert=" + this.transactionAlert + ")";
	}
}
