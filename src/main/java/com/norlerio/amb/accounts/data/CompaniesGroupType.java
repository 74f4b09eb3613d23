/*
 * Holds the shared companies GroupType instance with value "1"; group-type checks compare against
 * this exact object, not its value.
 */
package com.norlerio.amb.accounts.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompaniesGroupType extends GroupType {
    public static final CompaniesGroupType COMPANIES;

    static {
        COMPANIES = new CompaniesGroupType("1", null);
    }

    public CompaniesGroupType(String value, DefaultConstructorMarker marker) {
        super(value, marker);
    }
}
