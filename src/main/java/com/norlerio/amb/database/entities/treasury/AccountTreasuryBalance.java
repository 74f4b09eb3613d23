/*
 * Holds one treasury balance total for greenDAO and Gson: a row id, the currency, a date as a long
 * and the total amount, which Gson fills from the JSON names in the annotations.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Accounts balances total of one date and currency. The balances by type are read from JSON only
 * and stored in their own table.
 */
@Keep
public class AccountTreasuryBalance {

    /**
     * Not a JSON field; stays null until the DAO inserts the row and writes its row id back.
     */
    private Long id;

    @SerializedName("currency")
    private String currency;

    @SerializedName("date")
    private long date;

    @SerializedName("total_amount")
    private double totalAmount;

    /**
     * Neither constructor sets this and it has no setter, so getBalances returns null on a
     * constructed object until Gson fills the field from JSON.
     */
    @SerializedName("BALANCES")
    private List<TreasuryBalance> balances;

    public AccountTreasuryBalance(Long id, String currency, long date, double totalAmount) {
        this.id = id;
        this.currency = currency;
        this.date = date;
        this.totalAmount = totalAmount;
    }

    public AccountTreasuryBalance() {
    }

    public List<TreasuryBalance> getBalances() {
        return balances;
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
}
