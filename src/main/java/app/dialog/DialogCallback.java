package app.dialog;

/**
 * Told when the user presses the button of a message dialog (SettingsDialogFragment's message
 * variant, e.g. the "password changed" dialog).
 */
public interface DialogCallback {

    void onAction();
}
