package app.screens;

/**
 * Marks the home screen: its bottom-bar entry is highlighted and a click on it does nothing.
 */
public interface MenuScreen {
}
