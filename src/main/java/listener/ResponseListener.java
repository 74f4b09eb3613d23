package listener;

/** RxJava's Consumer under the name its implementers here give it, whose accept they name handleResponse. */
public interface ResponseListener extends io.reactivex.functions.Consumer<Object> {

    void handleResponse(Object value);

    @Override
    default void accept(Object value) {
        handleResponse(value);
    }
}
