/*
 * Pairs a result callback with the contract that parses its results, stored per key by d_2.
 */
package e;

import androidx.activity.result.ActivityResultCallback;

public final class f_2 {
    public final ActivityResultCallback a;
    public final v3.a_2 b;

    public f_2(ActivityResultCallback callback, v3.a_2 contract) {
        this.a = callback;
        this.b = contract;
    }
}
