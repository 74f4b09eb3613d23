package listeners;

/** RxJava's Function under the name its implementers here give it (SessionTaskDispatcher). */
public interface ResultSupplier extends io.reactivex.functions.Function<Object, Object> {

    @Override
    Object apply(Object value);
}
