package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import fragment.PageFragment;

/**
 * Stands for androidx.viewpager2.adapter.FragmentStateAdapter (viewpager2 1.0.0) under the renamed
 * name FragmentPagesAdapter: createPage is createFragment; the library's call is handed on to it.
 */
public abstract class FragmentPagesAdapter extends FragmentStateAdapter {
    public FragmentPagesAdapter(FragmentActivity activity) {
        super(activity);
    }

    public abstract PageFragment createPage(int position);

    @Override
    public final Fragment createFragment(int position) { return createPage(position); }
}
