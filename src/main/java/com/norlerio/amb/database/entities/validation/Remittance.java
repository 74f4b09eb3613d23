/*
 * Holds one remittance that Gson fills from JSON, with each @SerializedName key mapped onto a
 * field, plus four nested converters that store its three lists and its supporting document as
 * JSON strings in a database column and read them back. Each converter has an Object-typed entry
 * point that casts its argument and hands it to a typed overload. The typed reader parses with
 * TextUtils2.fromJson, and the typed writer serializes with a fresh default Gson. A null value is
 * written as null. On read, a null becomes an empty list for the list converters but stays null
 * for the document converter.
 */
package com.norlerio.amb.database.entities.validation;

import androidx.annotation.Keep;

import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.validation.remittances.data.OrderDetails;
import com.norlerio.amb.validation.remittances.data.RemittanceDocument;
import com.norlerio.amb.validation.remittances.data.SubRemittance;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import util.TextUtils2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@Keep
public class Remittance {

    private Long id;

    @SerializedName("id_remittance")
    private String idRemittance;

    @SerializedName("can_display_detail")
    private boolean canDisplayDetails;

    @SerializedName("can_delete_transfert")
    private boolean canDeleteOrder;

    @SerializedName("name")
    private String name;

    @SerializedName("direct")
    private boolean isDirect;

    @SerializedName("type_ordre")
    private String orderType;

    @SerializedName("multi_remittances_remittance")
    private boolean multiRemittances;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("vcom_remittance_info")
    private List<VCOMRemittanceInfo> vcomRemittanceInfo;

    @SerializedName("order_detail")
    private List<OrderDetails> orderDetails;

    @SerializedName("norme")
    private String standard;

    @SerializedName("validation_mode")
    private String validationMode;

    @SerializedName("hash")
    private String hash;

    @SerializedName("beneficiary")
    private String beneficiary;

    @SerializedName("audit")
    private Audit audit;

    @SerializedName("sub_remittances_info")
    private List<SubRemittance> subRemittances;

    /**
     * This key is upper case, unlike the others. Gson matches keys case-sensitively, so the input
     * must use exactly this spelling.
     */
    @SerializedName("SUPPORTING_DOCUMENT")
    private RemittanceDocument remittanceDocument;

    /**
     * Gson can build instances through this no-argument constructor. Any key missing from the JSON
     * leaves its field null or false.
     */
    public Remittance() {
    }

