/*
 * Holds an investments total for one date and currency; Gson fills it from JSON and InvestmentsDao
 * persists it. Only id, currency, date and totalAmount reach the table. depositsLoans and
 * mutualFunds have no setters and are not in the four-argument constructor, so they are non-null
 * only after Gson parsing.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Investments total of one date and currency. Deposits and loans and mutual funds are read from
 * JSON only and stored in their own tables.
 */
@Keep
public class Investments {

    /**
     * Null until InvestmentsDao assigns the row id on insert; no JSON key fills it.
     */
    private Long id;

    @SerializedName("currency")
    private String currency;

    @SerializedName("date")
    private long date;

    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("DEPOSITS_LOANS")
    private List<DepositLoan> depositsLoans;

    @SerializedName("MUTUAL_FUNDS")
    private List<MutualFund> mutualFunds;

    /**
     * Used by InvestmentsDao.readEntity; an entity built here has null depositsLoans and
     * mutualFunds.
     */
    public Investments(Long id, String currency, long date, double totalAmount) {
        this.id = id;
        this.currency = currency;
        this.date = date;
        this.totalAmount = totalAmount;
    }

    public Investments() {
    }

    public String getCurrency() {
        return currency;
    }

    public long getDate() {
        return date;
    }

    public List<DepositLoan> getDepositsLoans() {
        return depositsLoans;
    }

    public Long getId() {
        return id;
    }

    public List<MutualFund> getMutualFunds() {
        return mutualFunds;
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
