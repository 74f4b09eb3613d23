package observables;

/** The name BaseViewModel gives an RxJava source it is handed; every source here is one. */
@SuppressWarnings("rawtypes")
public interface ObservableSource extends io.reactivex.ObservableSource {
}
