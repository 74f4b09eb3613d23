package o5;

import io.reactivex.disposables.Disposable;

/** RxJava's Disposable under its renamed name, as handed to doOnSubscribe callbacks. */
public final class b_2 implements Disposable {
    private final Disposable disposable;

    public b_2(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void dispose() {
        disposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposable.isDisposed();
    }
}
