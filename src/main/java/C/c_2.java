package C;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Stands for androidx.core.content.ContextCompat (core 1.5.0): b is getDrawable. */
public final class c_2 {
    private c_2() {
    }

    public static Drawable b(Context context, int id) { return ContextCompat.getDrawable(context, id); }
}
