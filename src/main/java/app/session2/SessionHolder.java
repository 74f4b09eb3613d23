/*
 * Process-wide singleton built in the static initializer from a SessionManager constructed with 0
 * and the main looper; it exposes that manager through a final field.
 */
package app.session2;

import android.os.Looper;

import sessions.SessionManager;

public final class SessionHolder {
    public static final SessionHolder INSTANCE;

    public final SessionManager manager;

    static {
        SessionManager sessionManager = new SessionManager(0);
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new SessionHolder(sessionManager, mainLooper);
    }

    public SessionHolder(SessionManager manager, Looper looper) {
        this.manager = manager;
    }
}
