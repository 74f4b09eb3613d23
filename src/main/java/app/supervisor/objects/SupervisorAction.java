package app.supervisor.objects;

/**
 * A supervised object's change as the server names it (action): deleted, created or modified.
 */
public enum SupervisorAction {
    REMOVED("DEL"),
    CREATED("CREER"),
    MODIFIED("MODIF");

    public final String value;

    SupervisorAction(String value) {
        this.value = value;
    }
}
