/*
 * Gson model for the treasury groups reply: the same three option flags as the chart reply, plus a
 * list of TreasuryGroup entries.
 */
package com.norlerio.amb.treasury.forecast_statements.data;

import androidx.annotation.Keep;

import com.norlerio.amb.database.entities.treasury.TreasuryGroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class TreasuryGroupsResponse {

    @SerializedName(value = "option_treso")
    private boolean optionTreasury;

    @SerializedName(value = "option_treso_emetteur")
    private boolean optionTreasuryIssuer;

    @SerializedName(value = "display_value_date")
    private boolean displayValueDate;

    /**
     * Gson fills this one list from whichever of the four keys appears, so groups, societies,
     * currencies and countries all share one type; if several of the keys appear, the one read
     * last is kept.
     */
    @SerializedName(value = "GROUPS", alternate = {"SOCIETY", "CURRENCY", "COUNTRY"})
    private List<TreasuryGroup> treasuryGroups;

    public List<TreasuryGroup> getTreasuryGroups() {
        return treasuryGroups;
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
