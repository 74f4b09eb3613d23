package listeners;

/** RxJava's Consumer under the name its implementers here give it, whose accept they name onResponse. */
public interface ResponseListener extends io.reactivex.functions.Consumer<Object> {

    void onResponse(Object value);

    @Override
    default void accept(Object value) {
        onResponse(value);
    }
}
