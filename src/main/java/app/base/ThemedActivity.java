package app.base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

import fragment.HostActivity;
import fragments.FragmentStack;

/**
 * Base of the app's activities, over h0.t_2 (the renamed AppCompatActivity) through HostActivity.
 * Its callers reach the library's own members under renamed names, each handed on to the real one:
 * getBackDispatcher is getOnBackPressedDispatcher, fragmentManager and getFragmentStack are
 * getSupportFragmentManager.
 */
public abstract class ThemedActivity extends HostActivity {
    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    public final FragmentStack getFragmentStack() {
        return new FragmentStack(getSupportFragmentManager());
    }
}
