package app.observers;

/** RxJava's callback observer (u5.d_2) under the name the code gives it here: values to the first callback, errors to the second. */
public class ResultObserver extends u5.d_2 {

    public ResultObserver(Object onNext, Object onError) {
        super(onNext, onError);
    }
}
