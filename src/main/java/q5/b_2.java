package q5;

/** RxJava's Consumer under its renamed name, whose accept the code names c. */
public interface b_2 extends io.reactivex.functions.Consumer<Object> {

    void c(Object value);

    @Override
    default void accept(Object value) {
        c(value);
    }
}
