/*
 * Adapts widget.StickyHeaderCallback to three abstract methods an implementer supplies; each of
 * the three default overrides passes its arguments unchanged to its counterpart and returns that
 * result.
 */
package app.sticky;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * widget.StickyHeaderCallback under the member names the forecast transactions adapter gives it:
 * findPreviousSelectable, isSelectable and createItemView.
 */
public interface StickyHeaderCallback extends widget.StickyHeaderCallback {

    int findPreviousSelectable(int position);

    boolean isSelectable(int position);

    View createItemView(RecyclerView parent, int position);

    /**
     * The header shown for an item is whatever position findPreviousSelectable returns for it.
     */
    @Override
    default int getHeaderPositionForItem(int position) {
        return findPreviousSelectable(position);
    }

    @Override
    default boolean isHeader(int position) {
        return isSelectable(position);
    }

    @Override
    default View onCreateHeaderView(RecyclerView parent, int position) {
        return createItemView(parent, position);
    }
}
