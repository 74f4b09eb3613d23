/*
 * Carries one dated balance of an accounts group in a given currency, as parsed from JSON, along
 * with three nullable display strings.
 */
package com.norlerio.amb.accounts.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The display fields are nullable vars, so they may be absent from the parsed data and can be set
 * after parsing.
 */
@Keep
data class GroupBalance(
    @SerializedName("date")
    var date: Long,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("value")
    var value: Double,
    @SerializedName("operation")
    var operation: Double,
    var displayDate: String?,
    var displayValue: String?,
    var displayOperation: String?
) : Serializable {
}
