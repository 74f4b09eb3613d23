package reactive;

import io.reactivex.Scheduler;

/** Another name the code gives an RxJava source (m5.b_2); its calls are those of app.rx.Subscription. */
public interface ReactiveSource extends app.rx.Subscription {

    @Override
    ReactiveSource map(Object mapper);

    @Override
    ReactiveSource flatMap(Object mapper);

    @Override
    ReactiveSource andThen(Object mapper);

    @Override
    ReactiveSource then(Object mapper);

    @Override
    ReactiveSource subscribeOn(Scheduler scheduler);

    @Override
    ReactiveSource runOn(Scheduler scheduler);

    @Override
    ReactiveSource observeOn(Scheduler scheduler);

    @Override
    ReactiveSource deliverOn(Scheduler scheduler);
}
