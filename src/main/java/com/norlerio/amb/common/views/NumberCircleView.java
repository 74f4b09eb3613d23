/*
 * Draws a filled circle with a centred badge number over it. The constructor sets up a fill paint
 * for the circle and a centred text paint that uses the size and optional font read from
 * attributes. setNumber formats the count and setCircleColor recolours the circle; both call
 * invalidate so that onDraw repaints with the new state.
 */
package com.norlerio.amb.common.views;

import androidx.core.content.res.ResourcesCompat;

import styles.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public final class NumberCircleView extends View {

    public final Typeface typeface;

    public int circleColor = -16776961;

    public final float textSize;

    public String number = "";

    public final Paint circlePaint = new Paint(1);

    public final Paint textPaint = new Paint(1);

    public final Rect textBounds = new Rect();

    public NumberCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, Styleables.numberCircleView);
        textSize = attributes.getDimensionPixelSize(1, 0);
        // A resource id of -1 means no font attribute was given; the typeface then stays null and
        // the text paint keeps its default.
        int resourceId = attributes.getResourceId(0, -1);
        typeface = resourceId != -1 ? ResourcesCompat.getFont(this.getContext(), resourceId) : null;
        attributes.recycle();
        /* finish parsing attribute */

        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint.setColor(-1);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = this.getWidth();
        float height = this.getHeight();
        float cx = width / 2F;
        float cy = height / 2F;
        // Radius is half the shorter side, so the circle fits inside a non-square view: 80×60
        // gives radius 30.
        float radius = width < height ? width / 2 : height / 2;
        canvas.drawCircle(cx, cy, radius, circlePaint);

        Paint paint = textPaint;
        String text = number;
        int length = number.length();
        Rect rect = textBounds;
        // Text bounds are measured on each draw because the string can change; an empty string
        // yields zero height.
        paint.getTextBounds(text, 0, length, rect);
        float actualTextHeight = rect.height();

        float x = width / 2F;
        // The baseline sits half the glyph height below centre so the text looks vertically
        // centred: height 60 and bounds height 20 give y = 40.
        float y = (height / 2F) + (actualTextHeight / 2F);
        canvas.drawText(number, x, y, paint);
    }

    public final void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        circlePaint.setColor(circleColor);
        invalidate();
    }

    /**
     * Counts below 1 show only the circle, 1 to 98 show as digits, and 99 or more show "99+".
     */
    public final void setNumber(int badgeCount) {
        String formattedBadgeCount;
        if (badgeCount < 1) {
            formattedBadgeCount = "";
        } else {
            formattedBadgeCount = badgeCount < 99 ? String.valueOf(badgeCount) : "99+";
        }
        number = formattedBadgeCount;
        invalidate();
    }
}
