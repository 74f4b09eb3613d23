package fragment;

import android.os.Bundle;

import h0.r_2;

/**
 * Stands for androidx.fragment.app.Fragment (fragment 1.3.6) under the renamed name PageFragment,
 * over h0.r_2: putArguments is setArguments.
 */
public class PageFragment extends r_2 {
    public final void putArguments(Bundle args) { N(args); }
}
