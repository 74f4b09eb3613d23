/*
 * Top-level forecast payload: two treasury option flags, a value-date display flag and the list of
 * balances.
 */
package com.norlerio.amb.treasury.forecast_statements.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * An absent "BALANCES" or "display_value_date" key gives null here.
 */
@Keep
data class ForecastBalancesResponse(
    @SerializedName("option_treso") var optionTreasury: Boolean,
    @SerializedName("option_treso_emetteur") var optionTreasuryIssuer: Boolean,
    @SerializedName("display_value_date") var displayValueDate: Boolean?,
    @SerializedName("BALANCES") var balances: List<ForecastBalance>?
)
