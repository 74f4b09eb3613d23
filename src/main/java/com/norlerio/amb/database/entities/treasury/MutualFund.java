/*
 * Holds a mutual-fund total for one date and currency, together with its breakdown by company as
 * MutualFundCompany entries; Gson maps it from JSON through the SerializedName keys.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class MutualFund {
    /**
     * id has no SerializedName, so Gson matches it by its field name.
     */
    private Long id;
    @SerializedName("date")
    private long date;
    @SerializedName("currency")
    private String currency;

    @SerializedName("total_amount")
    private double totalAmount;

    /**
     * No constructor or setter in this class assigns this list; Gson fills it from the "companies"
     * key, and an object made with either constructor starts with it null.
     */
    @SerializedName("companies")
    private List<MutualFundCompany> mutualFundCompanies;

    public MutualFund() {

    }

    public MutualFund(Long id, long date, String currency, double totalAmount) {
        this.id = id;
        this.date = date;
        this.currency = currency;
        this.totalAmount = totalAmount;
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

    public List<MutualFundCompany> getMutualFundCompanies() {
        return mutualFundCompanies;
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
