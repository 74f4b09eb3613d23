/*
 * Wraps an IBinder so it can act as both BinderInterface and IInterface; asBinder returns the
 * wrapped binder unchanged.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceBinderProxy implements BinderInterface, IInterface {

    public final IBinder binder;

    public ServiceBinderProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

}
