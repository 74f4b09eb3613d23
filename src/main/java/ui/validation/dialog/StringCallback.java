/*
 * Called with the non-empty text from an input dialog, just before that dialog is dismissed.
 */
package ui.validation.dialog;

public interface StringCallback {
    void onTextEntered(String text);
}
