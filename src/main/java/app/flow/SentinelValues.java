/*
 * Holds two shared F4.a_2 markers that differ only by their label.
 */
package app.flow;

public abstract class SentinelValues {
    public static final F4.a_2 NULL_SENTINEL = new F4.a_2(false, "NULL", 1);
    public static final F4.a_2 UNINITIALIZED_SENTINEL = new F4.a_2(false, "UNINITIALIZED", 1);
}
