package com.norlerio.amb.accounts.data

import androidx.annotation.Keep
import com.norlerio.amb.database.entities.accounts.AccountsChart
import com.google.gson.annotations.SerializedName

/**
 * Data class representing the server response when getting account balance chart data.
 *
 * @property optionAccountStatements Whether the account statements option is enabled.
 * @property accountsChart Chart data for the account balance.
 */
@Keep
data class ChartBalancesResponse(

    /** Whether the account statements option is enabled. */
    @SerializedName("option_account_statements")
    val optionAccountStatements: Boolean,

    /** Chart data for the account balance. */
    @SerializedName("balances")
    val accountsChart: AccountsChart

)
