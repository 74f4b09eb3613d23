/*
 * Holds one order both as parsed from JSON and as a row in a local table, with getters and setters
 * that OrderDao calls column by column. The display fields are derived text. setDisplayAmount and
 * setDisplayDate compute them from currency, amount and date, so they must be called after those
 * values are set and again after any change, since no other setter refreshes them. The nested
 * converter turns the orderDetails list into a JSON string and back, so that list can live in a
 * single TEXT column.
 */
package com.norlerio.amb.database.entities.validation;

import app.format.CurrencyFormatter;

import androidx.annotation.Keep;

import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.validation.remittances.data.OrderReference;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import util.TextUtils2;

import dates.DateFormatter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Entity saved by OrderDao in the ORDER table. The SerializedName annotations give each field's
 * JSON name and any alternate names. Fields without one (id, isDeleted and the two display
 * strings) are local only.
 */
@Keep
public class Order {
    /**
     * Formatted amount text that stays null until setDisplayAmount runs; it is not a column, so
     * OrderDao neither writes nor reads it.
     */
    private String displayAmount;
    /**
     * Formatted date text from setDisplayDate; an Order built by OrderDao.readEntity starts with
     * it null.
     */
    private String displayDate;
    /**
     * Table primary key, where null means the order is not yet inserted;
     * OrderDao.updateKeyAfterInsert fills it with the new row id. It is separate from orderId,
     * which carries the JSON id_remittance_transfert.
     */
    private Long id;
    /**
     * Either JSON name fills this field; if both are absent the primitive stays at 0.0.
     */
    @SerializedName(value = "amount", alternate = {"amount_due"})
    private double amount;
    @SerializedName("beneficiary")
    private String beneficiary;
    @SerializedName("id_remittance")
    private String remittanceId;
    @SerializedName("id_remittance_transfert")
    private int orderId;
    @SerializedName("label")
    private String label;
    @SerializedName("reference")
    private String reference;
    @SerializedName("currency")
    private String currency;
    /**
     * Boxed so an absent date stays null, in which case setDisplayDate skips formatting.
     */
    @SerializedName(value = "date", alternate = {"date_execution"})
    private Long date;

    @SerializedName(value = "account", alternate = {"debitor_account"})
    private String account;
    @SerializedName("creditor_account")
    private String creditAccount;
    @SerializedName(value = "sub_remittance_key", alternate = {"key_inside_multi_remittances_remittance"})
    private String subRemittanceKey;
    @SerializedName("ref_doc_fournisseur")
    private String providerReference;
    /**
     * OrderDao stores this as 1 for true and 0 for false in IS_DELETED.
     */
    private boolean isDeleted;

    /**
     * Kept in one TEXT column as JSON through OrderReferenceConverter. When read back from a row
     * it is a fixed-size or empty immutable list, so adding or removing elements throws
     * UnsupportedOperationException.
     */
    @SerializedName("order_detail")
    private List<OrderReference> orderDetails;

    @SerializedName("audit")
    private Audit audit;

    /**
     * Parameter order follows the column order of OrderDao.createTable, which lets readEntity pass
     * cursor values by position. The display fields are not parameters and start null.
     */
    public Order(Long id, double amount, String beneficiary, String remittanceId,
                       int orderId, String label, String reference, String currency, Long date,
                       String account, String creditAccount, String subRemittanceKey, String providerReference, boolean isDeleted,
                       List<OrderReference> orderDetails, Audit audit) {
        this.id = id;
        this.amount = amount;
        this.beneficiary = beneficiary;
        this.remittanceId = remittanceId;
        this.orderId = orderId;
        this.label = label;
        this.reference = reference;
        this.currency = currency;
        this.date = date;
        this.account = account;
        this.creditAccount = creditAccount;
        this.subRemittanceKey = subRemittanceKey;
        this.providerReference = providerReference;
        this.isDeleted = isDeleted;
        this.orderDetails = orderDetails;
        this.audit = audit;
    }

    /**
     * No-args constructor that Gson can use when parsing; every field keeps its default until set.
     */
    public Order() {
    }

    public String getAccount() {
        return this.account;
    }

    public double getAmount() {
        return this.amount;
    }

    public Audit getAudit() {
        return this.audit;
    }

    public String getBeneficiary() {
        return this.beneficiary;
    }

    public String getCreditAccount() {
        return this.creditAccount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public Long getDate() {
        return this.date;
    }

    public String getDisplayAmount() {
        return this.displayAmount;
    }

    public String getDisplayDate() {
        return this.displayDate;
    }

    public Long getId() {
        return this.id;
    }

    public boolean getIsDeleted() {
        return this.isDeleted;
    }

    public String getLabel() {
        return this.label;
    }

    public List<OrderReference> getOrderDetails() {
        return this.orderDetails;
    }

    public int getOrderId() {
        return this.orderId;
    }

    public String getProviderReference() {
        return this.providerReference;
    }

    public String getReference() {
        return this.reference;
    }

    public String getRemittanceId() {
        return this.remittanceId;
    }

    public String getSubRemittanceKey() {
        return this.subRemittanceKey;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAudit(Audit audit) {
        this.audit = audit;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public void setCreditAccount(String creditAccount) {
        this.creditAccount = creditAccount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    /**
     * Recomputes the text from the current currency and amount. After setAmount or setCurrency the
     * old text remains until this runs again.
     */
    public void setDisplayAmount() {
        this.displayAmount = CurrencyFormatter
                .formatAmount(currency, amount);
    }

    /**
     * With a null date the previous displayDate is kept rather than cleared, so a fresh Order
     * keeps null.
     */
    public void setDisplayDate() {
        if (this.date != null)
            this.displayDate = DateFormatter.formatDate(date);
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrderDetails(List<OrderReference> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setProviderReference(String providerReference) {
        this.providerReference = providerReference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setRemittanceId(String remittanceId) {
        this.remittanceId = remittanceId;
    }

    public void setSubRemittanceKey(String subRemittanceKey) {
        this.subRemittanceKey = subRemittanceKey;
    }

    // Stores the order details as a JSON text column.
    public static class OrderReferenceConverter {

        /**
         * The untyped overloads cast and delegate to the typed ones below. A value of another type
         * raises ClassCastException, and the List cast is unchecked, so element types are not
         * verified here.
         */
        public Object convertToDatabaseValue(Object o) {
            return convertToDatabaseValue((List) o);
        }

        public Object convertToEntityProperty(Object o) {
            return convertToEntityProperty((String) o);
        }

        /**
         * Null passes through so the DAO can leave the column NULL. Otherwise a new Gson instance
         * writes the list as a JSON array; two references, for example, become a two-element
         * array.
         */
        public String convertToDatabaseValue(List<OrderReference> orderReference) {
            return orderReference == null ? null : new Gson().toJson(orderReference);
        }

        /**
         * A null string yields an immutable empty list rather than null, though OrderDao checks
         * for a NULL column first and sets null itself. Non-null text is parsed as an
         * OrderReference array and wrapped by Arrays.asList, which keeps its order.
         */
        public List<OrderReference> convertToEntityProperty(String string) {
            return string == null ? Collections.emptyList() : Arrays.asList(TextUtils2.fromJson(OrderReference[].class, string));
        }
    }
}
