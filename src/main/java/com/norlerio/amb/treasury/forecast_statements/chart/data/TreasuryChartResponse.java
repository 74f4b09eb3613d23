/*
 * Gson model for the treasury chart reply: three boolean option flags and a TreasuryChart read
 * from the "BALANCES" key. It has getters only, so the values stay fixed once parsed.
 */
package com.norlerio.amb.treasury.forecast_statements.chart.data;

import androidx.annotation.Keep;

import com.norlerio.amb.database.entities.treasury.TreasuryChart;

import com.google.gson.annotations.SerializedName;

@Keep
public class TreasuryChartResponse {

    @SerializedName(value = "option_treso")
    private boolean optionTreasury;

    @SerializedName(value = "option_treso_emetteur")
    private boolean optionTreasuryIssuer;

    @SerializedName(value = "display_value_date")
    private boolean displayValueDate;

    /**
     * Left null when the reply has no "BALANCES" key, so callers of getTreasuryChart need a null
     * check.
     */
    @SerializedName(value = "BALANCES")
    private TreasuryChart treasuryChart;

    public TreasuryChart getTreasuryChart() {
        return treasuryChart;
    }

    public boolean isOptionTreasury() {
        return optionTreasury;
    }

    public boolean isOptionTreasuryIssuer() {
        return optionTreasuryIssuer;
    }

    public boolean isDisplayValueDate() {
        return displayValueDate;
    }
}
