package app.network;

/** RxJava's Consumer under the name its implementers here give it, whose accept they name onResult. */
public interface ResponseListener extends io.reactivex.functions.Consumer<Object> {

    void onResult(Object value);

    @Override
    default void accept(Object value) {
        onResult(value);
    }
}
