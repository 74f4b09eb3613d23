package disposal;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * RxJava's CompositeDisposable under the name the code gives it: it holds subscriptions until it
 * is disposed (BaseViewModel.onCleared detaches resources under the lock and calls disposeAll);
 * one added after that is disposed at once. a is add.
 */
public final class DisposableSet implements DisposableContainer {
    public containers.Disposable resources;
    public volatile boolean disposed;

    public DisposableSet(int kind) {
    }

    public boolean a(Disposable disposable) {
        return add(disposable);
    }

    @Override
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new containers.Disposable();
                    }
                    resources.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable disposable) {
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed || resources == null) {
                return false;
            }
            return resources.remove(disposable);
        }
    }

    /** Disposes every subscription of the set; the errors they throw are thrown together after. */
    public static void disposeAll(containers.Disposable set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable disposable : set) {
            try {
                disposable.dispose();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
