package app.listitem;

/**
 * One row of the forecast transactions list; viewType is 1 for a balance, 2 for a transaction and
 * 3 for the closing footer (DividerItem).
 */
public abstract class ListItem {
    public final int viewType;

    protected ListItem(int viewType) {
        this.viewType = viewType;
    }
}
