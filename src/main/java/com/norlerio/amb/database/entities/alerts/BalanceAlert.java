/*
 * Holds one balance alert both as a Gson-mapped record and as the row object for BalanceAlertDao.
 * The nine constructor fields are the ones BalanceAlertDao stores; the other six, from
 * balanceOperation to societyName, change only through setters and are neither bound nor read by
 * BalanceAlertDao, so an alert built from a database row has them null.
 */
package com.norlerio.amb.database.entities.alerts;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, which matters
 * because Gson finds fields by reflection.
 */
@Keep
public class BalanceAlert {

    private Long id;
    /**
     * JSON key alert_id, stored in the BALANCE_ALERT_ID column.
     */
    @SerializedName("alert_id")
    private String balanceAlertId;
    @SerializedName("date")
    private Long date;
    @SerializedName("account_id")
    private String accountId;
    @SerializedName("balance_id")
    private String balanceId;
    private boolean isRead;
    /**
     * Thresholds travel as text in both JSON and the database; nothing in this class parses or
     * compares them.
     */
    @SerializedName("too_upper_threshold")
    private String  balanceUpperThreshold;
    @SerializedName("too_lower_threshold")
    private String  balanceLowerThreshold;
    @SerializedName("rule_type")
    private String  balanceRuleType;

    /**
     * These fields sit outside the constructor and outside BalanceAlertDao's columns; they start
     * null and only their setters change them.
     */
    private String  balanceOperation;
    private String  balanceValue;
    private String  accountName;
    private String  displayBalanceUpperThreshold;
    private String  displayBalanceLowerThreshold;
    private String  societyName;

    /**
     * Parameter order matches BalanceAlertDao column ordinals 0 to 8, which its readEntity relies
     * on when it builds an alert.
     */
    public BalanceAlert(Long id, String balanceAlertId, Long date, String accountId, String balanceId, boolean isRead, String balanceUpperThreshold, String balanceLowerThreshold, String balanceRuleType) {
        this.id = id;
        this.balanceAlertId = balanceAlertId;
        this.date = date;
        this.accountId = accountId;
        this.balanceId = balanceId;
        this.isRead = isRead;
        this.balanceUpperThreshold = balanceUpperThreshold;
        this.balanceLowerThreshold = balanceLowerThreshold;
        this.balanceRuleType = balanceRuleType;
    }

    /**
     * Leaves every field null and isRead false.
     */
    public BalanceAlert() {
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBalanceAlertId() {
        return balanceAlertId;
    }

    public String getBalanceId() {
        return balanceId;
    }

    public String getBalanceLowerThreshold() {
        return balanceLowerThreshold;
    }

    public String getBalanceOperation() {
        return balanceOperation;
    }

    public String getBalanceRuleType() {
        return balanceRuleType;
    }

    public String getBalanceUpperThreshold() {
        return balanceUpperThreshold;
    }

    public String getBalanceValue() {
        return balanceValue;
    }

    public Long getDate() {
        return date;
    }

    public String getDisplayBalanceLowerThreshold() {
        return displayBalanceLowerThreshold;
    }

    public String getDisplayBalanceUpperThreshold() {
        return displayBalanceUpperThreshold;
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

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setBalanceAlertId(String balanceAlertId) {
        this.balanceAlertId = balanceAlertId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public void setBalanceLowerThreshold(String balanceLowerThreshold) {
        this.balanceLowerThreshold = balanceLowerThreshold;
    }

    public void setBalanceOperation(String balanceOperation) {
        this.balanceOperation = balanceOperation;
    }

    public void setBalanceRuleType(String balanceRuleType) {
        this.balanceRuleType = balanceRuleType;
    }

    public void setBalanceUpperThreshold(String balanceUpperThreshold) {
        this.balanceUpperThreshold = balanceUpperThreshold;
    }

    public void setBalanceValue(String balanceValue) {
        this.balanceValue = balanceValue;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setDisplayBalanceLowerThreshold(String displayBalanceLowerThreshold) {
        this.displayBalanceLowerThreshold = displayBalanceLowerThreshold;
    }

    public void setDisplayBalanceUpperThreshold(String displayBalanceUpperThreshold) {
        this.displayBalanceUpperThreshold = displayBalanceUpperThreshold;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }
}
