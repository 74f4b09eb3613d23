package app.treasury.callbacks;

import kotlin.text.StringsKt;

/**
 * Kotlin's CharSequence.contains(other) with its default ignoreCase = false, under the name the
 * search task gives it; it hands on to kotlin.text.StringsKt.
 */
public final class TextMatcher {

    private TextMatcher() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
