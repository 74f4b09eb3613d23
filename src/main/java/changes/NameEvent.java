/*
 * Carries a name as a kind 1 change event.
 */
package changes;

public final class NameEvent extends AbstractEvent {
    public final String name;

    public NameEvent(String name) {
        super(1);
        this.name = name;
    }
}
