package widget;

/**
 * A line of the treasury home-screen widget's list: a header (HeaderLine) or a value
 * (ValueLine), drawn by SharedUtils.createTreasuryRemoteViews.
 */
public abstract class TreasuryWidgetLine {
}
