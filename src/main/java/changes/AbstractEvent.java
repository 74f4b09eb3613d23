/*
 * Base for change events, holding an integer kind that each subclass constructor sets once.
 */
package changes;

public abstract class AbstractEvent {
    public final int kind;

    public AbstractEvent(int i) {
        this.kind = i;
    }
}
