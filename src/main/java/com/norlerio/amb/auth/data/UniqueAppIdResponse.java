/*
 * Gson model holding the unique_app_id string; it stays null if the key is absent.
 */
package com.norlerio.amb.auth.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UniqueAppIdResponse {

    @SerializedName("unique_app_id")
    private String uniqueAppId;

    public String getUniqueAppId() {
        return uniqueAppId;
    }
}
