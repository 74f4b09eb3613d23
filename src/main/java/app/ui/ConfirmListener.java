package app.ui;

/**
 * Told when the user confirms the confirmation dialog (SettingsDialogFragment variant 0).
 */
public interface ConfirmListener {
    void onConfirm();
}
