package app.streams;

import io.reactivex.Scheduler;

/** Another name the code gives an RxJava source (m5.b_2); its calls are those of app.rx.Subscription. */
public interface Stream extends app.rx.Subscription {

    @Override
    Stream map(Object mapper);

    @Override
    Stream flatMap(Object mapper);

    @Override
    Stream andThen(Object mapper);

    @Override
    Stream then(Object mapper);

    @Override
    Stream subscribeOn(Scheduler scheduler);

    @Override
    Stream runOn(Scheduler scheduler);

    @Override
    Stream observeOn(Scheduler scheduler);

    @Override
    Stream deliverOn(Scheduler scheduler);
}
