/*
 * Holds the financing section of a report for one currency and date: a total amount plus lists of
 * credit lines, leasing or bank borrowings and intra-group borrowings. Only id, currency, date and
 * total amount can be set through the constructors or setters. The three lists have no setters and
 * stay null unless something fills them, for example Gson under their @SerializedName keys.
 * DateCurrencyReport.getDbFinancings loads an instance by matching date and currency.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class Financings {

    private Long id;

    @SerializedName("currency")
    private String currency;

    @SerializedName("date")
    private long date;

    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("CREDIT_LINES")
    private List<CreditLine> creditLines;

    @SerializedName("LEASINGS_BANK_BORROWINGS")
    private List<LeasingBankBorrowing> leasingBankBorrowings;

    @SerializedName("INTRA_GROUP")
    private List<IntraGroupBorrowing> intraGroupBorrowings;

    /**
     * Leaves all three lists null, so code that calls their getters must handle null.
     */
    public Financings(Long id, String currency, long date, double totalAmount) {
        this.id = id;
        this.currency = currency;
        this.date = date;
        this.totalAmount = totalAmount;
    }

    public Financings() {
    }

    public List<CreditLine> getCreditLines() {
        return creditLines;
    }

    public String getCurrency() {
        return currency;
    }

    public long getDate() {
        return date;
    }

    public Long getId() {
        return this.id;
    }

    public List<IntraGroupBorrowing> getIntraGroupBorrowings() {
        return intraGroupBorrowings;
    }

    public List<LeasingBankBorrowing> getLeasingBankBorrowings() {
        return leasingBankBorrowings;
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
