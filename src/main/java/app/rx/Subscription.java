package app.rx;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

/**
 * The name the code gives an RxJava source held in a variable (m5.b_2 is the one implementation).
 * map, flatMap, andThen and then are flatMap; runOn is subscribeOn and deliverOn observeOn;
 * observe and attach subscribe.
 */
@SuppressWarnings("rawtypes")
public interface Subscription extends observables.ObservableSource {

    Subscription map(Object mapper);

    Subscription flatMap(Object mapper);

    Subscription andThen(Object mapper);

    Subscription then(Object mapper);

    Subscription subscribeOn(Scheduler scheduler);

    Subscription runOn(Scheduler scheduler);

    Subscription observeOn(Scheduler scheduler);

    Subscription deliverOn(Scheduler scheduler);

    <E extends Observer> E subscribeWith(E observer);

    void observe(Observer observer);

    void attach(Observer observer);

    /** Observable.zip of two sources. */
    static Subscription zip(ObservableSource first, ObservableSource second, Object zipper) {
        return m5.b_2.f(first, second, zipper);
    }
}
