/*
 * Holds four remittance counts parsed by Gson, split direct/indirect and click/signature; a
 * missing JSON key leaves null.
 */
package com.norlerio.amb.widgets.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps fields unrenamed for Gson's reflective mapping.
 */
@Keep
data class ValidationWidget(
    @SerializedName("nb_direct_remittances_by_click") val nbDirectClickRemittances : Int?,
    @SerializedName("nb_indirect_remittances_by_click") val nbIndirectClickRemittances : Int?,
    @SerializedName("nb_direct_remittances_by_signature") val nbDirectSignRemittances : Int?,
    @SerializedName("nb_indirect_remittances_by_signature") val nbIndirectSignRemittances : Int?
)
