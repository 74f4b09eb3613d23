/*
 * List row that holds no data beyond the view type it passes to ListItem; INSTANCE uses 3.
 */
package app.listitem;

public final class DividerItem extends ListItem {
    public static final DividerItem INSTANCE = new DividerItem(3);

    public DividerItem(int i) {
        super(i);
    }
}
