package app.rxfunctions;

/** RxJava's Consumer under the name its implementers here give it. */
public interface ResponseListener extends io.reactivex.functions.Consumer<Object> {
}
