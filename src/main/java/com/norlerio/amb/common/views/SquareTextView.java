/*
 * A TextView forced square: after normal measuring, its height is set to its measured width, so a
 * 120-pixel-wide view measures 120×120.
 */
package com.norlerio.amb.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class SquareTextView extends AppCompatTextView {
    public SquareTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthAndHeight = this.getMeasuredWidth();
        setMeasuredDimension(widthAndHeight, widthAndHeight);
    }
}
