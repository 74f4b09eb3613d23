package stickyheaders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose date headers stay at the top while their rows scroll under them (a remittance's
 * details).
 */
public interface StickyHeaderProvider {
    /** The position of the header of the row at the given position, or -1 for none. */
    int findHeaderPosition(int position);

    boolean isHeaderPosition(int position);

    /** A header view for the header at the given position, bound to its data. */
    View createHeaderView(RecyclerView recyclerView, int position);
}
