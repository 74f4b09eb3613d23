/*
 * Describes one remittance audit status as parsed from JSON, with its order count, a color string
 * and an ordering value.
 */
package com.norlerio.amb.audit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key number maps to numberOfOrders, while order is a separate integer.
 */
@Keep
data class RemittanceAuditState(
        @SerializedName("status")
        val status: String,
        @SerializedName("number")
        val numberOfOrders: Int,
        @SerializedName("color")
        val color: String,
        @SerializedName("order")
        val order: Int
) : Serializable {
}
