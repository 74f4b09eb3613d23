package C;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core.content.ContextCompat (core 1.5.0): a is getColor. */
public final class d_2 {
    private d_2() {
    }

    public static int a(Context context, int id) { return ContextCompat.getColor(context, id); }
}
