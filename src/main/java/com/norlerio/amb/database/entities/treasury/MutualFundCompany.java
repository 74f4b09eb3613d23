/*
 * Holds one company's share of a mutual-fund total, along with the MutualFundCode entries under
 * it, and Gson maps it from JSON. The nested MutualFundCodeConverter turns that list into a JSON
 * string and back. Its Object-typed overloads cast their argument and forward it to the typed
 * ones.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.norlerio.amb.treasury.analysisreport.data.MutualFundCode;
import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

import util.TextUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Keep
public class MutualFundCompany {
    private Long id;
    @SerializedName("currency")
    private String currency;
    @SerializedName("date")
    private long date;
    @SerializedName("total_amount")
    private double totalAmount;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("company_id")
    private int companyId;
    /**
     * The list is read from the JSON key "OPCVM_LIST".
     */
    @SerializedName("OPCVM_LIST")
    private List<MutualFundCode> mutualFundCodes;

    public MutualFundCompany() {

    }

    public MutualFundCompany(Long id, String currency, long date, double totalAmount, String companyName, int companyId, List<MutualFundCode> mutualFundCodes) {
        this.id = id;
        this.currency = currency;
        this.date = date;
        this.totalAmount = totalAmount;
        this.companyName = companyName;
        this.companyId = companyId;
        this.mutualFundCodes = mutualFundCodes;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCurrency() {
        return currency;
    }

    public long getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public List<MutualFundCode> getMutualFundCodes() {
        return mutualFundCodes;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMutualFundCodes(List<MutualFundCode> mutualFundCodes) {
        this.mutualFundCodes = mutualFundCodes;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public static class MutualFundCodeConverter {
        /**
         * Casts to a raw List and calls the List overload, which overload resolution picks because
         * it is more specific than Object; an argument that is not a List throws
         * ClassCastException.
         */
        public Object convertToDatabaseValue(Object entityProperty) {
            return convertToDatabaseValue((List) entityProperty);
        }

        /**
         * Casts to String and forwards to the String overload; an argument that is not a String
         * throws ClassCastException.
         */
        public Object convertToEntityProperty(Object databaseValue) {
            return convertToEntityProperty((String) databaseValue);
        }

        public String convertToDatabaseValue(List<MutualFundCode> entityProperty) {
            // A null list gives null rather than JSON text.
            if (entityProperty == null) {
                return null;
            } else {
                // Gson writes the list as a JSON array of the codes' serialized fields.
                Gson gson = new Gson();
                String jsonString = gson.toJson(entityProperty);
                return jsonString;
            }
        }

        public List<MutualFundCode> convertToEntityProperty(String databaseValue) {
            // For null input the result is a new empty ArrayList, so callers get a list of size 0
            // rather than null, even though convertToDatabaseValue maps a null list to null.
            List<MutualFundCode> mutualFundCodeList = new ArrayList<>();
            if (databaseValue == null) {
                return mutualFundCodeList;
            } else {
                // The text is first parsed into an array, and Arrays.asList then wraps it in a
                // fixed-size list, so calling add or remove on the result throws
                // UnsupportedOperationException, unlike the empty ArrayList returned for null.
                MutualFundCode[] codes = TextUtils2.fromJson(MutualFundCode[].class, databaseValue);
                return Arrays.asList(codes);
            }
        }
    }
}
