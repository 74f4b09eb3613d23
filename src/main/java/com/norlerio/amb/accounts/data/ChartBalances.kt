package com.norlerio.amb.accounts.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the chart balances for a specific period.
 *
 * @property values The values of the chart balances.
 * @property operations The operations of the chart balances.
 */
@Keep
data class ChartBalances(

    /** The values of the chart balances */
    @SerializedName("valeur")
    val values: List<ChartBalanceAmount>,

    /** The operations of the chart balances */
    @SerializedName("operation")
    val operations: List<ChartBalanceAmount>

)
