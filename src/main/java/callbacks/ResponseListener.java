package callbacks;

/**
 * RxJava's Consumer under the name its implementers here give it; some of them name its accept
 * onResult, so each name hands on to the other and an implementer overrides one of them.
 */
public interface ResponseListener extends io.reactivex.functions.Consumer<Object> {

    @Override
    default void accept(Object value) {
        onResult(value);
    }

    default void onResult(Object value) {
        accept(value);
    }
}
