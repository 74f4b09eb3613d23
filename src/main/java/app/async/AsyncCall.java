package app.async;

import io.reactivex.Scheduler;

/** Another name the code gives an RxJava source (m5.b_2); its calls are those of app.rx.Subscription. */
public interface AsyncCall extends app.rx.Subscription {

    @Override
    AsyncCall map(Object mapper);

    @Override
    AsyncCall flatMap(Object mapper);

    @Override
    AsyncCall andThen(Object mapper);

    @Override
    AsyncCall then(Object mapper);

    @Override
    AsyncCall subscribeOn(Scheduler scheduler);

    @Override
    AsyncCall runOn(Scheduler scheduler);

    @Override
    AsyncCall observeOn(Scheduler scheduler);

    @Override
    AsyncCall deliverOn(Scheduler scheduler);
}
