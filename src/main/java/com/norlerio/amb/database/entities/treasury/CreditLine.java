/*
 * Holds one credit line for greenDAO and Gson: a row id, the currency, a date as a long, the total
 * amount and a list of credit companies, filled from the JSON names in the annotations. The
 * company list is also persisted. The nested converter turns it into one text column and back, and
 * the DAO calls that converter on each bind and read.
 */
package com.norlerio.amb.database.entities.treasury;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.norlerio.amb.treasury.analysisreport.data.CreditCompany;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.TextUtils2;

/**
 * Credit lines of one date and currency, with the companies and their codes stored as JSON text.
 */
@Keep
public class CreditLine {

    /**
     * Not in the JSON; null until the DAO inserts the row and writes the row id back.
     */
    private Long id;

    @SerializedName("currency")
    private String currency;

    @SerializedName("date")
    private long date;

    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("companies")
    private List<CreditCompany> creditCompanies;

    public CreditLine(Long id, String currency, long date, double totalAmount, List<CreditCompany> creditCompanies) {
        this.id = id;
        this.currency = currency;
        this.date = date;
        this.totalAmount = totalAmount;
        this.creditCompanies = creditCompanies;
    }

    public CreditLine() {
    }

    public List<CreditCompany> getCreditCompanies() {
        return creditCompanies;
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

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setCreditCompanies(List<CreditCompany> creditCompanies) {
        this.creditCompanies = creditCompanies;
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

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Stores the list as JSON text and reads it back. Null text reads back as an empty list.
     */
    public static class CreditCompaniesConverter implements PropertyConverter<List<CreditCompany>, String> {

        @Override
        public List<CreditCompany> convertToEntityProperty(String databaseValue) {
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            // The parsed array is wrapped by Arrays.asList, so a list read from the database is
            // fixed-size and rejects add and remove.
            return Arrays.asList(TextUtils2.fromJson(CreditCompany[].class, databaseValue));
        }

        @Override
        public String convertToDatabaseValue(List<CreditCompany> entityProperty) {
            if (entityProperty == null) {
                return null;
            }
            // A new Gson per call serializes the list; an empty list becomes "[]" and reads back
            // as an empty list.
            return new Gson().toJson(entityProperty);
        }
    }
}
