package W5;

import kotlin.text.StringsKt;

/** Stands for kotlin.text.StringsKt (kotlin-stdlib 1.8): G is endsWith, case-sensitive as by default. */
public final class d_2 {
    private d_2() {
    }

    public static boolean G(String string, String suffix) { return StringsKt.endsWith(string, suffix, false); }
}
