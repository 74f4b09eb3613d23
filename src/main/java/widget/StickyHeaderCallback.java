package widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose header rows stay pinned at the top of the list while their items scroll under
 * them (drawn by app.decorations.StatementsDecoration).
 */
public interface StickyHeaderCallback {

    /** The position of the header row that position belongs to. */
    int getHeaderPositionForItem(int position);

    boolean isHeader(int position);

    /** A new view showing the header row at position, to be drawn over the list. */
    View onCreateHeaderView(RecyclerView parent, int position);
}
