package app.screens;

/**
 * Marks the alerts screens: alerts accent colour, alerts entry highlighted and its click ignored.
 */
public interface AlertsScreen {
}
