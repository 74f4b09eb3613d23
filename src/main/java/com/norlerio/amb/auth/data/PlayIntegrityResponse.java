/*
 * Gson model with one flag read from secure_device; an absent key leaves it false.
 */
package com.norlerio.amb.auth.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PlayIntegrityResponse {

    @SerializedName("secure_device")
    private boolean securedDevice;

    public boolean isSecuredDevice() {
        return securedDevice;
    }
}
