package subscribers;

/** RxJava's callback observer (u5.d_2) under the name the code gives it here: values to the first callback, errors to the second. */
public class ResultSubscriber extends u5.d_2 {

    public ResultSubscriber(Object onNext, Object onError) {
        super(onNext, onError);
    }
}
