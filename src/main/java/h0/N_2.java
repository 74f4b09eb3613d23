package h0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stands for the fragment's view LifecycleOwner (androidx.fragment.app.FragmentViewLifecycleOwner,
 * fragment 1.3.6): hands on to the owner Fragment.getViewLifecycleOwner() gives.
 */
public final class N_2 implements LifecycleOwner {
    private final LifecycleOwner owner;

    public N_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() { return owner.getLifecycle(); }
}
