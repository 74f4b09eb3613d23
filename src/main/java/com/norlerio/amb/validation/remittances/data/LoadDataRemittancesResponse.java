/*
 * Wraps the list of Remittance entities that Gson parses from the REMITTANCES key, and returns
 * that list directly, or null when the key is absent.
 */
package com.norlerio.amb.validation.remittances.data;

import androidx.annotation.Keep;

import com.norlerio.amb.database.entities.validation.Remittance;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public class LoadDataRemittancesResponse {
    @SerializedName("REMITTANCES")
    private List<Remittance> remittances;

    public List<Remittance> getRemittances() {
        return remittances;
    }
}
