package async;

import io.reactivex.Scheduler;

/** Another name the code gives an RxJava source (m5.b_2); its calls are those of app.rx.Subscription. */
public interface AsyncSource extends app.rx.Subscription {

    @Override
    AsyncSource map(Object mapper);

    @Override
    AsyncSource flatMap(Object mapper);

    @Override
    AsyncSource andThen(Object mapper);

    @Override
    AsyncSource then(Object mapper);

    @Override
    AsyncSource subscribeOn(Scheduler scheduler);

    @Override
    AsyncSource runOn(Scheduler scheduler);

    @Override
    AsyncSource observeOn(Scheduler scheduler);

    @Override
    AsyncSource deliverOn(Scheduler scheduler);
}
