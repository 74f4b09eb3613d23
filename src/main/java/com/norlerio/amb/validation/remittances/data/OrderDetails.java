/*
 * Groups per-currency order details under one date timestamp. Only the detail list has an
 * annotation. Gson matches date by its field name, and setDate lets callers fill or replace it
 * after parsing.
 */
package com.norlerio.amb.validation.remittances.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class OrderDetails implements Serializable {
    private static final long serialVersionUID = -5301843518667459750L;

    private Long date;
    @SerializedName("detail")
    private List<OrderCurrencyDetails> orderCurrencyDetails;

    public Long getDate() {
        return date;
    }

    public List<OrderCurrencyDetails> getOrderCurrencyDetails() {
        return orderCurrencyDetails;
    }

    public void setDate(Long date) {
        this.date = date;
    }
}
