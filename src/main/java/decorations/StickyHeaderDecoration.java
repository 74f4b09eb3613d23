/*
 * Draws, after the rows, a pinned copy of the header that governs the topmost visible row,
 * building it afresh from the adapter on every draw pass. When another header row scrolls into the
 * pinned header's area, the copy shifts up by the overlap, so the incoming header seems to push it
 * out.
 */
package decorations;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import stickyheader.StickyHeaderAdapter;

/**
 * Draws the header of the first visible row over the top of the list; the next header pushes it
 * up as it arrives.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    public final StickyHeaderAdapter adapter;

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Child 0 is the topmost laid-out row; an empty list or a top row with no adapter position
        // draws nothing.
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(topChild);
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = this.adapter.findHeaderPosition(topPosition);
        if (headerPosition < 0) {
            return;
        }
        View header = this.adapter.createHeaderView(parent, headerPosition);
        // The header view is not attached to the list, so it is measured and laid out by hand. Its
        // width is the list's width minus the horizontal padding, and its height comes from its
        // own layout params, or wraps its content when it has none.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams() != null ? header.getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams() != null ? header.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT);
        header.measure(childWidthSpec, childHeightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        // The first header below the drawn one pushes it up.
        float offset = 0f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Example: with a 60 px header and the next header row's top at 40, the offset is -20,
            // drawing the pinned header 20 px above the list top. Tops at or below 0, or at 60 and
            // beyond, leave the offset at 0.
            if (position != topPosition && position != RecyclerView.NO_POSITION && this.adapter.isHeader(position)
                    && child.getTop() > 0 && child.getTop() < header.getHeight()) {
                offset = child.getTop() - header.getHeight();
                break;
            }
        }
        canvas.save();
        canvas.translate(0f, offset);
        header.draw(canvas);
        canvas.restore();
    }
}
