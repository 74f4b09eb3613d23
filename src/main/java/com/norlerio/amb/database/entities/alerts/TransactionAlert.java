/*
 * Holds one transaction alert as read from JSON by Gson: ids for the alert, the transaction, the
 * account and the balance, plus a date, upper and lower threshold values, a rule type, a read flag
 * and a database id. A second group of fields has no JSON key and is not set by the full
 * constructor. The display versions of the thresholds, the account name, the society name and the
 * transaction amount start null and are filled only through their setters.
 */
package com.norlerio.amb.database.entities.alerts;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class TransactionAlert {

    @SerializedName("alert_id")
    private String transactionAlertId;
    @SerializedName("transaction_id")
    private String transactionId;
    /**
     * The date is a boxed Long, so a missing JSON value leaves it null; callers must check it
     * before unboxing.
     */
    @SerializedName("date")
    private Long date;
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("balance_id")
    private String balanceId;
    private boolean isRead;
    @SerializedName("too_upper_threshold")
    private String transactionUpperThreshold;
    @SerializedName("too_lower_threshold")
    private String transactionLowerThreshold;
    @SerializedName("rule_type")
    private String transactionRuleType;
    private String displayTransactionUpperThreshold;
    private String displayTransactionLowerThreshold;
    private String accountName;
    private String societyName;
    private String transactionAmount;
    // unique ID
    private Long id;

    /**
     * Positional order differs from the field order: id comes first, and isRead sits between
     * balanceId and the thresholds. Callers must follow this signature, not the field list.
     */
    public TransactionAlert(Long id, String transactionAlertId, String transactionId, Long date, String accountId,
        String balanceId, boolean isRead, String transactionUpperThreshold, String transactionLowerThreshold, String transactionRuleType)
    {
        this.id = id;
        this.transactionAlertId = transactionAlertId;
        this.transactionId = transactionId;
        this.date = date;
        this.accountId = accountId;
        this.balanceId = balanceId;
        this.isRead = isRead;
        this.transactionUpperThreshold = transactionUpperThreshold;
        this.transactionLowerThreshold = transactionLowerThreshold;
        this.transactionRuleType = transactionRuleType;
    }

    /**
     * The no-argument constructor lets Gson create an instance before filling its fields by
     * reflection.
     */
    public TransactionAlert() { }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBalanceId() {
        return balanceId;
    }

    public Long getDate() {
        return date;
    }

    public String getDisplayTransactionLowerThreshold() {
        return displayTransactionLowerThreshold;
    }

    public String getDisplayTransactionUpperThreshold() {
        return displayTransactionUpperThreshold;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public String getSocietyName() {
        return societyName;
    }

    public String getTransactionAlertId() {
        return transactionAlertId;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionLowerThreshold() {
        return transactionLowerThreshold;
    }

    public String getTransactionRuleType() {
        return transactionRuleType;
    }

    public String getTransactionUpperThreshold() {
        return transactionUpperThreshold;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDisplayTransactionLowerThreshold(String displayTransactionLowerThreshold) {
        this.displayTransactionLowerThreshold = displayTransactionLowerThreshold;
    }

    public void setDisplayTransactionUpperThreshold(String displayTransactionUpperThreshold) {
        this.displayTransactionUpperThreshold = displayTransactionUpperThreshold;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The getIsRead/setIsRead pair keeps the property name "isRead" rather than "read".
     */
    public void setIsRead(boolean read) {
        isRead = read;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public void setTransactionAlertId(String transactionAlertId) {
        this.transactionAlertId = transactionAlertId;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionLowerThreshold(String transactionLowerThreshold) {
        this.transactionLowerThreshold = transactionLowerThreshold;
    }

    public void setTransactionRuleType(String transactionRuleType) {
        this.transactionRuleType = transactionRuleType;
    }

    public void setTransactionUpperThreshold(String transactionUpperThreshold) {
        this.transactionUpperThreshold = transactionUpperThreshold;
    }
}
