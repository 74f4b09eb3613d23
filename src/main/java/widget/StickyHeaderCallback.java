package widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import stickyheader.StickyHeaderAdapter;

/**
 * stickyheader.StickyHeaderAdapter (drawn by decorations.StickyHeaderDecoration) under the member
 * names the account statements adapter gives it: getHeaderPositionForItem and onCreateHeaderView.
 */
public interface StickyHeaderCallback extends StickyHeaderAdapter {

    /** The position of the header row that position belongs to. */
    int getHeaderPositionForItem(int position);

    /** A new view showing the header row at position, to be drawn over the list. */
    View onCreateHeaderView(RecyclerView parent, int position);

    @Override
    default int findHeaderPosition(int position) {
        return getHeaderPositionForItem(position);
    }

    @Override
    default View createHeaderView(RecyclerView recyclerView, int position) {
        return onCreateHeaderView(recyclerView, position);
    }
}
