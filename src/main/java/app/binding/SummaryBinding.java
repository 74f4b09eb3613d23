/*
 * Holds a summary screen's views under one root frame. These are a header binding, a plain item
 * container, an adapter-backed item list and four value texts. The constructor stores each
 * reference, and getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.common.views.LinearLayoutWithAdapter;

import androidx.viewbinding.ViewBinding;

public final class SummaryBinding implements ViewBinding {
    public final int variant;

    public final FrameLayout rootView;

    /**
     * A binding object for the header area rather than a view; its children are reached through
     * its fields.
     */
    public final BarBinding header;

    public final LinearLayout itemsLayout;

    public final LinearLayoutWithAdapter itemsList;

    public final TextView valueOne;

    public final TextView valueTwo;

    public final TextView valueThree;

    public final TextView valueFour;

    public SummaryBinding(
            final FrameLayout rootView,
            final BarBinding header,
            final LinearLayout itemsLayout,
            final LinearLayoutWithAdapter itemsList,
            final TextView valueOne,
            final TextView valueTwo,
            final TextView valueThree,
            final TextView valueFour,
            final int variant) {
        // Fields are assigned without checks, so a null argument is stored as is and fails only
        // when that field is used.
        this.variant = variant;
        this.rootView = rootView;
        this.header = header;
        this.itemsLayout = itemsLayout;
        this.itemsList = itemsList;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    @Override
    public View getRoot() {
        // All branches return rootView, whatever the variant.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}
