/*
 * Holds an activity result, made of a result code and an optional Intent, and carries it through a
 * Parcel. The code is written first, then a 0 or 1 marker for whether an Intent follows, then the
 * Intent itself; the Parcel constructor reads them back in that same order.
 */
package e;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class a_2 implements Parcelable {
    public static final Parcelable.Creator<a_2> CREATOR = new B0.a_2(18);
    public final int e;
    public final Intent f;

    public a_2(Intent data, int resultCode) {
        this.e = resultCode;
        this.f = data;
    }

    public a_2(Parcel parcel) {
        this.e = parcel.readInt();
        this.f = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int resultCode = this.e;
        // Code -1 prints as RESULT_OK, 0 as RESULT_CANCELED, and any other code as its number; for
        // example, 5 gives resultCode=5.
        sb.append(resultCode != -1 ? resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.f);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.e);
        Intent data = this.f;
        parcel.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(parcel, flags);
        }
    }
}
