/*
 * One day's snapshot for a treasury group: a timestamp and a list of per-currency values read from
 * JSON, plus a display date string set afterwards. The currency list can also be replaced through
 * its setter.
 */
package com.norlerio.amb.treasury.forecast_statements.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class TreasuryGroupDetails implements Serializable {
    private static final long serialVersionUID = 4504297180294336475L;

    /**
     * Stays 0 when the JSON has no timestamp key, since a primitive long cannot be null.
     */
    @SerializedName(value = "timestamp")
    private long timestamp;

    @SerializedName(value = "currencies")
    private List<GroupCurrencyValues> groupCurrenciesValues;

    private String displayDate;

    public String getDisplayDate() {
        return displayDate;
    }

    public List<GroupCurrencyValues> getGroupCurrenciesValues() {
        return groupCurrenciesValues;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setGroupCurrenciesValues(List<GroupCurrencyValues> groupCurrenciesValues) {
        this.groupCurrenciesValues = groupCurrenciesValues;
    }
}
