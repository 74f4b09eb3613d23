// Stand-in for androidx.core's DrawableCompat.setTint, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package drawable;

import android.graphics.drawable.Drawable;

public final class DrawableTints {

    private DrawableTints() {
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }
}
