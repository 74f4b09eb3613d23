package app.charts;

import android.util.ArrayMap;

import com.github.mikephil.charting.data.LineData;

import java.util.List;

/**
 * A balances chart ready to draw (AppUtils.buildChartData): the x-axis labels, the colour of each
 * plotted value and the currency of each colour (both read by ChartMarkerView), and the line data.
 * The accounts and the treasury charts share it.
 */
public final class ChartResult {
    public final List labels;
    public final ArrayMap colorsByValue;
    public final ArrayMap labelsByColor;
    public final LineData lineData;

    public ChartResult(List labels, ArrayMap colorsByValue, ArrayMap labelsByColor, LineData lineData) {
        this.labels = labels;
        this.colorsByValue = colorsByValue;
        this.labelsByColor = labelsByColor;
        this.lineData = lineData;
    }
}
