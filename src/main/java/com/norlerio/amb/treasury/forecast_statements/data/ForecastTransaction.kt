/*
 * Models one forecast transaction: operation and optional value dates, amount, currency, several
 * codes, a numeric status and a description. Instances sit in ForecastBalance.transactions and are
 * Serializable with it.
 */
package com.norlerio.amb.treasury.forecast_statements.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only valueDate is nullable; it may be null while operationDate is always a Long.
 */
@Keep
data class ForecastTransaction(
    @SerializedName("valueDate") var valueDate: Long?,
    @SerializedName("operationDate") var operationDate: Long,
    @SerializedName("amount") var amount: Double,
    @SerializedName("currency") var currency: String,
    @SerializedName("operationCode") var operationCode: String,
    @SerializedName("operationType") var operationType: String,
    @SerializedName("transactionCode") var transactionCode: String,
    @SerializedName("budgetaryCode") var budgetaryCode: String,
    @SerializedName("status") var status: Int,
    @SerializedName("description") var description: String
) : Serializable {
    /**
     * Lists all ten constructor properties in declaration order; equals and hashCode still come
     * from the data class.
     */
    override fun toString(): String {
        // A null valueDate prints as "valueDate=null".
        return "ForecastTransaction(" +
                "valueDate=$valueDate, " +
                "operationDate=$operationDate, " +
                "amount=$amount, " +
                "currency=$currency, " +
                "operationCode=$operationCode, " +
                "operationType=$operationType, " +
                "transactionCode=$transactionCode, " +
                "budgetaryCode=$budgetaryCode, " +
                "status=$status, " +
                "description=$description)"
    }
}
