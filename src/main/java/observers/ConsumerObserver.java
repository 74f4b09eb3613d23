package observers;

/**
 * The code gives this name to two RxJava observers: handed an observer and an action, it passes
 * events on and runs the action once at the end (doFinally, app.wrapper.ErrorSafeObserver);
 * handed two callbacks, it is the callback observer (values to the first, errors to the second).
 */
public class ConsumerObserver extends u5.d_2 {

    public ConsumerObserver(Object first, Object second) {
        super(first instanceof io.reactivex.Observer
                ? new app.wrapper.ErrorSafeObserver(first, second)
                : new u5.d_2(first, second));
    }
}
