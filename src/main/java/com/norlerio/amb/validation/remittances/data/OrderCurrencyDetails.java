/*
 * Carries one per-currency slice of an order total: an amount and a currency as strings, plus an
 * order count. It is Serializable so it can sit inside the Serializable OrderDetails and
 * SubRemittance.
 */
package com.norlerio.amb.validation.remittances.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class OrderCurrencyDetails implements Serializable {
    private static final long serialVersionUID = 4838966659139329037L;

    @SerializedName("amount")
    private String amount;
    @SerializedName("currency")
    private String currency;
    /**
     * A boxed Integer, so an absent ordernum stays null, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("ordernum")
    private Integer nrOfOrders;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getNrOfOrders() {
        return nrOfOrders;
    }
}
