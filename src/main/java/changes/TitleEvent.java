/*
 * Carries a title as a kind 2 change event.
 */
package changes;

public final class TitleEvent extends AbstractEvent {
    public final String title;

    public TitleEvent(String title) {
        super(2);
        this.title = title;
    }
}
