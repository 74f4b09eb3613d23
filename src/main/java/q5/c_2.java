package q5;

/** RxJava's Function under its renamed name. */
public interface c_2 extends io.reactivex.functions.Function<Object, Object> {
}
