package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The analysis report of one currency, with one DateCurrencyReport per date. Only the currency is
 * stored; the dated reports are read from JSON and stored in their own table.
 */
@Keep
public class CurrencyReport {

    private Long id;

    @SerializedName("currency")
    private String currency;

    @SerializedName("reports_by_date")
    private List<DateCurrencyReport> dateCurrencyReports;

    public CurrencyReport(Long id, String currency) {
        this.id = id;
        this.currency = currency;
    }

    public CurrencyReport() {
    }

    public String getCurrency() {
        return currency;
    }

    public List<DateCurrencyReport> getDateCurrencyReports() {
        return dateCurrencyReports;
    }

    public Long getId() {
        return id;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
