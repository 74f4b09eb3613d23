/*
 * Holds one amount entry that Gson fills from the JSON keys named in the annotations: an amount
 * and a currency kept as strings, a date timestamp and an order count.
 */
package com.norlerio.amb.validation.remittances.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AmountByDate {
    @SerializedName("montant")
    private String amount;

    @SerializedName("devise")
    private String currency;

    /**
     * A boxed Long, so an absent date key leaves null, while the primitive nrOfOrders falls back
     * to 0.
     */
    @SerializedName("date")
    private Long date;

    @SerializedName("nb_ordres")
    private int nrOfOrders;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getDate() {
        return date;
    }

    public int getNrOfOrders() {
        return nrOfOrders;
    }
}
