package F0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import h0.r_2;

/**
 * Stands for androidx.viewpager2.adapter.FragmentStateAdapter (viewpager2 1.0.0) under its renamed
 * name: d is getItemCount and r createFragment. The library's calls are handed on to them.
 */
public abstract class e_2 extends FragmentStateAdapter {
    public e_2(FragmentActivity activity) {
        super(activity);
    }

    public abstract int d();

    public abstract r_2 r(int position);

    @Override
    public final int getItemCount() { return d(); }

    @Override
    public final Fragment createFragment(int position) { return r(position); }
}
