/*
 * Gson-mapped bundle nested in AlertsResponse that carries the balance and transaction alert
 * lists, the accounts, balances and transactions, and a flag read from
 * "option_account_statements".
 */
package com.norlerio.amb.home.data

import androidx.annotation.Keep
import com.norlerio.amb.database.entities.accounts.Account
import com.norlerio.amb.database.entities.accounts.Balance
import com.norlerio.amb.database.entities.accounts.Transaction
import com.norlerio.amb.database.entities.alerts.BalanceAlert
import com.norlerio.amb.database.entities.alerts.TransactionAlert
import com.google.gson.annotations.SerializedName

@Keep
data class BalanceTransactionAlerts(
	@field:SerializedName("option_account_statements") val optionAccountStatements: Boolean,
	@field:SerializedName("balance_alerts") val balanceAlerts: List<BalanceAlert>,
	@field:SerializedName("transaction_alerts") val transactionAlerts: List<TransactionAlert>,
	@field:SerializedName("transactions") val transactions: List<Transaction>,
	@field:SerializedName("balances") val balances: List<Balance>,
	@field:SerializedName("accounts") val accounts: List<Account>
)
