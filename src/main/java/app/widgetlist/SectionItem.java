package app.widgetlist;

/**
 * A section header of the treasury widget's list (today, tomorrow), by its title string.
 */
public final class SectionItem {

    public final int titleRes;

    public SectionItem(int titleRes) {
        this.titleRes = titleRes;
    }
}
