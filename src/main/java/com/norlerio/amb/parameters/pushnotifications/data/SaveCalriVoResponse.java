/*
 * Holds the notification alert flags from a server response: Gson fills each private boolean from
 * the JSON key named in its @SerializedName, and callers read them through the is-getters. There
 * are no setters, so values come only from deserialization, and a key absent from the JSON leaves
 * its field at the boolean default, false.
 */
package com.norlerio.amb.parameters.pushnotifications.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class SaveCalriVoResponse {

    @SerializedName("balance_alert")
    private boolean balanceAlert;
    /**
     * Field names differ from the JSON keys, so renaming a field is harmless but editing an
     * annotation string changes which key is read.
     */
    @SerializedName("movement_alert")
    private boolean transactionAlert;
    @SerializedName("accuse_reception")
    private boolean pushPsrAraAlert;
    @SerializedName("remise_validation")
    private boolean pushRemittances;
    @SerializedName("secu_utilisateur")
    private boolean pushUsers;
    @SerializedName("secu_profil_utilisateur")
    private boolean pushProfiles;
    @SerializedName("secu_dom_emetteur")
    private boolean pushIssuerAccounts;
    @SerializedName("secu_societe")
    private boolean pushCompanies;
    @SerializedName("secu_dest")
    private boolean pushBeneficiaryData;
    @SerializedName("secu_dom_dest")
    private boolean pushBeneficiaryAccounts;
    @SerializedName("secu_modele_virint")
    private boolean pushIntTransferTemplates;


    public boolean isBalanceAlert() {
        return balanceAlert;
    }

    public boolean isPushBeneficiaryAccounts() {
        return pushBeneficiaryAccounts;
    }

    public boolean isPushBeneficiaryData() {
        return pushBeneficiaryData;
    }

    public boolean isPushCompanies() {
        return pushCompanies;
    }

    public boolean isPushIntTransferTemplates() {
        return pushIntTransferTemplates;
    }

    public boolean isPushIssuerAccounts() {
        return pushIssuerAccounts;
    }

    public boolean isPushProfiles() {
        return pushProfiles;
    }

    public boolean isPushPsrAraAlert() {
        return pushPsrAraAlert;
    }

    public boolean isPushRemittances() {
        return pushRemittances;
    }

    public boolean isPushUsers() {
        return pushUsers;
    }

    public boolean isTransactionAlert() {
        return transactionAlert;
    }

}
