/*
 * Holds one account as Gson reads it from JSON, with each field bound to its snake_case key. As a
 * Serializable it can also travel inside an Intent or Bundle. @Keep preserves the class and its
 * members through code shrinking, so the reflected field names and the no-argument constructor
 * stay reachable. The getters and setters only read and write fields, with no conversion or
 * checks.
 */
package com.norlerio.amb.database.entities.prinovex;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An account for unit transfers: one of the user's own accounts, or a third party's account when
 * thirdPartyId is set.
 */
@Keep
public class PrinoVexAccount implements Serializable {

    private Long id;

    @SerializedName("account_id")
    private String accountId;

    @SerializedName("account_name")
    private String accountName;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("account_number_type")
    private String accountNumberType;

    /**
     * The balance is kept as the text received rather than as a number, so any arithmetic on it
     * needs parsing first.
     */
    @SerializedName("account_balance")
    private String accountBalance;

    @SerializedName("currency")
    private String currency;

    @SerializedName("bank_country")
    private String bankCountry;

    /**
     * A primitive boolean, so when is_sepa is missing from the JSON the field stays false instead
     * of null.
     */
    @SerializedName("is_sepa")
    private boolean isSepa;

    @SerializedName("third_party_id")
    private String thirdPartyId;

    // The company the account belongs to; the account lists are grouped by it.
    @SerializedName("company_name")
    private String companyName;

    public PrinoVexAccount(Long id, String accountId, String accountName, String accountNumber, String accountNumberType, String accountBalance, String currency, String bankCountry, boolean isSepa, String thirdPartyId, String companyName) {
        this.id = id;
        this.accountId = accountId;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.accountNumberType = accountNumberType;
        this.accountBalance = accountBalance;
        this.currency = currency;
        this.bankCountry = bankCountry;
        this.isSepa = isSepa;
        this.thirdPartyId = thirdPartyId;
        this.companyName = companyName;
    }

    /**
     * Gson instantiates the class through this constructor; every field then starts as null, or
     * false for isSepa, until it is set.
     */
    public PrinoVexAccount() {
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountNumberType() {
        return accountNumberType;
    }

    public String getBankCountry() {
        return bankCountry;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getId() {
        return id;
    }

    /**
     * Named getIsSepa rather than isSepa, so code that looks for the JavaBean boolean getter
     * isSepa() will not find it.
     */
    public boolean getIsSepa() {
        return isSepa;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountNumberType(String accountNumberType) {
        this.accountNumberType = accountNumberType;
    }

    public void setBankCountry(String bankCountry) {
        this.bankCountry = bankCountry;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSepa(boolean isSepa) {
        this.isSepa = isSepa;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }
}
