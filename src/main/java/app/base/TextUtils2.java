package app.base;

/**
 * Text helpers of the remittances list and the negative receipt details.
 *
 * The remittances list groups remittances by order type: the types are the modes 1 to 11
 * (ErrorCodeSet.values(11)), each titled by its remittance_type_N string, and nameOf gives the
 * order type code (type_ordre) that the server sends for a mode. Mode 11 gathers the other types.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    public static String nameOf(int mode) {
        return mode == 11 ? "OTHER" : "TYPE_" + mode;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
