package app.collections;

import java.util.List;

import kotlin.collections.EmptyList;

/** Stands for kotlin.collections.EmptyList (kotlin-stdlib 1.8): each field is its INSTANCE. */
public final class EmptyListHolder {
    public static final List INSTANCE = EmptyList.INSTANCE;
    public static final List EMPTY = EmptyList.INSTANCE;
    public static final List EMPTY_LIST = EmptyList.INSTANCE;

    private EmptyListHolder() {
    }
}
