package rx.operators;

/** The type ScreenHandler gives an observed-on source (w5.i, observeOn's result). */
public class Single<T> extends m5.b_2<T> {

    protected Single(io.reactivex.Observable<T> observable) {
        super(observable);
    }
}
