package scrolling;

/**
 * The action behind the "more" row at the end of the forecast transactions list; the list's
 * adapter runs it when the row is tapped.
 */
public interface ScrollHelper {
    void execute();
}
