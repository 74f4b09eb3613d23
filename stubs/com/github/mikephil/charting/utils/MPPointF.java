/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which this build does not have (the
 * library is not served). It has only the members the app calls.
 */
package com.github.mikephil.charting.utils;

/** A point in pixels, such as a marker's offset. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
