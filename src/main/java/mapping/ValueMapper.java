package mapping;

/** RxJava's Function under the name ActionDispatcher gives it. */
public interface ValueMapper extends io.reactivex.functions.Function<Object, Object> {
}
