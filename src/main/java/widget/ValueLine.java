package widget;

/**
 * A value line of the treasury widget: the format string resource, filled with the line's
 * position and its value.
 */
public final class ValueLine extends TreasuryWidgetLine {
    public final int formatRes;
    public final String value;

    public ValueLine(int formatRes, String value) {
        this.formatRes = formatRes;
        this.value = value;
    }
}
