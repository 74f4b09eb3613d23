package app.base;

import androidx.fragment.app.FragmentManager;

import fragment.HostActivity;
import fragments.FragmentStack;

/**
 * Base of the app's activities, over h0.t_2 (the renamed AppCompatActivity) through HostActivity.
 * getFragmentStack hands on the activity's getSupportFragmentManager under the renamed name its
 * caller uses.
 */
public abstract class ThemedActivity extends HostActivity {
    public final FragmentStack getFragmentStack() {
        return new FragmentStack(getSupportFragmentManager());
    }
}
