package app.screens;

/**
 * Marks the payment screens (PrinoVex: accounts, third parties, preview, confirmation, file): the
 * logo is tinted and its click ignored; default accent colour.
 */
public interface BaseScreen {
}
