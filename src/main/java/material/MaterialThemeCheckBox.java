/*
 * Check box that can tint its button with a four-state ColorStateList built from three theme
 * attributes. setUseMaterialThemeColors stores the flag and passes either that list or null to
 * b_2.c. onAttachedToWindow reapplies the list when the flag is on and b_2.a returns null. The
 * list is built once and cached in tintList.
 */
package material;

import S.b_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.widget.C_2;

import q6.l_2;

public final class MaterialThemeCheckBox extends C_2 {
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;
    // Enabled/checked combinations, in the same order as the tint colors.
    public final static int[][] STATE_COLORS = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public MaterialThemeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUseMaterialThemeColors(boolean v) {
        useMaterialThemeColors = v;
        b_2.c(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The list is reapplied only when the flag is set and b_2.a returns null, so anything
        // b_2.a already returns at attach time is left in place.
        if (useMaterialThemeColors)
            if (b_2.a(this) == null)
                setUseMaterialThemeColors(true);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built on the first call and kept, so the theme attributes are read once and
        // later calls return the same list.
        if (tintList == null) {
            int[] colors = new int[4];
            int accentColor = l_2.l(this, 2130968830);
            int background = l_2.l(this, 2130968849);
            int background2 = l_2.l(this, 2130968872);

            // Each color comes from l_2.t with a weight and two attribute colors. Enabled and
            // checked uses weight 1.0 with accentColor. Enabled and unchecked uses 0.54 with
            // background. Both disabled states use 0.38 with background.
            colors[0] = l_2.t(
                    1.0F, background2, accentColor);
            colors[1] = l_2.t(
                    0.540F, background2, background);

            colors[2] = l_2.t(
                    0.380F, background2, background);
            colors[3] = l_2.t(
                    0.380F, background2, background);
            tintList = new ColorStateList(STATE_COLORS, colors);
        }
        return tintList;
    }
}
