package policies;

/** RxJava's Consumer under the name AlertsActivity gives the callback that ignores each value. */
public interface BufferPolicy extends io.reactivex.functions.Consumer<Object> {
}
