/*
 * Gson-mapped alerts response: the balance and transaction bundle comes from
 * "balances_transactions_alerts" and the negative receipts from "psr_ara".
 */
package com.norlerio.amb.home.data

import androidx.annotation.Keep
import com.norlerio.amb.database.entities.alerts.NegativeReceipt
import com.google.gson.annotations.SerializedName

@Keep
data class AlertsResponse(
	@field:SerializedName("balances_transactions_alerts") val balanceTransactionAlerts: BalanceTransactionAlerts,
	@field:SerializedName("psr_ara") val negativeReceipts: List<NegativeReceipt>
)
