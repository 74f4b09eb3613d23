/*
 * Slides a back-to-top button off the bottom edge and back with 200 ms TranslateAnimations. The
 * distance is slideFactor times the button's current height plus its bottom margin. For example,
 * slideFactor 1.5, height 40 and margin 16 give 76 px. The layout params must be
 * MarginLayoutParams or the cast throws, and an unmeasured button with height 0 slides only by its
 * margin.
 */
package app.backtotop

import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import app.util2.AppUtils

class BackToTopAnimator(
    @JvmField val button: View,
    val slideFactor: Float
) {

    @JvmField var shown = false
    @JvmField var animating = false

    // Slides the button down out of view
    fun hide() {
        val lp = button.layoutParams as ViewGroup.MarginLayoutParams
        val height = button.height.toFloat()
        val translateYAbsolute = slideFactor * height + lp.bottomMargin
        val animation = TranslateAnimation(0f, 0f, 0f, translateYAbsolute).apply {
            duration = 200
            setAnimationListener(FadeAnimationListener(this@BackToTopAnimator, 0))
        }
        // The button is marked invisible before the slide starts. show makes it visible first and
        // keeps the end position with fillAfter.
        AppUtils.makeInvisible(button)
        button.startAnimation(animation)
    }

    // Slides the button back up into view
    fun show() {
        val lp = button.layoutParams as ViewGroup.MarginLayoutParams
        val height = button.height.toFloat()
        val translateYAbsolute = slideFactor * height + lp.bottomMargin
        val animation = TranslateAnimation(0f, 0f, translateYAbsolute, 0f).apply {
            AppUtils.makeVisible(button)
            duration = 200
            fillAfter = true
            setAnimationListener(FadeAnimationListener(this@BackToTopAnimator, 1))
        }
        button.animation = animation
        button.startAnimation(animation)
    }
}
