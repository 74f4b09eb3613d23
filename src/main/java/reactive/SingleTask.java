package reactive;

import io.reactivex.Scheduler;

/** Another name the code gives an RxJava source (m5.b_2); its calls are those of app.rx.Subscription. */
public interface SingleTask extends app.rx.Subscription {

    @Override
    SingleTask map(Object mapper);

    @Override
    SingleTask flatMap(Object mapper);

    @Override
    SingleTask andThen(Object mapper);

    @Override
    SingleTask then(Object mapper);

    @Override
    SingleTask subscribeOn(Scheduler scheduler);

    @Override
    SingleTask runOn(Scheduler scheduler);

    @Override
    SingleTask observeOn(Scheduler scheduler);

    @Override
    SingleTask deliverOn(Scheduler scheduler);
}
