/*
 * A vertical LinearLayout showing a title, an amount, a right arrow and a divider from the
 * title_with_amount_layout resource. The constructor inflates that layout into itself and looks up
 * the four children. It then applies XML attributes through the same setters callers use later,
 * each of which updates one child and invalidates.
 */
package com.norlerio.amb.common.views;

import styles.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.R;

public class TitleWithAmountLayout extends LinearLayout {

    public final ImageView arrowRightView;
    public final TextView amountView;
    public final TextView titleView;
    public final View dividerView;

    public TitleWithAmountLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        // Inflating with attachToRoot true makes this view the parent, so the findViewById calls
        // below find the children; they must follow the inflate.
        layoutInflater.inflate(
                R.layout.title_with_amount_layout,
                this,
                true);
        titleView = this.findViewById(R.id.account_title);
        amountView = this.findViewById(R.id.account_amount);
        arrowRightView = this.findViewById(R.id.arrow_right);
        dividerView = this.findViewById(R.id.divider);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, Styleables.titleWithAmountLayout, 0, 0);
        // Index 2 gives the title, which is left unchanged when absent; indexes 0 and 1 show the
        // arrow and divider, defaulting to visible. finally recycles the array even if a setter
        // throws.
        try {
            String titleString = typedArray.getString(2);
            if (titleString != null) {
                this.setTitle(titleString);
            }
            this.setArrowRightVisibility(typedArray.getBoolean(0, true));
            this.setDividerVisibility(typedArray.getBoolean(1, true));
        } finally {
            typedArray.recycle();
        }
    }

    public void setAmount(String amount) {
        amountView.setText(amount);
        this.invalidate();
    }

    /**
     * false uses GONE, so the hidden arrow also gives up its space.
     */
    public void setArrowRightVisibility(boolean visible) {
        int intVisibility = visible ? View.VISIBLE : View.GONE;
        arrowRightView.setVisibility(intVisibility);
        this.invalidate();
    }

    public void setDividerVisibility(boolean visible) {
        int intVisibility = visible ? View.VISIBLE : View.GONE;
        dividerView.setVisibility(intVisibility);
        this.invalidate();
    }

    public void setTitle(String title) {
        titleView.setText(title);
        this.invalidate();
    }
}
