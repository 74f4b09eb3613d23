package app.json;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures a generic type for Gson: a subclass names the type as its type argument, and type
 * holds it, for Gson.fromJson(String, Type).
 */
public abstract class TypeHolder<T> {

    public final Type type;

    protected TypeHolder() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
