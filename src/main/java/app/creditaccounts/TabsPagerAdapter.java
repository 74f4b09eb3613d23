/*
 * Pager adapter over lists built by the caller: r returns the stored fragment at a position and d
 * reports the page count as the size of fragments.
 */
package app.creditaccounts;

import F0.e_2;
import h0.r_2;
import h0.t_2;

import java.util.ArrayList;

public final class TabsPagerAdapter extends e_2 {
    public final ArrayList fragments;
    public final ArrayList titles;

    public TabsPagerAdapter(t_2 activity, ArrayList arrayList, ArrayList arrayList2) {
        super(activity);
        this.titles = arrayList;
        this.fragments = arrayList2;
    }

    @Override // F0.e_2
    public final r_2 r(int i) {
        // Returns the same stored instance on every call; a position outside the list throws
        // IndexOutOfBoundsException.
        return (r_2) this.fragments.get(i);
    }

    @Override
    public final int d() {
        return this.fragments.size();
    }
}
