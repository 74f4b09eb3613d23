/*
 * Holds one intra-group borrowing record that Gson fills from JSON through the @SerializedName
 * keys and that IntraGroupBorrowingDao writes to and reads from a table row. The id has no JSON
 * key, so after parsing it stays null until the DAO assigns the row id on insert.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.norlerio.amb.treasury.analysisreport.data.LongShortCompany;

import java.util.List;

/**
 * Intra-group borrowings of one date and currency, with the companies stored as JSON text.
 */
@Keep
public class IntraGroupBorrowing {

    /**
     * Boxed Long so that null can mean "not yet stored"; IntraGroupBorrowingDao.hasKey checks
     * exactly this.
     */
    private Long id;

    @SerializedName("currency")
    private String currency;

    @SerializedName("date")
    private long date;

    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("companies")
    private List<LongShortCompany> companies;

    /**
     * Used by IntraGroupBorrowingDao.readEntity with the arguments in column order; the given list
     * is kept by reference.
     */
    public IntraGroupBorrowing(Long id, String currency, long date, double totalAmount, List<LongShortCompany> companies) {
        this.id = id;
        this.currency = currency;
        this.date = date;
        this.totalAmount = totalAmount;
        this.companies = companies;
    }

    /**
     * Left for Gson, which sets the fields from JSON after construction.
     */
    public IntraGroupBorrowing() {
    }

    public List<LongShortCompany> getCompanies() {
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

    public void setCompanies(List<LongShortCompany> companies) {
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
}
