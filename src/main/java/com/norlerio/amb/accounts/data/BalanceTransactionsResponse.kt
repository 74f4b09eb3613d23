package com.norlerio.amb.accounts.data

import androidx.annotation.Keep
import com.norlerio.amb.database.entities.accounts.Transaction
import com.norlerio.amb.database.entities.alerts.TransactionAlert
import com.google.gson.annotations.SerializedName

/**
 * BalanceTransactionsResponse represents the response to a balance transactions request.
 *
 * @property optionAccountStatements A boolean indicating whether the account statements option is enabled.
 * @property transactions A list of transactions for the specified balance.
 * @property transactionAlerts A list of transaction alerts for the specified balance.
 */
@Keep
data class BalanceTransactionsResponse(

    @SerializedName("option_account_statements")
    val optionAccountStatements: Boolean,

    @SerializedName("transactions")
    val transactions: List<Transaction>,

    @SerializedName("transaction_alerts")
    val transactionAlerts: List<TransactionAlert>

)
