/*
 * Gson model for the alerts section, with three nullable integers read from their JSON keys.
 */
package com.norlerio.amb.widgets.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class AlertsWidgetData (

    @JsonName("nb_on_balance")
    val nbOnBalance: Int?,
    @JsonName("nb_on_transaction")
    val nbOnTransaction: Int?,
    @JsonName("nb_PSR_ARA")
    val nbPsrAra: Int?
)
