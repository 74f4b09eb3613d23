/*
 * Holds a feature name with a version and a version code, compares features by name and effective
 * version, and writes itself into a Parcel.
 */
package app.ui2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class Feature extends q3.a_2 {

    public static final Parcelable.Creator<Feature> CREATOR = new B0.a_2(27);

    public final String name;

    public final int versionCode;

    public final long version;

    /**
     * The default is named CLIENT_TELEMETRY with version 1, so getVersion gives 1 and the -1
     * version code is not used.
     */
    public Feature() {
        this.name = "CLIENT_TELEMETRY";
        this.version = 1L;
        this.versionCode = -1;
    }

    public Feature(int versionCode, long version, String name) {
        this.name = name;
        this.versionCode = versionCode;
        this.version = version;
    }

    // Falls back to the version code when no version is set
    public final long getVersion() {
        long l = version;
        if (l == -1L)
            return versionCode;
        return l;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Feature) {
            Feature feature = (Feature) object;
            String string = name;
            // Names must both be null or be equal, and getVersion must match, so Feature(7, -1,
            // "x") equals Feature(3, 7, "x") although the raw fields differ.
            if (!(string != null && string.equals(feature.name)) && (string != null || feature.name != null) || getVersion() != feature.getVersion())
                return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same name and getVersion as equals, so equal features hash alike.
        return Arrays.hashCode(new Object[] { name, Long.valueOf(getVersion()) });
    }

    @Override
    public final String toString() {
        Q0.e_2 helper = new Q0.e_2(this);
        helper.e(name, "name");
        helper.e(Long.valueOf(getVersion()), "version");
        return helper.toString();
    }

    @Override
    public final void writeToParcel(Parcel paramParcel, int paramInt) {
        int start = android.support.v4.media.session.a_2.W(paramParcel, 20293);
        android.support.v4.media.session.a_2.U(paramParcel, this.name, 1);
        android.support.v4.media.session.a_2.Y(paramParcel, 2, 4);
        paramParcel.writeInt(this.versionCode);
        // The effective version is written, not the raw field, so a -1 version goes out as the
        // version code.
        long l = getVersion();
        android.support.v4.media.session.a_2.Y(paramParcel, 3, 8);
        paramParcel.writeLong(l);
        android.support.v4.media.session.a_2.X(paramParcel, start);
    }
}
