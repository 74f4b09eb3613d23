package request;

import io.reactivex.Scheduler;

/** Another name the code gives an RxJava source (m5.b_2); its calls are those of app.rx.Subscription. */
public interface ApiRequest extends app.rx.Subscription {

    @Override
    ApiRequest map(Object mapper);

    @Override
    ApiRequest flatMap(Object mapper);

    @Override
    ApiRequest andThen(Object mapper);

    @Override
    ApiRequest then(Object mapper);

    @Override
    ApiRequest subscribeOn(Scheduler scheduler);

    @Override
    ApiRequest runOn(Scheduler scheduler);

    @Override
    ApiRequest observeOn(Scheduler scheduler);

    @Override
    ApiRequest deliverOn(Scheduler scheduler);
}
