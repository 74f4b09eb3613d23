package model;

/**
 * One row of an account's statements list; viewType is 1 for a balance, 2 for a transaction and 3
 * for the closing footer.
 */
public abstract class Statement {
    public final int viewType;

    protected Statement(int viewType) {
        this.viewType = viewType;
    }
}
