/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which this build does not have (the
 * library is not served). It has only the members the app calls.
 */
package com.github.mikephil.charting.components;

/** What the chart's description, legend and axes share: whether they are shown. */
public abstract class ComponentBase {
    protected boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
