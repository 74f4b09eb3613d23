/*
 * Abstract, serializable base for remittance detail types; its only constructors are private or
 * take a DefaultConstructorMarker.
 */
package com.norlerio.amb.validation.remittancedetails.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public abstract class RemittanceDetail implements Serializable {
    public RemittanceDetail(DefaultConstructorMarker marker) {
        this();
    }

    private RemittanceDetail() {}
}
