package observer;

/** RxJava's callback observer (u5.d_2) under the name the code gives it here: values to the first callback, errors to the second. */
public class ResponseObserver extends u5.d_2 {

    public ResponseObserver(Object onNext, Object onError) {
        super(onNext, onError);
    }
}
