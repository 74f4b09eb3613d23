package app.rx.observers;

/** RxJava's doOnSubscribe observer (subscribers.CallbackDisposable) under the name SyncTask gives it. */
public class SubscribeCallbackObserver extends subscribers.CallbackDisposable {

    public SubscribeCallbackObserver(Object downstream, Object onSubscribe) {
        super(downstream, onSubscribe);
    }
}
