package app.base;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import fragment.HostActivity;
import fragments.FragmentStack;

/**
 * Base of the app's activities, over h0.t_2 (the renamed AppCompatActivity) through HostActivity.
 * Its callers reach the library's own members under renamed names, each handed on to the real one:
 * getBackDispatcher is getOnBackPressedDispatcher, fragmentManager and getFragmentStack are
 * getSupportFragmentManager, and h_3 stands for the activity's lifecycle registry, whose c is the
 * current state.
 */
public abstract class ThemedActivity extends HostActivity {
    public final LifecycleState h_3 = new LifecycleState(this);

    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }

    public final FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    public final FragmentStack getFragmentStack() {
        return new FragmentStack(getSupportFragmentManager());
    }

    /** Keeps c at the owner's current lifecycle state, as the registry's own state field. */
    public static final class LifecycleState implements LifecycleEventObserver {
        public Lifecycle.State c;

        public LifecycleState(LifecycleOwner owner) {
            this.c = owner.getLifecycle().getCurrentState();
            owner.getLifecycle().addObserver(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            this.c = source.getLifecycle().getCurrentState();
        }
    }
}
