package model;

/**
 * What a supervised object's change did, as the server names it (action): a creation shows the
 * new values (VIEW), a modification the old and the new ones (EDIT), a deletion the old ones
 * (AUDIT).
 */
public enum ObjectAction {
    VIEW("CREER"),
    EDIT("MODIF"),
    AUDIT("DEL");

    public final String value;

    ObjectAction(String value) {
        this.value = value;
    }
}
