/*
 * Adapts a StickyHeaderProvider to the StickyHeaderAdapter that StickyHeaderDecoration draws from,
 * so a list whose provider knows its header rows gets a pinned header.
 */
package decorations;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import stickyheader.StickyHeaderAdapter;
import stickyheaders.StickyHeaderProvider;

/**
 * The sticky date headers of a remittance's details list.
 */
public final class HeaderItemDecoration extends StickyHeaderDecoration {

    public HeaderItemDecoration(final StickyHeaderProvider provider) {
        // Each adapter method forwards unchanged to the provider; a negative findHeaderPosition
        // result makes the decoration draw nothing.
        super(new StickyHeaderAdapter() {
            @Override
            public int findHeaderPosition(int position) {
                return provider.findHeaderPosition(position);
            }

            @Override
            public boolean isHeader(int position) {
                return provider.isHeaderPosition(position);
            }

            @Override
            public View createHeaderView(RecyclerView recyclerView, int position) {
                return provider.createHeaderView(recyclerView, position);
            }
        });
    }
}
