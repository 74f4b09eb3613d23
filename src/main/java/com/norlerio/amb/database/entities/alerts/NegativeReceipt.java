/*
 * Holds one negative receipt as parsed from JSON by Gson and as stored in a database row. A nested
 * converter turns the receipt's list of orders into JSON text and back. The @SerializedName keys
 * tie each field to a JSON key. The full constructor takes its values in the table's column order,
 * so a cursor row can be turned back into an instance. The order list is the one field with no
 * column type of its own, so it is written as a single JSON string and parsed back into a list
 * when read.
 */
package com.norlerio.amb.database.entities.alerts;

import androidx.annotation.Keep;

import com.norlerio.amb.alerts.negativereceipts.data.ReceiptOrder;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import util.TextUtils2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Keep
public class NegativeReceipt {

    @SerializedName("id_accuse")
    private String receiptId;
    @SerializedName("type_accuse")
    private String receiptType;
    @SerializedName("statut_accuse")
    private String receiptStatus;
    @SerializedName("name")
    private String remittanceName; // name of remittance
    @SerializedName("type_ordre")
    private String orderType;
    @SerializedName("nb_orders_ko")
    private int numberOfOrders;
    @SerializedName("bank_name")
    private String bankName;
    @SerializedName("execution_date")
    private long executionDate;
    @SerializedName("date_reception")
    private long receptionDate;
    @SerializedName("ordre_detail")
    private List<ReceiptOrder> receiptOrders;
    private boolean isRead;
    @SerializedName("company_name")
    private String societyName;
    /**
     * The amount is kept as a String, so it is stored as TEXT and never parsed as a number here.
     */
    @SerializedName("montant_total")
    private String totalAmount;
    @SerializedName("nb_total_orders")
    private int totalNrOfOrders;
    // unique ID
    private Long id;

    /**
     * Parameters follow the table's column order rather than the field order: totalAmount comes
     * before receiptOrders. Positional callers such as NegativeReceiptDao.readEntity must keep
     * this order.
     */
    public NegativeReceipt(Long id, String receiptId, String receiptType, String receiptStatus, String remittanceName, String orderType, int numberOfOrders,
        String bankName, long executionDate, long receptionDate, String totalAmount, List<ReceiptOrder> receiptOrders, boolean isRead, String societyName, int totalNrOfOrders)
    {
        this.id = id;
        this.receiptId = receiptId;
        this.receiptType = receiptType;
        this.receiptStatus = receiptStatus;
        this.remittanceName = remittanceName;
        this.orderType = orderType;
        this.numberOfOrders = numberOfOrders;
        this.bankName = bankName;
        this.executionDate = executionDate;
        this.receptionDate = receptionDate;
        this.totalAmount = totalAmount;
        this.receiptOrders = receiptOrders;
        this.isRead = isRead;
        this.societyName = societyName;
        this.totalNrOfOrders = totalNrOfOrders;
    }

    public NegativeReceipt() { }

    public String getBankName() {
        return bankName;
    }

    public long getExecutionDate() {
        return executionDate;
    }

    public Long getId() {
        return id;
    }

    public boolean getIsRead() {
        return isRead;
    }

    public int getNumberOfOrders() {
        return numberOfOrders;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public List<ReceiptOrder> getReceiptOrders() {
        return receiptOrders;
    }

    public String getReceiptStatus() {
        return receiptStatus;
    }

    public String getReceiptType() {
        return receiptType;
    }

    public long getReceptionDate() {
        return receptionDate;
    }

    public String getRemittanceName() {
        return remittanceName;
    }

    public String getSocietyName() {
        return societyName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalNrOfOrders() {
        return totalNrOfOrders;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setExecutionDate(long executionDate) {
        this.executionDate = executionDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRead(boolean read) {
        isRead = read;
    }

    public void setNumberOfOrders(int numberOfOrders) {
        this.numberOfOrders = numberOfOrders;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setReceiptId(String receiptId) {
        this.receiptId = receiptId;
    }

    public void setReceiptOrders(List<ReceiptOrder> receiptOrders) {
        this.receiptOrders = receiptOrders;
    }

    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public void setReceiptType(String receiptType) {
        this.receiptType = receiptType;
    }

    public void setReceptionDate(long receptionDate) {
        this.receptionDate = receptionDate;
    }

    public void setRemittanceName(String remittanceName) {
        this.remittanceName = remittanceName;
    }

    public void setSocietyName(String societyName) {
        this.societyName = societyName;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalNrOfOrders(int totalNrOfOrders) {
        this.totalNrOfOrders = totalNrOfOrders;
    }

    /**
     * Converts the receiptOrders list to JSON text for writing, and JSON text back to a list for
     * reading.
     */
    public static class ReceiptOrderConverter {
        public List<ReceiptOrder> convertToEntityProperty(String databaseValue) {
            // A null database value becomes an immutable empty list instead of null, so a direct
            // caller always gets something it can iterate.
            if (databaseValue == null) {
                return Collections.emptyList();
            }
            // The JSON is parsed into a ReceiptOrder array and wrapped by Arrays.asList. That
            // gives a fixed-size list backed by the array: elements can be replaced, but add or
            // remove throws UnsupportedOperationException.
            return Arrays.asList(TextUtils2.fromJson(ReceiptOrder[].class, databaseValue));
        }

        public String convertToDatabaseValue(List<ReceiptOrder> entityProperty) {
            // A null list stays null so the column can be left unbound. An empty list is not null
            // and is written as "[]".
            if (entityProperty == null) {
                return null;
            } else {
                // A fresh Gson with default settings serializes the list into a JSON array.
                Gson gson = new Gson();
                return gson.toJson(entityProperty);
            }
        }
    }
}
