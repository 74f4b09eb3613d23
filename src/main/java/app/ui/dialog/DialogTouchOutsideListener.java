/*
 * Handles touches on a dialog's window view. A touch inside the content area, offset by the stored
 * insets, is left unhandled; any other touch is copied and passed to the dialog's own onTouchEvent
 * as an outside touch.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchOutsideListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public DialogTouchOutsideListener(Dialog dialog, Rect windowInsets) {
        this.dialog = dialog;
        this.insetLeft = windowInsets.left;
        this.insetTop = windowInsets.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View contentView = view.findViewById(android.R.id.content);
        // The content rectangle is shifted by the insets captured at construction: content left 0,
        // inset 16 and width 300 give x from 16 to 316, so a touch at x 10 counts as outside.
        int contentLeft = contentView.getLeft() + this.insetLeft;
        int contentRight = contentView.getWidth() + contentLeft;
        int contentTop = contentView.getTop() + this.insetTop;
        int contentBottom = contentView.getHeight() + contentTop;
        RectF contentRect = new RectF(contentLeft, contentTop, contentRight, contentBottom);

        boolean wasInDialog = contentRect.contains(event.getX(), event.getY());
        if (wasInDialog) {
            return false;
        }
        // Touches outside the content are forwarded to the dialog as outside events
        MotionEvent event2 = MotionEvent.obtain(event);
        // An up event (MotionEvent action 1) is rewritten as ACTION_OUTSIDE (4); from API 28 on,
        // other actions keep their code.
        if (event.getAction() == 1) {
            event2.setAction(4);
        }
        // Before API 28 the copy becomes a down event placed one pixel past the slop, up and to
        // the left of the origin. A slop of 8 gives (-9, -9), so the point stays outside even with
        // the slop margin.
        if (Build.VERSION.SDK_INT < 28) {
            event2.setAction(0);

            int slop = this.touchSlop;
            event2.setLocation(-slop - 1, -slop - 1);
        }

        view.performClick();

        return dialog.onTouchEvent(event2);
    }
}
