/*
 * Holds one currency's figures within a treasury group. The currency code and the two amounts come
 * from JSON and have no setters, so they stay as parsed. The two display strings are filled in
 * afterwards through their setters.
 */
package com.norlerio.amb.treasury.forecast_statements.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class GroupCurrencyValues implements Serializable {
    private static final long serialVersionUID = 5405013126976543013L;

    @SerializedName(value = "currency")
    private String currency;

    @SerializedName(value = "operation")
    private double operation;

    @SerializedName(value = "valeur")
    private double valeur;

    private String displayOperation;
    private String displayValue;

    public String getCurrency() {
        return currency;
    }

    public String getDisplayOperation() {
        return displayOperation;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public double getOperation() {
        return operation;
    }

    public double getValeur() {
        return valeur;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplayOperation(String displayOperation) {
        this.displayOperation = displayOperation;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }
}
