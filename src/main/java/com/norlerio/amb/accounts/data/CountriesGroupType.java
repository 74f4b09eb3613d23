/*
 * Holds the shared countries GroupType instance with value "3"; group-type checks compare against
 * this exact object, not its value.
 */
package com.norlerio.amb.accounts.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CountriesGroupType extends GroupType {
    public static final CountriesGroupType COUNTRIES;

    static {
        COUNTRIES = new CountriesGroupType("3", null);
    }

    public CountriesGroupType(String value, DefaultConstructorMarker marker) {
        super(value, marker);
    }
}
