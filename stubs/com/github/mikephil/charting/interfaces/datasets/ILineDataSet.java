/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which this build does not have (the
 * library is not served). It has only the members the app calls.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** What the stand-in chart reads from a data set to draw its line. */
public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();
}
