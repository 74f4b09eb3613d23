package E5;

import java.util.List;

import kotlin.collections.EmptyList;

/** Stands for kotlin.collections.EmptyList (kotlin-stdlib 1.8): e is its INSTANCE. */
public final class s_2 {
    public static final List e = EmptyList.INSTANCE;

    private s_2() {
    }
}
