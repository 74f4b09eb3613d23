package e;

import androidx.activity.result.ActivityResultCallback;

/**
 * androidx.activity's ActivityResultCallback under its renamed name, whose onActivityResult the
 * code names d.
 */
public interface b_2 extends ActivityResultCallback {

    void d(Object result);

    @Override
    default void onActivityResult(Object result) {
        d(result);
    }
}
