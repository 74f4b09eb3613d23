/*
 * Checked exception carrying no fields or message; only its implicit no-argument constructor
 * exists.
 */
package com.norlerio.amb.treasury.forecast_statements;

public final class TreasuryDisabledException extends Exception {
}
