/*
 * A ConstraintLayout that turns on clipping to its outline in the constructor, so its content is
 * cut to the outline's shape.
 */
package com.norlerio.amb.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClippedToOutlineConstraintLayout extends ConstraintLayout {
    public ClippedToOutlineConstraintLayout(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        setClipToOutline(true);
    }
}
