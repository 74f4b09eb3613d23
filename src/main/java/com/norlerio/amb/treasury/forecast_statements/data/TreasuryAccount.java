/*
 * Gson model of one treasury account: identity, bank, currency, description and society name, plus
 * nested per-day values, all read from JSON. groupId is attached afterwards through its setter.
 * Being Serializable lets lists of accounts travel as Intent extras, which is how the search view
 * model receives them.
 */
package com.norlerio.amb.treasury.forecast_statements.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class TreasuryAccount implements Serializable {
    private static final long serialVersionUID = 6414954651365350953L;

    @SerializedName(value = "accountId")
    private String accountId;

    @SerializedName(value = "accountNo")
    private String accountNumber;

    @SerializedName(value = "bankName")
    private String bankName;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "currency")
    private String currency;

    @SerializedName(value = "values")
    private TreasuryGroupValues values;

    @SerializedName(value = "societyName")
    private String societyName;

    private String groupId;

    public String getAccountId() {
        return accountId;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Unlike the other getters, this one turns null into an empty string, so callers can put the
     * description into text without a null check.
     */
    public String getDescription() {
        return description != null ? description : "";
    }

    public String getSocietyName() {
        return societyName;
    }

    public TreasuryGroupValues getValues() {
        return values;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }
}
