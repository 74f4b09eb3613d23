/*
 * Chart marker popup that, for each highlighted entry, shows the entry's attached amount formatted
 * as currency, followed by a label, and tints a colour bar. Two maps passed in at construction
 * link the entry's y value to a colour and that colour to a label. refreshContent fills the views
 * and computes the offset that getOffset later returns, so the marker sits above the point and
 * stays inside the chart at both ends.
 */
package app.backtotop;

import app.format.CurrencyFormatter;

import android.content.Context;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import com.norlerio.amb.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public final class ChartMarkerView extends MarkerView {
    public MPPointF offset;
    public final int pointCount;
    /**
     * Field initializers run after the super constructor has inflated the marker layout, so
     * findViewById finds both views here.
     */
    public final View colorBar = findViewById(R.id.data_value_color_bar);
    public final TextView valueView = (TextView) findViewById(R.id.data_value_label);
    public final ArrayMap colorsByValue;
    public final ArrayMap labelsByColor;

    public ChartMarkerView(Context context, int pointCount, ArrayMap colorsByValue, ArrayMap labelsByColor) {
        super(context, R.layout.chart_marker_view);
        this.colorsByValue = colorsByValue;
        this.pointCount = pointCount;
        this.labelsByColor = labelsByColor;
    }

    @Override
    public MPPointF getOffset() {
        return this.offset;
    }

    @Override
    public final void refreshContent(Entry entry, Highlight highlight) {
        // The colour lookup is keyed by the y value boxed as a Float; a y value absent from the
        // map gives null, and the colour bar then keeps its previous colour.
        Integer num = (Integer) this.colorsByValue.get(entry.getY());
        // The entry's data must hold a Double amount, or the cast fails.
        String str = CurrencyFormatter.format((Double) entry.getData()) + " " + ((String) this.labelsByColor.get(num));
        this.valueView.setText(str);
        if (num != null) {
            this.colorBar.setBackgroundColor(num.intValue());
        }
        // Called before the offset is computed because the library's refreshContent measures and
        // lays out the view, so getWidth and getHeight reflect the new text.
        super.refreshContent(entry, highlight);
        // Shift the marker so it stays inside the chart at the first and last points
        if (entry.getX() == 0.0f) {
            this.offset = new MPPointF(0.0f, -getHeight());
        } else if (entry.getX() == this.pointCount - 1) {
            this.offset = new MPPointF(-getWidth(), -getHeight());
        } else {
            // Example: a 200-pixel-wide marker gets offset (-100, -height), which centres it
            // horizontally above the point.
            int halfWidth = -(getWidth() / 2);
            this.offset = new MPPointF(halfWidth, -getHeight());
        }
    }
}
