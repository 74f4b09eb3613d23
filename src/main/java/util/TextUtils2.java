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
}
