/*
 * Holds a net cash position for one date and currency; Gson fills it from JSON keys and
 * NetSituationDao stores it one field per column. The three totals are independent fields. Nothing
 * here derives totalAmount from totalCredit and totalDebit, so whatever the JSON or caller
 * supplies is kept as given.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Net cash position of one date and currency: credit and debit totals and their sum.
 */
@Keep
public class NetSituation {

    /**
     * Null until NetSituationDao assigns the row id on insert; no JSON key sets it.
     */
    private Long id;

    @SerializedName("currency")
    private String currency;

    @SerializedName("date")
    private long date;

    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("total_credit")
    private double totalCredit;

    @SerializedName("total_debit")
    private double totalDebit;

    /**
     * The argument order matches the column order used by NetSituationDao.readEntity.
     */
    public NetSituation(Long id, String currency, long date, double totalAmount, double totalCredit, double totalDebit) {
        this.id = id;
        this.currency = currency;
        this.date = date;
        this.totalAmount = totalAmount;
        this.totalCredit = totalCredit;
        this.totalDebit = totalDebit;
    }

    /**
     * Used by Gson, which fills the fields afterwards.
     */
    public NetSituation() {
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

    public double getTotalCredit() {
        return totalCredit;
    }

    public double getTotalDebit() {
        return totalDebit;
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

    public void setTotalCredit(double totalCredit) {
        this.totalCredit = totalCredit;
    }

    public void setTotalDebit(double totalDebit) {
        this.totalDebit = totalDebit;
    }
}
