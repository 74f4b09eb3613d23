package C;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

/** Stands for androidx.core.content.ContextCompat (core 1.5.0): a is getMainExecutor. */
public final class h_2 {
    private h_2() {
    }

    public static Executor a(Context context) { return ContextCompat.getMainExecutor(context); }
}
