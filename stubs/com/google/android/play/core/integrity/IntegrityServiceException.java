// Stand-in for com.google.android.play.core.integrity.IntegrityServiceException (Play Integrity is
// not served): a failed integrity request and its error code (-3: network error).
package com.google.android.play.core.integrity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class IntegrityServiceException extends ApiException {

    public IntegrityServiceException(int errorCode) {
        super(new Status(errorCode));
    }

    public int getErrorCode() {
        return getStatusCode();
    }
}
