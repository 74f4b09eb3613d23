package app.text;

/**
 * Hash step of the generated equals/hashCode pairs.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    /** Adds the text's hash to the running hash and multiplies, e.g. ("a", 31, 31) gives (31 + 97) * 31. */
    public static int combineHash(String text, int hash, int multiplier) {
        return (hash + text.hashCode()) * multiplier;
    }
}
