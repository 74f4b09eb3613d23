/*
 * Holds a status, its reason text and a color string, each parsed from JSON.
 */
package com.norlerio.amb.audit

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TrustPairAudit(
        @SerializedName("status")
        val status: String,
        @SerializedName("reason")
        val reason: String,
        @SerializedName("color")
        val color: String
) : Serializable {
}
