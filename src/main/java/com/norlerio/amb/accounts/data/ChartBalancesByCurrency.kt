package com.norlerio.amb.accounts.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the chart balances for a currency, separated by day, week, month, and quarter period.
 *
 * @property currency The currency in which the balances are represented.
 * @property nbAccounts The number of accounts for which the balances are shown.
 * @property days The daily chart balances.
 * @property weeks The weekly chart balances.
 * @property months The monthly chart balances.
 * @property quarters The quarterly chart balances.
 */
@Keep
data class ChartBalancesByCurrency(

    /** The currency in which the balances are represented. */
    @SerializedName("currency")
    val currency: String,

    /** The number of accounts for which the balances are shown. */
    @SerializedName(value = "nbAccounts", alternate = ["nb_accounts"])
    val nbAccounts: Int,

    /** The daily chart balances. */
    @SerializedName("D")
    val days: ChartBalances,

    /** The weekly chart balances. */
    @SerializedName("W")
    val weeks: ChartBalances,

    /** The monthly chart balances. */
    @SerializedName("M")
    val months: ChartBalances,

    /** The quarterly chart balances. */
    @SerializedName("Q")
    val quarters: ChartBalances

)
