package app.activityresult;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The ActivityResultLauncher an activity registers (h0.t_2.l), under the name the screens give it:
 * launch2 is launch. It hands every call on to the registered launcher.
 */
public final class ResultLauncher extends ActivityResultLauncher<Intent> {
    public final ActivityResultLauncher<Intent> launcher;

    public ResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public final void launch2(Intent intent) {
        this.launcher.launch(intent);
    }

    @Override
    public void launch(Intent input, ActivityOptionsCompat options) {
        this.launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        this.launcher.unregister();
    }

    @Override
    public ActivityResultContract<Intent, ?> getContract() {
        return this.launcher.getContract();
    }
}
