package app.listeners;

/** RxJava's Function under the name ScreenCallback gives it. */
public interface ResponseConsumer extends io.reactivex.functions.Function<Object, Object> {
}
