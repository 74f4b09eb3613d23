// Stand-in for material's PasswordToggleEndIconDelegate, named by ViewClickListener in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package endicons;

import android.widget.EditText;

public class PasswordToggleIcon {
    public EditText editText;

    public void refreshState() {
        throw new UnsupportedOperationException("not in this build");
    }
}
