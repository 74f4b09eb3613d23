/*
 * Holds six boolean flags that Gson fills from the JSON keys named in each @SerializedName, read
 * back only through getters. Any key absent from the JSON leaves its flag at the default false.
 */
package com.norlerio.amb.prinovex.prinovex.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class AccountRights implements Serializable {

    @SerializedName("DOM_ORD")
    private boolean domOrd;

    @SerializedName("DOM_TRE")
    private boolean domTre;

    @SerializedName("INT_ORD")
    private boolean intOrd;

    @SerializedName("INT_TRE")
    private boolean intTre;

    @SerializedName("SEPA_ORD")
    private boolean sepaOrd;

    @SerializedName("SEPA_TRE")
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
