/*
 * Gson model of an authentication reply: each JSON key named in @SerializedName is written into
 * the field below it, and the getters only read those values back. There are no setters, so the
 * values come from parsing alone; a key missing from the JSON leaves its boolean false and its
 * string null. @Keep keeps the class and its fields under code shrinking, since Gson finds them by
 * reflection.
 */
package com.norlerio.amb.auth.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class AuthResponse {

    /**
     * Wire keys differ from field names; e.g. remise_validation fills pushRemittances, so renaming
     * a field keeps parsing working, but changing a key string does not.
     */
    @SerializedName("remise_validation")
    private boolean pushRemittances;

    @SerializedName("accuse_reception")
    private boolean pushPsrAraAlert;

    /**
     * Stays null when the reply omits new_unique_app_id.
     */
    @SerializedName("new_unique_app_id")
    private String newUniqueAppId;

    /**
     * Each secu_ key, like the two keys above, fills a push boolean.
     */
    @SerializedName("secu_societe")
    private boolean pushCompanies;

    @SerializedName("secu_dom_dest")
    private boolean pushBeneficiaryAccounts;

    @SerializedName("secu_dom_emetteur")
    private boolean pushIssuerAccounts;

    @SerializedName("secu_dest")
    private boolean pushBeneficiaryData;

    @SerializedName("secu_utilisateur")
    private boolean pushUsers;

    @SerializedName("pass_must_be_changed")
    private boolean passMustBeChanged;

    @SerializedName("secu_profil_utilisateur")
    private boolean pushProfiles;

    @SerializedName("mobile_user_id")
    private String mobileUserId;

    @SerializedName("subscriber_id")
    private String subscriberId;

    @SerializedName("authent")
    private boolean auth;

    @SerializedName("secu_modele_virint")
    private boolean pushIntTransferTemplates;

    @SerializedName("user_name")
    private String username;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("mouvement_alert")
    private boolean transactionAlert;

    @SerializedName("balance_alert")
    private boolean balanceAlert;

    /**
     * Booleans are read through is getters and strings through get getters.
     */
    public boolean isPushRemittances() {
        return pushRemittances;
    }

    public boolean isPushPsrAraAlert() {
        return pushPsrAraAlert;
    }

    public String getNewUniqueAppId() {
        return newUniqueAppId;
    }

    public boolean isPushCompanies() {
        return pushCompanies;
    }

    public boolean isPushBeneficiaryAccounts() {
        return pushBeneficiaryAccounts;
    }

    public boolean isPushIssuerAccounts() {
        return pushIssuerAccounts;
    }

    public boolean isPushBeneficiaryData() {
        return pushBeneficiaryData;
    }

    public boolean isPushUsers() {
        return pushUsers;
    }

    public boolean isPassMustBeChanged() {
        return passMustBeChanged;
    }

    public boolean isPushProfiles() {
        return pushProfiles;
    }

    public String getMobileUserId() {
        return mobileUserId;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public boolean isAuth() {
        return auth;
    }

    public boolean isPushIntTransferTemplates() {
        return pushIntTransferTemplates;
    }

    public String getUsername() {
        return username;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isTransactionAlert() {
        return transactionAlert;
    }

    public boolean isBalanceAlert() {
        return balanceAlert;
    }
}
