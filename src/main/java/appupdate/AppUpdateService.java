package appupdate;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/** Binder interface of the remote app update service. */
public interface AppUpdateService extends IInterface {

    /**
     * Sends a request for the given package to the service.
     *
     * @param packageName package name sent to the service.
     * @param extras      extra parameters.
     * @param callback    callback binder passed along with the request.
     */
    void requestUpdateInfo(String packageName, Bundle extras,
                           i4.h_2 callback) throws RemoteException;
}
