package app.screens;

/**
 * Marks the parameters screens (settings, password change, push notifications): parameters accent
 * colour, parameters entry highlighted and its click ignored.
 */
public interface BindingScreen {
}
