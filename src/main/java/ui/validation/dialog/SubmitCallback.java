package ui.validation.dialog;

import app.ui.ConfirmListener;

/**
 * The remittances list's listener of the confirmation dialog: confirming submits the selected
 * remittances.
 */
public interface SubmitCallback extends ConfirmListener {
    void submitRemittances();

    @Override
    default void onConfirm() {
        submitRemittances();
    }
}
