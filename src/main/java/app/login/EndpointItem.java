package app.login;

/**
 * One row of the endpoint list: the endpoint id and the string resource of its name.
 */
public final class EndpointItem {
    public final int id;
    public final int stringRes;

    public EndpointItem(int id, int stringRes) {
        this.id = id;
        this.stringRes = stringRes;
    }
}
