package m5;

/** RxJava's buffer size (Observable.bufferSize()) under its renamed name. */
public final class a_2 {
    public static final int a = io.reactivex.Observable.bufferSize();
}
