package app.screens;

/**
 * Marks the validation screens (remittances, orders, their details and reports): validation accent
 * colour, validation entry highlighted and its click ignored.
 */
public interface ValidationScreen {
}
