package observers;

/** RxJava's callback observer (u5.d_2) under the name the code gives it here: values to the first callback, errors to the second. */
public class CallbackObserver extends u5.d_2 {

    public CallbackObserver(Object onNext, Object onError) {
        super(onNext, onError);
    }
}
