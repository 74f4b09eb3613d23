/*
 * Bundles the views of one screen layout into final fields that the constructor sets once: a logo,
 * a top bar, three linear layouts and six text views. Screen code reads each view directly, and
 * getRoot hands back the outer FrameLayout.
 */
package app.layouts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.BarBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class ContactUsBinding implements ViewBinding {
    public final int kind;
    public final FrameLayout root;
    public final BarBinding bar;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final ImageView logo;
    public final TextView textFifth;
    public final TextView textFirst;
    public final TextView textFourth;
    public final TextView textSecond;
    public final TextView textSixth;
    public final TextView textThird;

    /**
     * The logo comes second, before the bar, though its field is declared after the layouts; the
     * texts are passed first to sixth while their fields are declared alphabetically.
     */
    public ContactUsBinding(FrameLayout root, ImageView logo, BarBinding bar, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth, int kind) {
        this.kind = kind;
        this.root = root;
        this.bar = bar;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.logo = logo;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textSixth = textSixth;
        this.textThird = textThird;
    }

    /**
     * The root that ViewBinding requires is the FrameLayout passed first to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
