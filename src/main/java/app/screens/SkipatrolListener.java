package app.screens;

/**
 * Marks a screen the session patrol leaves alone, as the login and authentication screens
 * (AppUtils.isAuthScreen).
 */
public interface SkipatrolListener {
}
