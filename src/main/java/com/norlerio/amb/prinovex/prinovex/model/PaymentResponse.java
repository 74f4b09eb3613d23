/*
 * Gson target for a payment response: two account lists, a group list, a rights object and a
 * module flag, each read from the JSON key in its @SerializedName. Getters return the stored
 * fields as they are, so a key missing from the JSON gives null rather than an empty list.
 */
package com.norlerio.amb.prinovex.prinovex.model;

import androidx.annotation.Keep;

import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroup;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.database.entities.prinovex.PrinoVexRights;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class PaymentResponse {

    /**
     * Bank accounts and third-party accounts share the PrinoVexAccount type, and only the JSON key
     * tells them apart.
     */
    @SerializedName("BANK_ACCOUNTS")
    private List<PrinoVexAccount> bankAccounts;

    @SerializedName("THIRD_PARTY_ACCOUNTS")
    private List<PrinoVexAccount> thirdPartyAccounts;

    @SerializedName("THIRD_PARTY_GROUPS")
    private List<ThirdPartyGroup> thirdPartyGroups;

    @SerializedName("RIGHTS")
    private PrinoVexRights prinoVexRights;

    /**
     * Unlike the other keys this one is lower case; a missing key leaves it false.
     */
    @SerializedName("payment_module")
    private boolean paymentModule;

    public List<PrinoVexAccount> getBankAccounts() {
        return bankAccounts;
    }

    public List<PrinoVexAccount> getThirdPartyAccounts() {
        return thirdPartyAccounts;
    }

    public List<ThirdPartyGroup> getThirdPartyGroups() {
        return thirdPartyGroups;
    }

    public PrinoVexRights getPrinoVexRights() {
        return prinoVexRights;
    }

    public boolean isPaymentModule() {
        return paymentModule;
    }
}
