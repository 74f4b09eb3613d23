package reactive;

import io.reactivex.Scheduler;

/** Another name the code gives an RxJava source (m5.b_2); its calls are those of app.rx.Subscription. */
public interface Pipeline extends app.rx.Subscription {

    @Override
    Pipeline map(Object mapper);

    @Override
    Pipeline flatMap(Object mapper);

    @Override
    Pipeline andThen(Object mapper);

    @Override
    Pipeline then(Object mapper);

    @Override
    Pipeline subscribeOn(Scheduler scheduler);

    @Override
    Pipeline runOn(Scheduler scheduler);

    @Override
    Pipeline observeOn(Scheduler scheduler);

    @Override
    Pipeline deliverOn(Scheduler scheduler);
}
