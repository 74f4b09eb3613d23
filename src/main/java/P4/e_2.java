package P4;

/** RxJava's Consumer of errors, the type the code gives the shared error sinks. */
public interface e_2 extends io.reactivex.functions.Consumer<Throwable> {
}
