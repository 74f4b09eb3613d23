/*
 * Parcelable that travels as a Binder. Writing it to a Parcel sends the binder of a lazily created
 * ServiceStub instead of any fields. onCallback is an empty hook that subclasses can override.
 * CREATOR, which Parcelable requires, is a ParcelCreator of kind 14.
 */
package app.service;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

public class ServiceBinder implements Parcelable {
    public static final Parcelable.Creator<ServiceBinder> CREATOR = new ParcelCreator(14);
    public ServiceCallback stub;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public void onCallback(int i, Bundle bundle) {
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Synchronizing on this stops two concurrent writes from each creating a stub, so every
        // parcel from one instance carries the same binder.
        synchronized (this) {
            // The binder stub is created lazily, once per instance
            if (this.stub == null) {
                this.stub = new ServiceStub(this);
            }
            parcel.writeStrongBinder(this.stub.asBinder());
        }
    }
}
