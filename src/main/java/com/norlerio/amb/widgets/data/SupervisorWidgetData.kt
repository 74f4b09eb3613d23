/*
 * Gson model for the supervisor section: seven nullable integers, each read from its JSON key, so
 * a key missing from the response stays null.
 */
package com.norlerio.amb.widgets.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class SupervisorWidgetData (

    @JsonName("nb_users")
    val nbUsers: Int?,
    @JsonName("nb_profiles")
    val nbProfiles: Int?,
    @JsonName("nb_issuer_accounts")
    val nbIssuerAccounts: Int?,
    @JsonName("nb_companies")
    val nbCompanies: Int?,
    @JsonName("nb_beneficiary_data_modifications")
    val nbBeneficiaryDataModifications: Int?,
    @JsonName("nb_beneficiary_accounts")
    val nbBeneficiaryAccounts: Int?,
    @JsonName("nb_int_transfer_templates")
    val nbIntTransferTemplates: Int?,
)
