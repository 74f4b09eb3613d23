/*
 * Detail entry that keys a remittance by its id and a long date value, and carries mutable count,
 * sub-remittance and rank slots that callers fill in after construction.
 */
package app.remittance;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.validation.remittancedetails.data.RemittanceDetail;
import com.norlerio.amb.validation.remittances.data.SubRemittance;

public final class OrderByDate extends RemittanceDetail {
    public final String remittanceId;
    public final long date;
    public int count;
    public SubRemittance subRemittance;
    public int rank;

    public OrderByDate(String remittanceId, long date) {
        super(null);
        this.remittanceId = remittanceId;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderByDate)) {
            return false;
        }
        OrderByDate orderByDate = (OrderByDate) other;
        // Identity rests only on remittanceId and date; count, subRemittance and rank are left
        // out, so changing them never alters equals or hashCode, and instances stay findable
        // inside hash-based collections.
        if (Intrinsics.areEqual(this.remittanceId, orderByDate.remittanceId)) {
            return this.date == orderByDate.date;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.date) + (this.remittanceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OrderByDate(remittanceId=" + this.remittanceId + ", date=" + this.date + ")";
    }
}
