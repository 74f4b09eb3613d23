/*
 * Maps uppercase JSON section keys to widget payloads; Gson leaves absent sections null, so check
 * each before use.
 */
package com.norlerio.amb.widgets.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so sections can be replaced after parsing.
 */
@Keep
data class WidgetResponse(
    @SerializedName("VALIDATION")
    var validationWidget: ValidationWidget?,
    @SerializedName("ALERTS")
    var alertsWidgetData: AlertsWidgetData?,
    @SerializedName("SUPERVISOR")
    var supervisorWidgetData: SupervisorWidgetData?,
    @SerializedName("TREASURY")
    var treasuryWidgetData: TreasuryWidgetData?,
    @SerializedName("MY_ACTIONS")
    var myActions: List<MyAction>?,
)
