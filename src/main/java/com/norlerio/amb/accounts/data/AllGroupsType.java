/*
 * Holds the shared all-groups GroupType instance with value "4"; group-type checks compare against
 * this exact object.
 */
package com.norlerio.amb.accounts.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AllGroupsType extends GroupType {
    public static final AllGroupsType ALL_GROUPS;

    static {
        ALL_GROUPS = new AllGroupsType("4", null);
    }

    public AllGroupsType(String value, DefaultConstructorMarker marker) {
        super(value, marker);
    }
}
