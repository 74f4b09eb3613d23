/*
 * Base for view models that hold disposable subscriptions, a loading flag and an error channel.
 * Subclasses wrap a source with bindSource or one of its aliases, and two ActionDispatcher
 * callbacks drive loadingState. onCleared disposes whatever disposables holds.
 */
package app.common.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import containers.Disposable;
import disposal.DisposableSet;
import observables.ObservableCombine;
import observables.ObservableSource;

public abstract class BaseViewModel extends ViewModel {
    public final DisposableSet disposables = new DisposableSet(0);

    // The name some subclasses give the same set.
    public final DisposableSet compositeDisposable = disposables;

    /**
     * Written with setValue in postError, so errors must be posted from the main thread.
     */
    public final MutableLiveData<Throwable> errorEvent = new MutableLiveData();

    /**
     * Starts false; isNotLoading also treats null as not loading.
     */
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData(Boolean.FALSE);

    @Override
    public final void onCleared() {
        DisposableSet disposableSet = this.disposables;
        // The unlocked check skips locking when already disposed; the recheck inside the lock
        // covers a disposal that raced in between.
        if (!disposableSet.disposed) {
            Disposable disposable;
            synchronized (disposableSet) {
                if (disposableSet.disposed) {
                    return;
                }
                // Resources are detached and nulled under the lock, so a second onCleared finds
                // nothing, and disposeAll runs after the lock is released.
                disposable = disposableSet.resources;
                disposableSet.resources = null;
            }
            DisposableSet.disposeAll(disposable);
        }
    }

    public final boolean isNotLoading() {
        Boolean bool = this.loadingState.getValue();
        return bool == null || !bool.booleanValue();
    }

    public final void postError(Throwable th) {
        this.errorEvent.setValue(th);
    }

    // Marks the view model as loading on subscribe and clears the flag when the source terminates.
    public final ObservableCombine bindSource(ObservableSource source) {
        // Inner wrapper: ActionDispatcher kind 0 around CallbackHandler kind 0, which posts true.
        // Outer wrapper: ActionDispatcher kind 1, whose run posts false.
        return new ObservableCombine(new ObservableCombine(source, new ActionDispatcher(0, new CallbackHandler(0, this)), 1), new ActionDispatcher(1, this), 0);
    }

    // The names other callers give bindSource.
    public final ObservableCombine track(ObservableSource source) {
        return bindSource(source);
    }

    public final ObservableCombine trackRequest(ObservableSource source) {
        return bindSource(source);
    }

    public final ObservableCombine loadSource(ObservableSource source) {
        return bindSource(source);
    }

    public final ObservableCombine withLoading(ObservableSource source) {
        return bindSource(source);
    }

    public final ObservableCombine withLoadingState(ObservableSource source) {
        return bindSource(source);
    }
}
