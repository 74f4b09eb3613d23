/*
 * Value object naming an encoding. It rejects a null name at construction, so equals and hashCode
 * can call methods on the name without checks.
 */
package events;

import app.util.AppUtils;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String str = ((Encoding) obj).name;
        return this.name.equals(str);
    }

    public final int hashCode() {
        // Equal names give equal hashes, which keeps hashCode consistent with equals; the XOR with
        // 1000003 only shifts the value.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Encoding{name=\"");
        return AppUtils.appendTwoStrings(sb, this.name, "\"}");
    }
}
