/*
 * Describes one order reference: its raw amount, currency and due-date timestamp as parsed, plus
 * two display strings. The display strings stay null until setDisplayAmount and setDisplayDueDate
 * are called after parsing; each formats the parsed values and stores the result, and the getters
 * return it.
 */
package com.norlerio.amb.validation.remittances.data;

import app.format.CurrencyFormatter;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import dates.DateFormatter;

@Keep
public class OrderReference {
    @SerializedName("reference")
    private String reference;

    @SerializedName("amount")
    private String amount;

    @SerializedName("currency")
    private String currency;

    @SerializedName("date_echeance")
    private Long dueDate;

    private String displayDueDate;
    private String displayAmount;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public String getDisplayDueDate() {
        return displayDueDate;
    }

    public Long getDueDate() {
        return dueDate;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Formats from the current amount and currency, so both must be parsed before the call, and
     * the result is cached in displayAmount.
     */
    public void setDisplayAmount() {
        this.displayAmount = CurrencyFormatter.formatAmount(amount, currency);
    }

    /**
     * Caches the formatted dueDate, which is a boxed Long and null when date_echeance was absent.
     */
    public void setDisplayDueDate() {
        this.displayDueDate = DateFormatter.formatDate(dueDate);
    }
}
