/*
 * Serializable base for the group kinds, each keeping one string value read through getValue.
 * Equals is not overridden, so two instances with the same value still differ; compare against the
 * shared singletons.
 */
package com.norlerio.amb.accounts.data;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.accounts.query.GroupTypeResolver;

@Keep
public abstract class GroupType implements Serializable {
    public static final GroupTypeResolver Companion;
    private final String value;

    static {
        Companion = new GroupTypeResolver();
    }

    public GroupType(String value, DefaultConstructorMarker marker) {
        this(value);
    }

    private GroupType(String value) {
        super();
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
