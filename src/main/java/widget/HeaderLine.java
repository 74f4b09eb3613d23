package widget;

/** A header line of the treasury widget: the string resource of its title. */
public final class HeaderLine extends TreasuryWidgetLine {
    public final int titleRes;

    public HeaderLine(int titleRes) {
        this.titleRes = titleRes;
    }
}
