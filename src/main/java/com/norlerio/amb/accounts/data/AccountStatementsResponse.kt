package com.norlerio.amb.accounts.data

import androidx.annotation.Keep
import com.norlerio.amb.database.entities.accounts.Balance
import com.norlerio.amb.database.entities.accounts.Transaction
import com.norlerio.amb.database.entities.alerts.BalanceAlert
import com.norlerio.amb.database.entities.alerts.TransactionAlert
import com.google.gson.annotations.SerializedName

/**
 * Data class representing a response for account statements.
 * The response contains information about whether the account statements option is enabled,
 * a list of account transactions, a list of transaction alerts, a list of account balances,
 * and a list of balance alerts.
 */
@Keep
data class AccountStatementsResponse(

    /** Indicates whether the account statements option is enabled. */
    @SerializedName("option_account_statements")
    val optionAccountStatements: Boolean,

    /** List of account transactions. */
    @SerializedName("transactions")
    val transactions: List<Transaction>,

    /** List of transaction alerts. */
    @SerializedName("transaction_alerts")
    val transactionAlerts: List<TransactionAlert>,

    /** List of account balances. */
    @SerializedName("balances")
    val balances: List<Balance>,

    /**  List of balance alerts. */
    @SerializedName("balance_alerts")
    val balanceAlerts: List<BalanceAlert>

)
