package endpoint;

import com.norlerio.amb.auth.initialisation.LoginActivity;

/**
 * The endpoint picked in the endpoint list, and the login screen that shows it once the server
 * address form (app.login.UrlEditFragment) has stored the address.
 */
public final class ModeSelection {
    public final int endpointId;
    public final LoginActivity activity;

    public ModeSelection(int endpointId, LoginActivity activity) {
        this.endpointId = endpointId;
        this.activity = activity;
    }
}
