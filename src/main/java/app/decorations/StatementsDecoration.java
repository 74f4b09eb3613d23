package app.decorations;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import widget.StickyHeaderCallback;

/**
 * Draws the header row of the topmost visible item pinned over the top of the list; the next
 * header pushes it up as it arrives.
 */
public final class StatementsDecoration extends RecyclerView.ItemDecoration {
    public final StickyHeaderCallback callback;

    public StatementsDecoration(StickyHeaderCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topPosition = parent.getChildAdapterPosition(topChild);
        if (topPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int headerPosition = this.callback.getHeaderPositionForItem(topPosition);
        View header = this.callback.onCreateHeaderView(parent, headerPosition);
        layoutHeader(parent, header);
        View childInContact = childInContact(parent, header.getBottom(), headerPosition);
        canvas.save();
        if (childInContact != null && this.callback.isHeader(parent.getChildAdapterPosition(childInContact))) {
            // The next header pushes this one up.
            canvas.translate(0.0f, (float) (childInContact.getTop() - header.getHeight()));
        }
        header.draw(canvas);
        canvas.restore();
    }

    /** The child whose top is at or above contactPoint and whose bottom is below it. */
    private View childInContact(RecyclerView parent, int contactPoint, int headerPosition) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) == headerPosition) {
                continue;
            }
            if (child.getBottom() > contactPoint && child.getTop() <= contactPoint) {
                return child;
            }
        }
        return null;
    }

    private void layoutHeader(ViewGroup parent, View header) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), header.getLayoutParams() != null ? header.getLayoutParams().width : ViewGroup.LayoutParams.MATCH_PARENT);
        int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), header.getLayoutParams() != null ? header.getLayoutParams().height : ViewGroup.LayoutParams.WRAP_CONTENT);
        header.measure(childWidthSpec, childHeightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
