/*
 * Checked exception type with no message, fields or behaviour of its own.
 */
package com.norlerio.amb.accounts.data;

public final class AccountStatementsException extends Exception {}
