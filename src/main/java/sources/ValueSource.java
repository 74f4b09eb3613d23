package sources;

import io.reactivex.Scheduler;

/** Another name the code gives an RxJava source (m5.b_2); its calls are those of app.rx.Subscription. */
public interface ValueSource extends app.rx.Subscription {

    @Override
    ValueSource map(Object mapper);

    @Override
    ValueSource flatMap(Object mapper);

    @Override
    ValueSource andThen(Object mapper);

    @Override
    ValueSource then(Object mapper);

    @Override
    ValueSource subscribeOn(Scheduler scheduler);

    @Override
    ValueSource runOn(Scheduler scheduler);

    @Override
    ValueSource observeOn(Scheduler scheduler);

    @Override
    ValueSource deliverOn(Scheduler scheduler);
}
