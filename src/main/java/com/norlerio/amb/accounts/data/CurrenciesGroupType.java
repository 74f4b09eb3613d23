/*
 * Holds the shared currencies GroupType instance with value "2"; group-type checks compare against
 * this exact object, not its value.
 */
package com.norlerio.amb.accounts.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CurrenciesGroupType extends GroupType {
    public static final CurrenciesGroupType CURRENCIES;

    static {
        CURRENCIES = new CurrenciesGroupType("2", null);
    }

    public CurrenciesGroupType(String value, DefaultConstructorMarker marker) {
        super(value, marker);
    }
}
