/*
 * Applies each frame of a ValueAnimator to one widget target, with kind choosing the target type
 * and how the value is used. Kinds 0, 2, 3 and 4 read the animated value as a Float, kind 1 reads
 * it as an Integer, and the default stores the animated fraction instead. The target is cast to
 * the type that its kind expects, so kind and target must be paired correctly at construction or
 * the cast throws.
 */
package app.ui.sheet;

import android.animation.ValueAnimator;

import b4.f_2;
import b4.g_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.kyleduo.switchbutton.SwitchButton;

import n0.m_2;
import n0.s_2;

public final class SheetAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public SheetAnimatorUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = target;
        switch (kind) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                g_2 drawable = ((BottomSheetBehavior) obj).i;
                if (drawable != null) {
                    f_2 drawableState = drawable.e;
                    // Only a changed value is stored, i is set and invalidateSelf is called; an
                    // equal value or a null drawable ends the update with nothing redrawn.
                    if (drawableState.i != floatValue) {
                        drawableState.i = floatValue;
                        drawable.i = true;
                        drawable.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ((TabLayout) obj).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                return;
            case 2:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                textInputLayout.y0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 3:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                SwitchButton switchButton = (SwitchButton) obj;
                SwitchButton.a(switchButton, floatValue2);
                return;
            case 4:
                // Scales the Float by 255 and truncates it, so 0.5f gives 127 and 1.0f gives 255.
                int floatValue3 = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                m_2 scroller = (m_2) obj;
                scroller.c.setAlpha(floatValue3);
                scroller.d.setAlpha(floatValue3);
                scroller.s.invalidate();
                return;
            default:
                ((s_2) obj).q = valueAnimator.getAnimatedFraction();
                return;
        }
    }
}
