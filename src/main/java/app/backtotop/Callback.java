/*
 * Declares a no-argument hook that callers invoke to signal that an action has finished.
 */
package app.backtotop;

public interface Callback {
    void onFinished();
}
