// Stand-in for a library view callback (onView, onDone), named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package viewlisteners;

import android.view.View;

public interface ViewListener {

    void onView(View view);

    void onDone();
}
