package util;

import com.google.gson.Gson;

/**
 * Reads the JSON text that the greenDAO converters store in TEXT columns.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    /** Parses json into an instance of type; null or empty json gives null. */
    public static <T> T fromJson(Class<T> type, String json) {
        return new Gson().fromJson(json, type);
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix followed by the number, as in "Unknown view type 7". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /** One step of a data class hashCode: (value's hash + hash so far) times factor. */
    public static int hashWith(Object value, int hash, int factor) {
        return (value.hashCode() + hash) * factor;
    }
}
