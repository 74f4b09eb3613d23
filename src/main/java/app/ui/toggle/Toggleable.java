package app.ui.toggle;

import java.util.List;

/**
 * A group of the payment account lists: its title (the company name), its accounts, and whether
 * its list is folded away. Groups start unfolded.
 */
public final class Toggleable {
    public final List children;
    public final String title;
    public boolean collapsed;

    public Toggleable(List children, String title) {
        this.children = children;
        this.title = title;
    }
}
