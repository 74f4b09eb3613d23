/*
 * Plain record of a deposit or loan for one date and currency, with a total amount, a type string
 * and a list of LongShortCompany entries. Gson fills it through the @SerializedName keys, and
 * DepositLoanDao stores it, turning the companies list into a single text column.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.norlerio.amb.treasury.analysisreport.data.LongShortCompany;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class DepositLoan {

    private Long id;

    @SerializedName("date")
    private long date;

    @SerializedName("currency")
    private String currency;

    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("type")
    private String type;

    /**
     * DepositLoanDao stores this as one converted string; null here becomes a NULL column and
     * reads back as null, not as an empty list.
     */
    @SerializedName("companies")
    private List<LongShortCompany> companies;

    /**
     * DepositLoanDao uses this full constructor when it reads a row; the no-argument constructor
     * leaves every field at its default.
     */
    public DepositLoan(Long id, long date, String currency, double totalAmount, String type, List<LongShortCompany> companies) {
        this.id = id;
        this.date = date;
        this.currency = currency;
        this.totalAmount = totalAmount;
        this.type = type;
        this.companies = companies;
    }

    public DepositLoan() {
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

    public String getType() {
        return type;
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

    public void setType(String type) {
        this.type = type;
    }
}
