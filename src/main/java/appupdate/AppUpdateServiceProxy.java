/*
 * Client-side binder proxy for AppUpdateService. requestUpdateInfo writes the interface token, the
 * package name, the extras Bundle and the callback binder into a Parcel, then sends it as a
 * one-way transaction with code 2. No reply is read.
 */
package appupdate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appupdate.e_2;

/** Proxy binder implementation for the {@link AppUpdateService}. */
public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {

    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final void requestUpdateInfo(final String packageName, final Bundle extras,
                                  final i4.h_2 callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService"); // token
        data.writeString(packageName); // packageName
        int marker = e_2.a;
        // The 1 is written ahead of the Bundle contents as a presence flag; extras must be
        // non-null, or writeToParcel throws.
        data.writeInt(1);
        extras.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // The reply parcel is null because a FLAG_ONEWAY call returns without waiting for a
            // reply.
            remote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // The request parcel is recycled even when transact throws.
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
