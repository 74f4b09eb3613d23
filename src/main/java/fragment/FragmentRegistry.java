package fragment;

import androidx.fragment.app.FragmentManager;

import h0.G_2;

/**
 * Stands for androidx.fragment.app.FragmentManager (fragment 1.3.6) under the renamed name
 * FragmentRegistry: hands on to the manager it wraps, as h0.G_2.
 */
public final class FragmentRegistry extends G_2 {
    public FragmentRegistry(FragmentManager manager) {
        super(manager);
    }
}
