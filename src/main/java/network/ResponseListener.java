package network;

/** RxJava's Consumer under the name its implementers here give it, whose accept they name onError. */
public interface ResponseListener extends io.reactivex.functions.Consumer<Object> {

    void onError(Object value);

    @Override
    default void accept(Object value) {
        onError(value);
    }
}
