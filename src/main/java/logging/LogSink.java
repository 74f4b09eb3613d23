package logging;

/** Another name the code gives an RxJava error consumer (s5.ErrorHandlers is the one used). */
public interface LogSink extends io.reactivex.functions.Consumer<Throwable> {
}
