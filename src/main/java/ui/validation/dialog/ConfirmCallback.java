package ui.validation.dialog;

import app.ui.ConfirmListener;

/**
 * The remittance screens' name for the confirmation dialog's listener.
 */
public interface ConfirmCallback extends ConfirmListener {
}
