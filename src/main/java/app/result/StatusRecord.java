/*
 * Holds a status result as an owner name and an Audit, compared by value on both fields in equals
 * and hashCode.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.audit.Audit;

public final class StatusRecord extends ResultBase {
    public final Audit audit;
    public final String owner;

    /**
     * The constructor takes owner before audit, the reverse of the field declaration order.
     */
    public StatusRecord(String owner, Audit audit) {
        this.owner = owner;
        this.audit = audit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusRecord)) {
            return false;
        }
        StatusRecord statusRecord = (StatusRecord) obj;
        if (!Intrinsics.areEqual(this.owner, statusRecord.owner)) {
            return false;
        }
        return Intrinsics.areEqual(this.audit, statusRecord.audit);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced here, so hashing needs a non-null owner and audit; the
        // owner's hash is weighted by 31.
        return this.audit.hashCode() + (this.owner.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Status(owner=" + this.owner + ", audit=" + this.audit + ")";
    }
}
