/*
 * Models one account's balance at a date, with its forecast transactions nested under the JSON key
 * "FORECASTS".
 */
package com.norlerio.amb.treasury.forecast_statements.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so instances can go through Java serialization; each element of the nested list is
 * a ForecastTransaction, which is also Serializable. Only valueBalance and bankName are nullable.
 */
@Keep
data class ForecastBalance(
    @SerializedName("accountId") var accountId: String,
    @SerializedName("bankName") var bankName: String?,
    @SerializedName("balanceDate") var balanceDate: Long,
    @SerializedName("valueBalance") var valueBalance: Double?,
    @SerializedName("operationBalance") var operationBalance: Double,
    @SerializedName("currency") var currency: String,
    @SerializedName("FORECASTS") var transactions: List<ForecastTransaction>
) : Serializable
