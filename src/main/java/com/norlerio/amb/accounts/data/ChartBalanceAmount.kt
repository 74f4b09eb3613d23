package com.norlerio.amb.accounts.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the amount balance for a chart.
 *
 * @property period The period associated with the amount balance.
 * @property value The value of the amount balance.
 */
@Keep
data class ChartBalanceAmount(

    /** The period associated with the amount balance */
    @SerializedName("period")
    val period: String,

    /** The value of the amount balance */
    @SerializedName("value")
    val value: Double

)
