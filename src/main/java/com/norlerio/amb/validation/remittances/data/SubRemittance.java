/*
 * Models one sub-remittance parsed from JSON: a date timestamp, an issuer, an account, an order
 * count and a total kept as strings, a remittance id, an int key, and a per-currency breakdown. It
 * is Serializable, which also requires its list elements to be Serializable, as
 * OrderCurrencyDetails is.
 */
package com.norlerio.amb.validation.remittances.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class SubRemittance implements Serializable {
    /**
     * A primitive long, so an absent date reads as 0 instead of null.
     */
    @SerializedName("date")
    private long date;

    @SerializedName("emetteur")
    private String issuer;

    @SerializedName("account")
    private String account;

    /**
     * The order count arrives as a string here, unlike the int counts in AmountByDate and
     * VCOMRemittanceInfo.
     */
    @SerializedName("nb_ordres")
    private String nrOfOrders;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("id_remittance")
    private String idRemittance;

    /**
     * Parsed as an int here, while VCOMRemittanceInfo keeps the same JSON key as a String.
     */
    @SerializedName("sub_remittance_key")
    private int subRemittanceKey;

    @SerializedName("order_amounts_by_currency")
    private List<OrderCurrencyDetails> orderAmountsByCurrency;

    public String getAccount() {
        return account;
    }

    public long getDate() {
        return date;
    }

    public String getIdRemittance() {
        return idRemittance;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getNrOfOrders() {
        return nrOfOrders;
    }

    public List<OrderCurrencyDetails> getOrderAmountsByCurrency() {
        return orderAmountsByCurrency;
    }

    public int getSubRemittanceKey() {
        return subRemittanceKey;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}
