/*
 * Holds one balance record for an account: ids, a value and an operation as strings, and a date as
 * a Long, all with the Gson names used for JSON. The six-argument constructor sets only these
 * fields; currency, bank name, the three display strings and the unread-alert flag keep their
 * defaults (null or false) until their setters are called.
 */
package com.norlerio.amb.database.entities.accounts;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class Balance implements Serializable {
    /**
     * Fixed explicitly so the serialized form does not depend on a computed id; changing it makes
     * objects serialized earlier unreadable.
     */
    private static final long serialVersionUID = -8911426468459828106L;

    private Long id;

    @SerializedName("balance_id")
    private String balanceId;

    @SerializedName("account_id")
    private String accountId;

    @SerializedName("value")
    private String value;

    @SerializedName("operation")
    private String operation;

    /**
     * Boxed Long, so a missing date stays null instead of becoming 0.
     */
    @SerializedName("date")
    private Long date;

    /**
     * No SerializedName, so Gson uses the field name as the JSON key for this and the following
     * fields.
     */
    private String currency;

    private String bankName;

    private String displayValue;

    private String displayDate;

    private String displayOperation;

    /**
     * A primitive, so it reads false until setUnreadBalanceAlert is called; hasUnreadBalanceAlert
     * reports it.
     */
    private boolean unreadBalanceAlert;

    public Balance(Long id, String balanceId, String accountId, String value, String operation, Long date) {
        this.id = id;
        this.balanceId = balanceId;
        this.accountId = accountId;
        this.value = value;
        this.operation = operation;
        this.date = date;
    }

    public Balance() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getBalanceId() {
        return balanceId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getDate() {
        return date;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public String getDisplayOperation() {
        return displayOperation;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Long getId() {
        return id;
    }

    public String getOperation() {
        return operation;
    }

    public String getValue() {
        return value;
    }

    public boolean hasUnreadBalanceAlert() {
        return unreadBalanceAlert;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setDisplayOperation(String displayOperation) {
        this.displayOperation = displayOperation;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setUnreadBalanceAlert(boolean unreadBalanceAlert) {
        this.unreadBalanceAlert = unreadBalanceAlert;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
