/*
 * Pairs two TreasuryGroupDetails snapshots read from the "j0" and "j1" keys, exposed as today's
 * and tomorrow's values. Setters let either day be replaced after parsing.
 */
package com.norlerio.amb.treasury.forecast_statements.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class TreasuryGroupValues implements Serializable {
    private static final long serialVersionUID = 2790522811508959235L;

    /**
     * Either day stays null when its key is missing from the JSON.
     */
    @SerializedName(value = "j0")
    private TreasuryGroupDetails todayValues;

    @SerializedName(value = "j1")
    private TreasuryGroupDetails tomorrowValues;

    public TreasuryGroupDetails getTodayValues() {
        return todayValues;
    }

    public TreasuryGroupDetails getTomorrowValues() {
        return tomorrowValues;
    }

    public void setTodayValues(TreasuryGroupDetails todayValues) {
        this.todayValues = todayValues;
    }

    public void setTomorrowValues(TreasuryGroupDetails tomorrowValues) {
        this.tomorrowValues = tomorrowValues;
    }
}
