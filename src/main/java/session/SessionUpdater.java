package session;

import com.norlerio.amb.network.model.RequestResponse;

import container.AppContainer;

import views.ViewFinder;

/**
 * The validation screen's handling of an accepted loadDataRemittances answer (DispatchTask kind
 * 14): keeps its session id, as the next request must send it, and stores its remittances, whose
 * counts the screen then shows from the database (as the remittances screen's own load does,
 * app.di.AppContainer.load).
 */
public final class SessionUpdater {

    private SessionUpdater() {
    }

    public static void update(RequestResponse response) {
        AppContainer.getInstance().setSessionId(response.getSessionId());
        ViewFinder.saveRequestResponse(response);
    }
}
