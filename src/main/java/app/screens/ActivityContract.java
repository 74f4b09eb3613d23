package app.screens;

/**
 * Marks the accounts screens (groups, accounts, statements, transactions, charts, search):
 * accounts accent colour, accounts entry highlighted and its click ignored.
 */
public interface ActivityContract {
}
