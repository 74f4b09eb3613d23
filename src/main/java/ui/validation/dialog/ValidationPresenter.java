package ui.validation.dialog;

/**
 * The validation home's presenter: it keeps the screen that the remittances refresh reports to.
 */
public final class ValidationPresenter {
    public final int kind;
    public final Object activity;

    public ValidationPresenter(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
