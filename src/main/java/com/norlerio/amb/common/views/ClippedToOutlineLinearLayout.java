/*
 * A LinearLayout that turns on clipping to its outline when constructed, so children are cut to
 * that shape.
 */
package com.norlerio.amb.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ClippedToOutlineLinearLayout extends LinearLayout {
    public ClippedToOutlineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setClipToOutline(true);
    }
}
