/*
 * Gson-mapped audit result: a progress flag, auditor, status, colour, date, error text and report
 * lines, plus per-area TrustPairAudit results and a list of RemittanceAuditState values.
 */
package com.norlerio.amb.database.entities.audit

import androidx.annotation.Keep
import com.norlerio.amb.audit.RemittanceAuditState
import com.norlerio.amb.audit.TrustPairAudit
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Audit(
    @SerializedName("audit_in_progress")
    val auditInProgress: Boolean,
    @SerializedName("auditor")
    val auditor: String?,
    @SerializedName(value = "value", alternate = ["classification", "global_status"])
    val status: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("date")
    val date: Long?,
    @SerializedName("error_message")
    val errorMessage: String?,
    @SerializedName("report")
    val report: List<String?>?,
    @SerializedName("beneficiary_audit")
    val beneficiaryAudit: TrustPairAudit?,
    @SerializedName("account_audit")
    val accountAudit: TrustPairAudit?,
    @SerializedName("payment_audit")
    val paymentAudit: TrustPairAudit?,
    @SerializedName("correlation_audit")
    val correlationAudit: TrustPairAudit?,
    @SerializedName("values")
    var remittanceAuditStates: List<RemittanceAuditState?>?
) : Serializable
