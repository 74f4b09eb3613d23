package app.screens;

/**
 * Marks the treasury screens (forecast statements, analysis report): treasury accent colour,
 * treasury entry highlighted and its click ignored.
 */
public interface TreasuryScreen {
}
