/*
 * Holds the total of one financing type for a date and currency, filled by Gson from JSON, with
 * the "type" key landing in financingType. The five-argument constructor and the setters cover
 * only id, currency, date, totalAmount and financingType. leasingBankBorrowingSubtypes has a
 * getter but no setter, so only Gson parsing fills it, and an object built through a constructor
 * returns null from it.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Leasings or bank borrowings of one date and currency for one financing type. The subtypes are
 * read from JSON only and stored in their own table.
 */
@Keep
public class LeasingBankBorrowing {

    /**
     * Null until the object is stored and given a row id; no JSON key sets it.
     */
    private Long id;

    @SerializedName("currency")
    private String currency;

    @SerializedName("date")
    private long date;

    @SerializedName("total_amount")
    private double totalAmount;

    /**
     * The JSON key "type" differs from the field name. Renaming the field keeps parsing working,
     * but changing the annotation value does not.
     */
    @SerializedName("type")
    private String financingType;

    @SerializedName("subtypes")
    private List<LeasingBankBorrowingSubtype> leasingBankBorrowingSubtypes;

    public LeasingBankBorrowing(Long id, String currency, long date, double totalAmount, String financingType) {
        this.id = id;
        this.currency = currency;
        this.date = date;
        this.totalAmount = totalAmount;
        this.financingType = financingType;
    }

    public LeasingBankBorrowing() {
    }

    public String getCurrency() {
        return currency;
    }

    public long getDate() {
        return date;
    }

    public String getFinancingType() {
        return financingType;
    }

    public Long getId() {
        return id;
    }

    public List<LeasingBankBorrowingSubtype> getLeasingBankBorrowingSubtypes() {
        return leasingBankBorrowingSubtypes;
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

    public void setFinancingType(String financingType) {
        this.financingType = financingType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