    /**
     * Sets all eighteen fields, but in a different order from their declarations, so positional
     * callers must follow this signature. Lists and the document are stored by reference.
     */
    public Remittance(Long id, String name, boolean isDirect, String orderType, String hash, String beneficiary, String bankName, String idRemittance, boolean canDisplayDetails, boolean canDeleteOrder, boolean multiRemittances, List<OrderDetails> orderDetails, List<SubRemittance> subRemittances, RemittanceDocument remittanceDocument, String validationMode, List<VCOMRemittanceInfo> vcomRemittanceInfo, String standard, Audit audit) {
        this.id = id;
        this.name = name;
        this.isDirect = isDirect;
        this.orderType = orderType;
        this.hash = hash;
        this.beneficiary = beneficiary;
        this.bankName = bankName;
        this.idRemittance = idRemittance;
        this.canDisplayDetails = canDisplayDetails;
        this.canDeleteOrder = canDeleteOrder;
        this.multiRemittances = multiRemittances;
        this.orderDetails = orderDetails;
        this.subRemittances = subRemittances;
        this.remittanceDocument = remittanceDocument;
        this.validationMode = validationMode;
        this.vcomRemittanceInfo = vcomRemittanceInfo;
        this.standard = standard;
        this.audit = audit;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns false when the "direct" key was absent, the same as an explicit false.
     */
    public boolean getIsDirect() {
        return isDirect;
    }

    public String getOrderType() {
        return orderType;
    }

    public boolean getCanDeleteOrder() {
        return canDeleteOrder;
    }

    public boolean getCanDisplayDetails() {
        return canDisplayDetails;
    }

    public boolean getMultiRemittances() {
        return multiRemittances;
    }

    public String getStandard() {
        return standard;
    }

    public String getIdRemittance() {
        return idRemittance;
    }

    public String getHash() {
        return hash;
    }

    public String getBankName() {
        return bankName;
    }

    public String getValidationMode() {
        return validationMode;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public Audit getAudit() {
        return audit;
    }

    /**
     * Returns null if the JSON had no "order_detail" key, whereas a value read through
     * OrderDetailsConverter is never null.
     */
    public List<OrderDetails> getOrderDetails() {
        return orderDetails;
    }

    public List<SubRemittance> getSubRemittances() {
        return subRemittances;
    }

    public RemittanceDocument getRemittanceDocument() {
        return remittanceDocument;
    }

    public List<VCOMRemittanceInfo> getVcomRemittanceInfo() {
        return vcomRemittanceInfo;
    }

    public void setValidationMode(String validationMode) {
        this.validationMode = validationMode;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdRemittance(String idRemittance) {
        this.idRemittance = idRemittance;
    }

    public void setCanDisplayDetails(boolean canDisplayDetails) {
        this.canDisplayDetails = canDisplayDetails;
    }

    public void setCanDeleteOrder(boolean canDeleteOrder) {
        this.canDeleteOrder = canDeleteOrder;
    }

    public void setMultiRemittances(boolean multiRemittances) {
        this.multiRemittances = multiRemittances;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsDirect(boolean isDirect) {
        this.isDirect = isDirect;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public void setAudit(Audit audit) {
        this.audit = audit;
    }

    public void setOrderDetails(List<OrderDetails> orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setRemittanceDocument(RemittanceDocument remittanceDocument) {
        this.remittanceDocument = remittanceDocument;
    }

    public void setSubRemittances(List<SubRemittance> subRemittances) {
        this.subRemittances = subRemittances;
    }

    public void setVcomRemittanceInfo(List<VCOMRemittanceInfo> vcomRemittanceInfo) {
        this.vcomRemittanceInfo = vcomRemittanceInfo;
    }

    /**
     * Lets the database layer store the VCOM list as one JSON text column.
     */
    public static class VCOMRemittanceInfoConverter {
        /**
         * The cast to a raw List makes the compiler pick the typed overload instead of this
         * method, which would otherwise call itself forever. An argument that is not a List throws
         * ClassCastException.
         */
        public Object convertToDatabaseValue(Object value) {
            return convertToDatabaseValue((List) value);
        }

        public Object convertToEntityProperty(Object value) {
            return convertToEntityProperty((String) value);
        }

        public List<VCOMRemittanceInfo> convertToEntityProperty(String value) {
            // A null column becomes an immutable empty list, so callers can iterate without a null
            // check. For example, writing null stores null, and reading it back gives an empty
            // list rather than null.
            if (value == null) {
                return Collections.emptyList();
            }
            // Arrays.asList wraps the parsed array in a fixed-size list, so add or remove on the
            // result throws UnsupportedOperationException.
            return Arrays.asList(TextUtils2.fromJson(VCOMRemittanceInfo[].class, value));
        }

        public String convertToDatabaseValue(List<VCOMRemittanceInfo> list) {
            // Only null is written as null. An empty list serializes to "[]" and reads back as an
            // empty list.
            if (list == null) {
                return null;
            }
            // Writes with a default Gson while reads go through TextUtils2.fromJson, so both must
            // agree on the JSON field names of VCOMRemittanceInfo.
            Gson gson = new Gson();
            return gson.toJson(list);
        }
    }

    /**
     * Follows the same pattern as the VCOM converter for the order details list, with the same
     * null and empty-list rules.
     */
    public static class OrderDetailsConverter {
        public Object convertToDatabaseValue(Object value) {
            return convertToDatabaseValue((List) value);
        }

        public Object convertToEntityProperty(Object value) {
            return convertToEntityProperty((String) value);
        }

        public List<OrderDetails> convertToEntityProperty(String value) {
            if (value == null) {
                return Collections.emptyList();
            }
            // The JSON must be an array. It parses to OrderDetails[], and the result is a
            // fixed-size list view of that array.
            return Arrays.asList(TextUtils2.fromJson(OrderDetails[].class, value));
        }

        public String convertToDatabaseValue(List<OrderDetails> list) {
            if (list == null) {
                return null;
            }
            Gson gson = new Gson();
            return gson.toJson(list);
        }
    }

    /**
     * Follows the same pattern for the sub-remittances list: null is read as an empty list and
     * written as null.
     */
    public static class SubRemittancesConverter {
        public Object convertToDatabaseValue(Object value) {
            return convertToDatabaseValue((List) value);
        }

        public Object convertToEntityProperty(Object value) {
            return convertToEntityProperty((String) value);
        }

        public List<SubRemittance> convertToEntityProperty(String value) {
            if (value == null) {
                return Collections.emptyList();
            }
            return Arrays.asList(TextUtils2.fromJson(SubRemittance[].class, value));
        }

        public String convertToDatabaseValue(List<SubRemittance> list) {
            if (list == null) {
                return null;
            }
            Gson gson = new Gson();
            return gson.toJson(list);
        }
    }

    /**
     * Unlike the list converters, handles a single object, and null maps to null in both
     * directions.
     */
    public static class SupportingDocumentConverter {
        public Object convertToDatabaseValue(Object value) {
            return convertToDatabaseValue((RemittanceDocument) value);
        }

        public Object convertToEntityProperty(Object value) {
            return convertToEntityProperty((String) value);
        }

        public RemittanceDocument convertToEntityProperty(String value) {
            if (value == null) {
                // With no empty form for a single document, a null column reads back as null, and
                // callers of getRemittanceDocument must handle that.
                return null;
            }
            // Expects a JSON object, not an array, because it parses to one RemittanceDocument.
            return TextUtils2.fromJson(RemittanceDocument.class, value);
        }

        public String convertToDatabaseValue(RemittanceDocument remittanceDocument) {
            if (remittanceDocument == null) {
                return null;
            }
            Gson gson = new Gson();
            // Produces a JSON object string that convertToEntityProperty(String) can parse back
            // into a RemittanceDocument.
            return gson.toJson(remittanceDocument);
        }
    }
}
