/*
 * Holds one rejected receipt order as Gson fills it from JSON, with each annotated field taking
 * its named key, so the reject reason comes from libelle_refus. Only amount and displayAmount have
 * setters, so callers can rewrite the amount and attach a display form after parsing.
 */
package com.norlerio.amb.alerts.negativereceipts.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keeps the class and its fields from being removed or renamed by code shrinking, since Gson
 * matches fields by reflection.
 */
@Keep
public class ReceiptOrder {

    @SerializedName("date")
    private Long date;

    @SerializedName("beneficiary")
    private String beneficiary;

    @SerializedName("amount")
    private String amount;
    private String displayAmount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("libelle_refus")
    private String rejectReason;

    public Long getDate() {
        return date;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }
}
