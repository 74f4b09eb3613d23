/*
 * Pairs a NegativeReceipt with an amount string as one AlertListItem. Equality needs both parts to
 * match, and each part is compared through the null-tolerant Intrinsics.areEqual.
 */
package alerts.model;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.alerts.NegativeReceipt;

public final class NegativeReceiptData extends AlertListItem
{
	public final NegativeReceipt negativeReceipt;
	public final String         amount;

	public NegativeReceiptData(NegativeReceipt negativeReceipt, String amount) {
		this.negativeReceipt = negativeReceipt;
		this.amount          = amount;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof NegativeReceiptData)) return false;
		NegativeReceiptData other = (NegativeReceiptData) obj;
		if (!Intrinsics.areEqual(this.negativeReceipt, other.negativeReceipt)) return false;
		if (!Intrinsics.areEqual(this.amount, other.amount)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Weights the receipt's hash by 31 and adds the amount's hash. For example, a receipt hash
		// of 2 and an amount hash of 5 give 5 + 62 = 67. Both hashCode calls are made directly, so
		// both fields must be non-null here.
		return this.amount.hashCode() + (this.negativeReceipt.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "NegativeReceiptData(negativeReceipt=" + this.negativeReceipt + ", amount=" + this.amount + ")";
	}
}
