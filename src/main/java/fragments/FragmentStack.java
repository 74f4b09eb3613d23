package fragments;

import androidx.fragment.app.FragmentManager;

import h0.G_2;

/**
 * Stands for androidx.fragment.app.FragmentManager (fragment 1.3.6) under the renamed name
 * FragmentStack: hands on to the manager it wraps, as h0.G_2.
 */
public final class FragmentStack extends G_2 {
    public FragmentStack(FragmentManager manager) {
        super(manager);
    }
}
