/*
 * Holds an error result as a color and a message with value equality: equals and hashCode both use
 * the pair.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class ColoredError extends ResultBase {
    public final String color;
    public final String message;

    public ColoredError(String color, String message) {
        this.color = color;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColoredError)) {
            return false;
        }
        ColoredError coloredError = (ColoredError) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.color, coloredError.color)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, coloredError.message);
    }

    @Override
    public int hashCode() {
        // Hashing needs a non-null color; a null message adds 0, so the hash is then the color's
        // hash times 31.
        int hashCode = this.color.hashCode() * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "Error(color=" + this.color + ", message=" + this.message + ")";
    }
}
