/*
 * Gson-mapped holder for the order list read from the TRANSFERTS JSON field; the list stays null
 * when that field is absent.
 */
package com.norlerio.amb.validation.remittancedetails.data;

import androidx.annotation.Keep;

import com.norlerio.amb.database.entities.validation.Order;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class RemittanceOrders {

    @SerializedName("TRANSFERTS")
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }

}
