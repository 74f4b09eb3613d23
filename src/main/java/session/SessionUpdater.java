package session;

import com.norlerio.amb.network.model.RequestResponse;

import container.AppContainer;

/**
 * Keeps the session id of each accepted response, as the next request must send it.
 */
public final class SessionUpdater {

    private SessionUpdater() {
    }

    public static void update(RequestResponse response) {
        AppContainer.getInstance().setSessionId(response.getSessionId());
    }
}
