/*
 * Picks, once at class load, the helper that sets view bounds and transition properties:
 * ViewUtilsApi29 when SDK_INT is 29 or higher, and ViewUtilsBase otherwise. setLeftTopRightBottom
 * forwards its four edges to that helper.
 */
package ui.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewUtilsBase impl;
    public static final ViewProperty translationAlpha;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29();
        } else {
            impl = new ViewUtilsBase();
        }
        translationAlpha = new ViewProperty(Float.class, "translationAlpha", 5);
        new ViewProperty(Rect.class, "clipBounds", 6);
    }

    public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        impl.setLeftTopRightBottom(view, i, i2, i3, i4);
    }
}
