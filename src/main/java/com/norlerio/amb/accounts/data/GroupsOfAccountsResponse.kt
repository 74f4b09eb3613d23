/*
 * Models a JSON reply that delivers account groups with their accounts, latest balances and
 * balance alerts, plus an account statements option flag, all decoded by Gson into database entity
 * types.
 */
package com.norlerio.amb.accounts.data

import androidx.annotation.Keep
import com.norlerio.amb.database.entities.accounts.Account
import com.norlerio.amb.database.entities.accounts.AccountsGroup
import com.norlerio.amb.database.entities.accounts.Balance
import com.norlerio.amb.database.entities.alerts.BalanceAlert
import com.google.gson.annotations.SerializedName

/**
 * The groups list accepts any of four JSON keys, so a reply keyed currencies, countries or groups
 * fills accountsGroups just as societies does.
 */
@Keep
data class GroupsOfAccountsResponse(
        @SerializedName("option_account_statements")
        val optionAccountStatements: Boolean,
        @SerializedName(value = "societies", alternate = ["currencies", "countries", "groups"])
        val accountsGroups: List<AccountsGroup>,
        @SerializedName("accounts")
        val accounts: List<Account>,
        @SerializedName("accounts_last_balances")
        val accountsLastBalances: List<Balance>,
        @SerializedName("last_balances_alerts")
        val lastBalancesAlerts: List<BalanceAlert>
)
