/*
 * A LinearLayout that creates one child view per adapter item, with no view recycling.
 */
package com.norlerio.amb.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.LinearLayout;

public class LinearLayoutWithAdapter extends LinearLayout {

    public Adapter adapter;

    public LinearLayoutWithAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /**
     * Rebuilds every child from scratch, passing a null convertView. The adapter must be non-null,
     * and later data changes show only after setAdapter is called again.
     */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        this.removeAllViews();
        for (int i = 0; i < this.adapter.getCount(); i++) {
            this.addView(this.adapter.getView(i, null, this), i);
        }
        this.requestLayout();
    }
}
