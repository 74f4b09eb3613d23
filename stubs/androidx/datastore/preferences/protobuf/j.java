// Stand-in for the renamed protobuf CodedOutputStream of androidx.datastore (not served), named by
// app.util.Helpers.addSizes, which no app code calls: M is the size of a value as an unsigned
// varint, 1 to 5 bytes.
package androidx.datastore.preferences.protobuf;

public final class j {

    private j() {
    }

    public static int M(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((value & -2097152) == 0) {
            return 3;
        }
        if ((value & -268435456) == 0) {
            return 4;
        }
        return 5;
    }
}
