/*
 * Holds one balance snapshot that Gson fills from the JSON keys named in the SerializedName
 * annotations and that greenDAO can keep as a row. The nested converter turns the company list
 * into one JSON text column and back: it writes with a fresh Gson and reads through
 * TextUtils2.fromJson, so a value round-trips only if the text one side writes can be read by the
 * other.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.norlerio.amb.treasury.analysisreport.data.TreasuryCompany;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.TextUtils2;

/**
 * Accounts balances of one date and currency for one balance type (DEBIT or CREDIT) and account
 * type (BANK or INTERCOMPANY), with the companies and their accounts stored as JSON text.
 */
@Keep
public class TreasuryBalance {

    /**
     * Boxed Long, so it can be null; it has no SerializedName, so Gson maps it under its field
     * name.
     */
    private Long id;

    @SerializedName("currency")
    private String currency;

    /**
     * Primitive, so a JSON object without this key leaves it at 0; the same holds for totalAmount.
     */
    @SerializedName("date")
    private long date;

    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("balance_type")
    private String balanceType;

    @SerializedName("account_type")
    private String accountType;

    @SerializedName("companies")
    private List<TreasuryCompany> companies;

    public TreasuryBalance(Long id, String currency, long date, double totalAmount, String balanceType, String accountType, List<TreasuryCompany> companies) {
        this.id = id;
        this.currency = currency;
        this.date = date;
        this.totalAmount = totalAmount;
        this.balanceType = balanceType;
        this.accountType = accountType;
        this.companies = companies;
    }

    /**
     * No-argument constructor that leaves every field at its default value, null or 0.
     */
    public TreasuryBalance() {
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBalanceType() {
        return balanceType;
    }

    /**
     * Returns the held list itself, not a copy; a list read back by the converter is fixed-size,
     * so add or remove on it throws UnsupportedOperationException.
     */
    public List<TreasuryCompany> getCompanies() {
        return companies;
    }

    public String getCurrency() {
        return currency;
    }

    public long getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBalanceType(String balanceType) {
        this.balanceType = balanceType;
    }

    public void setCompanies(List<TreasuryCompany> companies) {
        this.companies = companies;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Stores the list as JSON text and reads it back. Null text reads back as an empty list.
     */
    public static class TreasuryCompaniesConverter implements PropertyConverter<List<TreasuryCompany>, String> {

        @Override
        public List<TreasuryCompany> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            // Arrays.asList wraps the parsed array without copying, which gives a fixed-size list.
            return Arrays.asList(TextUtils2.fromJson(TreasuryCompany[].class, databaseValue));
        }

        @Override
        public String convertToDatabaseValue(List<TreasuryCompany> entityProperty) {
            // Null maps to null text, while null text maps back to an empty list, so a null list
            // round-trips as an empty one.
            if (entityProperty == null) {
                return null;
            }
            return new Gson().toJson(entityProperty);
        }
    }
}
