/*
 * Gson model wrapping the session_closed object as a Session; unlike the other models it has a
 * setter, so the value can be replaced after parsing.
 */
package com.norlerio.amb.auth.logout;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LogoutResponse {

    @SerializedName("session_closed")
    private Session sessionClosed;

    public Session getSessionClosed() {
        return sessionClosed;
    }

    public void setSessionClosed(Session sessionClosed) {
        this.sessionClosed = sessionClosed;
    }
}
