/*
 * Carries an IntentSender, an Intent and two ints through a Parcel, written in a fixed order:
 * sender, intent, g, then h.
 */
package e;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class h_2 implements Parcelable {
    public static final Parcelable.Creator<h_2> CREATOR = new B0.a_2(19);
    public final IntentSender e;
    public final Intent f;
    public final int g;
    public final int h;

    public h_2(IntentSender sender, Intent intent, int g, int h) {
        this.e = sender;
        this.f = intent;
        this.g = g;
        this.h = h;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // writeParcelable also records a null value, so sender or intent may be null; any reader
        // must take the four values back in this same order.
        dest.writeParcelable(this.e, flags);
        dest.writeParcelable(this.f, flags);
        dest.writeInt(this.g);
        dest.writeInt(this.h);
    }
}
