// Stand-in for androidx.core's AccessibilityViewCommand as DrawerLayout's close action uses it, named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package accessibility;

import android.view.View;

public interface ViewCommand {

    boolean perform(View view);
}
