/*
 * Gson model for the part every server reply shares: error text, the field an error refers to,
 * session ID, timestamp and a password-change flag. Keys missing from the JSON leave the strings
 * null and the flag false.
 */
package com.norlerio.amb.network.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BaseResponse {

    @SerializedName("error")
    private String error;

    @SerializedName("field")
    private String error400Field;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("timestamp")
    private String timestamp;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getError400Field() {
        return error400Field;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Only null means no error, so an empty error string still counts as one.
     */
    public boolean hasError() {
        return error != null;
    }

    @SerializedName("pass_must_be_changed")
    private boolean passMustBeChanged;

    public boolean isPassMustBeChanged() {
        return passMustBeChanged;
    }
}
