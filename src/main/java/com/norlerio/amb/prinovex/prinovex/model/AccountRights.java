package com.norlerio.amb.prinovex.prinovex.model;

import androidx.annotation.Keep;

import g5.b_2;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so any field change alters the computed ID and earlier
 * serialized instances stop deserializing.
 */
@Keep
public class AccountRights implements Serializable {

    /**
     * Never assigned in this class; each flag stays false unless set from outside.
     */
    @b_2("DOM_ORD")
    private boolean domOrd;

    @b_2("DOM_TRE")
    private boolean domTre;

    @b_2("INT_ORD")
    private boolean intOrd;

    @b_2("INT_TRE")
    private boolean intTre;

    @b_2("SEPA_ORD")
    private boolean sepaOrd;

    @b_2("SEPA_TRE")
    private boolean sepaTre;

    public boolean isDomOrd() {
        return domOrd;
    }

    public boolean isDomTre() {
        return domTre;
    }

    public boolean isIntOrd() {
        return intOrd;
    }

    public boolean isIntTre() {
        return intTre;
    }

    public boolean isSepaOrd() {
        return sepaOrd;
    }

    public boolean isSepaTre() {
        return sepaTre;
    }
}
