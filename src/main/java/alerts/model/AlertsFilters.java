/*
 * Holds six public boolean flags, named for alert kinds and read state, as a mutable value object.
 * The mask constructor and copy both pass through the six-argument constructor, which is where
 * fields are set at creation. equals, hashCode and toString each read the same six flags, so a new
 * flag must be added to each of them and to copy.
 */
package alerts.model;

public final class AlertsFilters
{
	public boolean balanceAlerts;
	public boolean transactionAlerts;
	public boolean negativeReceiptsPSR;
	public boolean negativeReceiptsARA;
	public boolean unreadAlerts;
	public boolean readAlerts;

	/** All filters on, except readAlerts, which is on only when bit 0x20 of the mask is set. */
	public AlertsFilters(int mask) {
		// Only bit 0x20 is tested. For example, mask 0x21 gives 0x20, so readAlerts is true, and
		// mask 0x1F gives 0, so readAlerts is false.
		this(true, true, true, true, true, (mask & 0x20) != 0);
	}

	public AlertsFilters(boolean balanceAlerts, boolean transactionAlerts, boolean negativeReceiptsPSR,
						 boolean negativeReceiptsARA, boolean unreadAlerts, boolean readAlerts)
	{
		this.balanceAlerts      = balanceAlerts;
		this.transactionAlerts  = transactionAlerts;
		this.negativeReceiptsPSR = negativeReceiptsPSR;
		this.negativeReceiptsARA = negativeReceiptsARA;
		this.unreadAlerts       = unreadAlerts;
		this.readAlerts         = readAlerts;
	}

	/**
	 * Builds a separate instance with the same six values, so later writes to the copy's public
	 * fields leave source unchanged. A null source throws NullPointerException.
	 */
	public static AlertsFilters copy(AlertsFilters source) {
		return new AlertsFilters(
				source.balanceAlerts,
				source.transactionAlerts,
				source.negativeReceiptsPSR,
				source.negativeReceiptsARA,
				source.unreadAlerts,
				source.readAlerts
		);
	}

	public final boolean hasUnreadAndRead() {
		return this.unreadAlerts && this.readAlerts;
	}

	public final boolean hasUnreadOrRead() {
		return this.unreadAlerts || this.readAlerts;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof AlertsFilters)) return false;
		AlertsFilters other = (AlertsFilters) obj;
		if (this.balanceAlerts != other.balanceAlerts) return false;
		if (this.transactionAlerts != other.transactionAlerts) return false;
		if (this.negativeReceiptsPSR != other.negativeReceiptsPSR) return false;
		if (this.negativeReceiptsARA != other.negativeReceiptsARA) return false;
		if (this.unreadAlerts != other.unreadAlerts) return false;
		if (this.readAlerts != other.readAlerts) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		// Folds the flags, in declaration order, as 0 or 1 digits in base 31. With all six true
		// the steps are 1, 32, 993, 30784, 954305 and 29583456. The hash follows the mutable
		// fields, so it changes whenever a flag is reassigned.
		int result = this.balanceAlerts ? 1 : 0;
		result = result * 31 + (this.transactionAlerts ? 1 : 0);
		result = result * 31 + (this.negativeReceiptsPSR ? 1 : 0);
		result = result * 31 + (this.negativeReceiptsARA ? 1 : 0);
		result = result * 31 + (this.unreadAlerts ? 1 : 0);
		result = result * 31 + (this.readAlerts ? 1 : 0);
		return result;
	}

	@Override
	public final String toString() {
		return "AlertsFilters(balanceAlerts=" + this.balanceAlerts
				+ ", transactionAlerts=" + this.transactionAlerts
				+ ", negativeReceiptsPSR=" + this.negativeReceiptsPSR
				+ ", negativeReceiptsARA=" + this.negativeReceiptsARA
				+ ", unreadAlerts=" + this.unreadAlerts
				+ ", readAlerts=" + this.readAlerts + ")";
	}
}
