/*
 * Gson model of the closed session: four string fields mapped from user_id, mobile_user_id,
 * type_client and action, exposed through getters only; any key missing from the JSON leaves its
 * field null.
 */
package com.norlerio.amb.auth.logout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Session {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("mobile_user_id")
    private String mobileUserId;

    @SerializedName("type_client")
    private String typeClient;

    @SerializedName("action")
    private String action;


    public String getUserId() {
        return userId;
    }

    public String getMobileUserId() {
        return mobileUserId;
    }

    public String getTypeClient() {
        return typeClient;
    }

    public String getAction() {
        return action;
    }
}
