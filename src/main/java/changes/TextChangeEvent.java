/*
 * Carries the old and new text of an edit as a kind 0 change event.
 */
package changes;

public final class TextChangeEvent extends AbstractEvent {
    public final String newText;
    public final String oldText;

    public TextChangeEvent(String oldText, String newText) {
        super(0);
        this.oldText = oldText;
        this.newText = newText;
    }
}
