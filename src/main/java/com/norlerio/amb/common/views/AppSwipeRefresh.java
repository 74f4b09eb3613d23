/*
 * A SwipeRefreshLayout that takes its progress color from a layout attribute and registers a
 * DispatchTask built around a Callback as its refresh listener.
 */
package com.norlerio.amb.common.views;

import app.backtotop.Callback;
import app.backtotop.DispatchTask;

import styles.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class AppSwipeRefresh extends SwipeRefreshLayout {
    public static final int DEFAULT_VALUE = 0;

    public AppSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        int mainColor;
        // Without attributes the default color scheme stays; otherwise index 0 of the styleable is
        // read, falling back to DEFAULT_VALUE (0).
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, Styleables.appSwipeRefresh);
            mainColor = array.getColor(
                    0,
                    AppSwipeRefresh.DEFAULT_VALUE);
            this.setColorSchemeColors(mainColor);
            array.recycle();
        }
    }

    public void setOnDataRefreshListener(Callback callback) {
        this.setOnRefreshListener(new DispatchTask(this,0,callback));
    }
}
