package e;

/**
 * Pairs a callback with its contract; d_2 stores one in registry.e per key on ON_START.
 */
public final class f_2 {
    public final b_2 a;
    public final v3.a_2 b;

    public f_2(b_2 callback, v3.a_2 contract) {
        this.a = callback;
        this.b = contract;
    }
}
