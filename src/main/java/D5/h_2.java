package D5;

import kotlin.Unit;

/** Stands for kotlin.Unit (kotlin-stdlib 1.8): a is Unit.INSTANCE. */
public final class h_2 {
    public static final Unit a = Unit.INSTANCE;

    private h_2() {
    }
}
