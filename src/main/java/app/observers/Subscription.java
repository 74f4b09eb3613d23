package app.observers;

/** RxJava's callback observer (u5.d_2) under the name the code gives it here: values to the first callback, errors to the second. */
public class Subscription extends u5.d_2 {

    public Subscription(Object onNext, Object onError) {
        super(onNext, onError);
    }
}
