/*
 * Carries a single long date as an AlertListItem. Two headers are equal exactly when their date
 * values match, and the hash uses Long.hashCode, which XORs the high and low 32 bits.
 */
package alerts.model;

public final class HeaderDate extends AlertListItem
{
	public final long date;

	public HeaderDate(long date) {
		this.date = date;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof HeaderDate)) return false;
		HeaderDate other = (HeaderDate) obj;
		if (this.date != other.date) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		return Long.hashCode(this.date);
	}

	@Override
	public final String toString() {
		return "HeaderDate(date=" + this.date + ")";
	}
}
