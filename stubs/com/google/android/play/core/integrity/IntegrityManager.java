// Stand-in for com.google.android.play.core.integrity.IntegrityManager (Play Integrity is not
// served): no Play service is asked. The token it hands back is the request's own nonce, and the
// server's playIntegrityVerify decides.
package com.google.android.play.core.integrity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class IntegrityManager {

    public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
        return Tasks.forResult(new IntegrityTokenResponse(request.nonce()));
    }
}
