package observers;

/**
 * The code gives this name to two RxJava observers: handed an observer and a callback, it passes
 * events on after handing the subscription to the callback (doOnSubscribe,
 * subscribers.CallbackDisposable; the login's sync raises loading there); handed two callbacks, it
 * is the callback observer (values to the first, errors to the second).
 */
public class ConsumerObserver extends u5.d_2 {

    public ConsumerObserver(Object first, Object second) {
        super(first instanceof io.reactivex.Observer
                ? new subscribers.CallbackDisposable(first, second)
                : new u5.d_2(first, second));
    }
}
