/*
 * Holds one financing entry: its currency, date, total amount, financing type and subtype, and a
 * list of companies. Gson fills it from JSON, and LeasingBankBorrowingSubtypeDao fills it from
 * database rows. The SerializedName keys tie fields to JSON names, and @Keep stops code shrinking
 * from removing or renaming the class, so Gson's reflection still finds the fields.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.norlerio.amb.treasury.analysisreport.data.LongShortCompany;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LeasingBankBorrowingSubtype {
    private Long id;
    @SerializedName("currency")
    private String currency;
    @SerializedName("date")
    private long date;
    @SerializedName("total_amount")
    private double totalAmount;
    /**
     * The JSON key "type" fills financingSubType, not financingType. Neither financingType nor id
     * has a SerializedName, so Gson matches them by their field names.
     */
    @SerializedName("type")
    private String financingSubType;
    private String financingType;
    /**
     * Stored in the database as a single TEXT column, through the DAO's converter.
     */
    @SerializedName("companies")
    private List<LongShortCompany> companies;

    /**
     * Gson can build the object through this constructor; fields keep their Java defaults (null or
     * 0) until they are set.
     */
    public LeasingBankBorrowingSubtype() {

    }

    /**
     * The argument order follows the column order that LeasingBankBorrowingSubtypeDao.readEntity
     * passes in: id, currency, date, total amount, subtype, type, companies.
     */
    public LeasingBankBorrowingSubtype(Long id, String currency, long date, double totalAmount, String financingSubType, String financingType, List<LongShortCompany> companies) {
        this.id = id;
        this.currency = currency;
        this.date = date;
        this.totalAmount = totalAmount;
        this.financingSubType = financingSubType;
        this.financingType = financingType;
        this.companies = companies;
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

    public String getFinancingSubType() {
        return financingSubType;
    }

    public String getFinancingType() {
        return financingType;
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

    public void setFinancingSubType(String financingSubType) {
        this.financingSubType = financingSubType;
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
