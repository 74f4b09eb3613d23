// Stand-in for com.google.android.play.core.integrity.IntegrityTokenResponse (Play Integrity is not
// served): the token handed back.
package com.google.android.play.core.integrity;

public final class IntegrityTokenResponse {

    private final String token;

    IntegrityTokenResponse(String token) {
        this.token = token;
    }

    public String token() {
        return token;
    }
}
