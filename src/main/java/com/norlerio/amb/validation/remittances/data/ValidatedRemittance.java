/*
 * Describes the outcome of one remittance in a validation response: name, id, hash, action, order
 * type, a direct flag and an error text. The same type fills both the ok and the error lists of
 * ValidateRemittancesResponse, and ValidationReportActivity passes the error list to a list
 * adapter.
 */
package com.norlerio.amb.validation.remittances.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ValidatedRemittance implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("error")
    private String error;

    @SerializedName("action")
    private String action;

    @SerializedName("type_ordre")
    private String orderType;

    /**
     * A primitive boolean, so it is false when the direct key is missing.
     */
    @SerializedName("direct")
    private boolean direct;

    @SerializedName("hash")
    private String hash;

    @SerializedName("id_remittance")
    private String remittanceId;

    public String getAction() {
        return action;
    }

    public String getError() {
        return error;
    }

    public String getHash() {
        return hash;
    }

    public String getName() {
        return name;
    }

    public String getOrderType() {
        return orderType;
    }

    public boolean isDirect() {
        return direct;
    }

    public String getRemittanceId() {
        return remittanceId;
    }
}
