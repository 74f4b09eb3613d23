package runnables;

import com.norlerio.amb.auth.authentication.AuthenticationActivity;

/**
 * Work posted to run later, chosen by kind. Kind 19, the only one the app makes, ends the window
 * in which a second Back press leaves the authentication screen.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((AuthenticationActivity) target).exitPending = false;
    }
}
