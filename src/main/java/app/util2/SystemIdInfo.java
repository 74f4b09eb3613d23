/*
 * Immutable value record that ties a work spec id and its generation to a system id. The id is
 * checked non-null at construction, and equality, hashing and the text form each use all three
 * fields, so two records are equal only when every field matches.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {

    public final String workSpecId;
    public final int generation;
    public final int systemId;


    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemIdInfo)) {
            return false;
        }

        SystemIdInfo info = (SystemIdInfo)other;
        String otherWorkSpecId = info.workSpecId;

        if (!Intrinsics.areEqual(this.workSpecId, otherWorkSpecId)) {
            return false;
        } else if (this.generation != info.generation) {
            return false;
        } else {
            return systemId == info.systemId;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (idHash*31 + generation)*31 + systemId, and int overflow simply
        // wraps. For example, an id hashing to 1 with generation 2 and system id 3 gives
        // (31+2)*31+3 = 1026.
        int result = this.workSpecId.hashCode() * 31;
        int fieldHash = Integer.hashCode(this.generation);
        result = (result + fieldHash) * 31;
        fieldHash = Integer.hashCode(this.systemId);
        return result + fieldHash;
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ")";
    }
}
