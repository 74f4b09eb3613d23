package fragment;

import h0.t_2;

/**
 * Stands for androidx.fragment.app.FragmentActivity (fragment 1.3.6) under the renamed name
 * HostActivity, over h0.t_2: getFragments is getSupportFragmentManager.
 */
public class HostActivity extends t_2 {
    public final FragmentRegistry getFragments() { return new FragmentRegistry(getSupportFragmentManager()); }
}
