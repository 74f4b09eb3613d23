package streams;

import io.reactivex.Scheduler;

/** Another name the code gives an RxJava source (m5.b_2); its calls are those of app.rx.Subscription. */
public interface DeferredResult extends app.rx.Subscription {

    @Override
    DeferredResult map(Object mapper);

    @Override
    DeferredResult flatMap(Object mapper);

    @Override
    DeferredResult andThen(Object mapper);

    @Override
    DeferredResult then(Object mapper);

    @Override
    DeferredResult subscribeOn(Scheduler scheduler);

    @Override
    DeferredResult runOn(Scheduler scheduler);

    @Override
    DeferredResult observeOn(Scheduler scheduler);

    @Override
    DeferredResult deliverOn(Scheduler scheduler);
}
