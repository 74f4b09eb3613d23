package app.ui;

/**
 * Text helpers of the login screen's server address form.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    /** The address as the app will call it: prefix (a scheme) put before one typed without one. */
    public static String withPrefix(String prefix, String text) {
        return text.contains("://") ? text : prefix + text;
    }
}
