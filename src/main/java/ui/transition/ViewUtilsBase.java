/*
 * Serves as the view helper below API 29. Each method calls the View method directly, and the
 * first time that call throws NoSuchMethodError it clears a static flag. After that, every later
 * call through any instance, on any thread, returns without trying again. Nothing here sets the
 * flags back to true.
 */
package ui.transition;

import app.work.AccountsUtil;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;

public class ViewUtilsBase extends AccountsUtil {
    public static boolean sTransformToGlobalAvailable = true;
    public static boolean sTransformToLocalAvailable = true;
    public static boolean sLeftTopRightBottomAvailable = true;
    public static boolean sTransitionVisibilityAvailable = true;

    @Override
    public void setTransitionVisibility(View view, int i) {
        // On API 28 exactly, the call goes to the AccountsUtil version, and the flag below is
        // neither checked nor changed.
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, i);
            return;
        }
        if (sTransitionVisibilityAvailable) {
            try {
                view.setTransitionVisibility(i);
            } catch (NoSuchMethodError ignored) {
                sTransitionVisibilityAvailable = false;
            }
        }
    }

    public void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        if (sLeftTopRightBottomAvailable) {
            try {
                // E.g. bounds (0, 0, 100, 50) are applied in one call; if the method is missing,
                // this call and all later ones leave the view's bounds unchanged.
                view.setLeftTopRightBottom(i, i2, i3, i4);
            } catch (NoSuchMethodError ignored) {
                sLeftTopRightBottomAvailable = false;
            }
        }
    }

    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (sTransformToGlobalAvailable) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (NoSuchMethodError ignored) {
                sTransformToGlobalAvailable = false;
            }
        }
    }

    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (sTransformToLocalAvailable) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (NoSuchMethodError ignored) {
                sTransformToLocalAvailable = false;
            }
        }
    }

    public ViewUtilsBase() {
        super(0);
    }
}
