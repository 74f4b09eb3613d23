/*
 * Holds two parallel arrays, one of objects and one of f0_2 entries, created with the same length.
 */
package app.binding;

import Y5.f0_2;

public final class y_2 {
    public final Object[] a;
    public final f0_2[] b;

    public y_2(int size, H5.i context) {
        this.a = new Object[size];
        this.b = new f0_2[size];
    }
}
