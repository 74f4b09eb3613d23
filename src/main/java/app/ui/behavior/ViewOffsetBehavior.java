/*
 * Provides a CoordinatorLayout behavior that lays out its child and then keeps a ViewOffsetHelper
 * for it, created on the first layout pass and reused after that.
 */
package app.ui.behavior;

import O.U_2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public abstract class ViewOffsetBehavior extends z.a_2 {

    public ViewOffsetHelper offsetHelper;

    @Override
    public boolean g(CoordinatorLayout coordinatorLayout, View view, int i) {
        // Layout runs first so that the top and left recorded below are the freshly laid-out
        // position.
        layoutChild(coordinatorLayout, view, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View helperView = viewOffsetHelper.view;
        viewOffsetHelper.layoutTop = helperView.getTop();
        viewOffsetHelper.layoutLeft = helperView.getLeft();
        ViewOffsetHelper currentHelper = this.offsetHelper;
        View child = currentHelper.view;
        // layoutTop was just set to the current top, so this difference is zero: with a top of 40
        // the shift is 0 - (40 - 40) = 0, and the same holds for left.
        int top = 0 - (child.getTop() - currentHelper.layoutTop);
        WeakHashMap viewMap = U_2.a;
        child.offsetTopAndBottom(top);
        child.offsetLeftAndRight(0 - (child.getLeft() - currentHelper.layoutLeft));
        return true;
    }

    /**
     * Subclasses can override this to lay the child out differently; g calls it before recording
     * the position.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.q(view, i);
    }
}
