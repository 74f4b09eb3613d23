package m5;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * RxJava's Observable under the renamed name the code uses. It hands every call on to the real
 * io.reactivex.Observable it wraps: a is flatMap, b observeOn, c subscribe, e subscribeOn and the
 * static f zips two sources. The descriptive names other files give the same source (map,
 * flatMap, andThen and then for flatMap; runOn for subscribeOn; deliverOn for observeOn; attach
 * and observe for subscribe) are the same calls.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2<T> implements app.rx.Subscription, async.AsyncSource,
        app.async.AsyncCall, app.streams.Stream, streams.DeferredResult, reactive.Pipeline,
        reactive.ReactiveSource, reactive.SingleTask, request.ApiRequest, sources.ValueSource {

    public final Observable<T> observable;

    public b_2(Observable<T> observable) {
        this.observable = observable;
    }

    /** The real Observable behind a source, whether it is one of these or another source. */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> real(ObservableSource<T> source) {
        if (source instanceof b_2) {
            return ((b_2<T>) source).observable;
        }
        return Observable.wrap(source);
    }

    /** The code passes Rx functions and Kotlin lambdas alike; both end as an Rx Function. */
    @SuppressWarnings("unchecked")
    public static Function<Object, Object> function(Object mapper) {
        if (mapper instanceof Function) {
            return (Function<Object, Object>) mapper;
        }
        kotlin.jvm.functions.Function1<Object, Object> lambda = (kotlin.jvm.functions.Function1<Object, Object>) mapper;
        return lambda::invoke;
    }

    @SuppressWarnings("unchecked")
    public static Consumer<Object> consumer(Object callback) {
        if (callback instanceof Consumer) {
            return (Consumer<Object>) callback;
        }
        kotlin.jvm.functions.Function1<Object, Object> lambda = (kotlin.jvm.functions.Function1<Object, Object>) callback;
        return lambda::invoke;
    }

    @SuppressWarnings("unchecked")
    public static Action action(Object callback) {
        if (callback instanceof Action) {
            return (Action) callback;
        }
        kotlin.jvm.functions.Function0<Object> lambda = (kotlin.jvm.functions.Function0<Object>) callback;
        return lambda::invoke;
    }

    @SuppressWarnings("unchecked")
    public static Predicate<Object> predicate(Object test) {
        if (test instanceof Predicate) {
            return (Predicate<Object>) test;
        }
        kotlin.jvm.functions.Function1<Object, Boolean> lambda = (kotlin.jvm.functions.Function1<Object, Boolean>) test;
        return lambda::invoke;
    }

    @SuppressWarnings("unchecked")
    public static BiFunction<Object, Object, Object> biFunction(Object zipper) {
        if (zipper instanceof BiFunction) {
            return (BiFunction<Object, Object, Object>) zipper;
        }
        kotlin.jvm.functions.Function2<Object, Object, Object> lambda = (kotlin.jvm.functions.Function2<Object, Object, Object>) zipper;
        return lambda::invoke;
    }

    @Override
    public void subscribe(Observer observer) {
        observable.subscribe(observer);
    }

    /** flatMap */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public b_2 a(Object mapper) {
        Function<Object, Object> function = function(mapper);
        return new b_2(observable.flatMap(value -> real((ObservableSource) function.apply(value))));
    }

    /** observeOn */
    public w5.i b(Scheduler scheduler) {
        return new w5.i(this, scheduler);
    }

    /** subscribe */
    public void c(Observer observer) {
        subscribe(observer);
    }

    /** subscribeOn */
    public w5.c_2 e(Scheduler scheduler) {
        return new w5.c_2(this, scheduler, 4);
    }

    /** zip of two sources */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static b_2 f(ObservableSource first, ObservableSource second, Object zipper) {
        return new b_2(Observable.zip(first, second, biFunction(zipper)));
    }

    @Override
    public b_2 map(Object mapper) {
        return a(mapper);
    }

    @Override
    public b_2 flatMap(Object mapper) {
        return a(mapper);
    }

    @Override
    public b_2 andThen(Object mapper) {
        return a(mapper);
    }

    @Override
    public b_2 then(Object mapper) {
        return a(mapper);
    }

    @Override
    public w5.c_2 subscribeOn(Scheduler scheduler) {
        return e(scheduler);
    }

    @Override
    public w5.c_2 runOn(Scheduler scheduler) {
        return e(scheduler);
    }

    @Override
    public w5.i observeOn(Scheduler scheduler) {
        return b(scheduler);
    }

    @Override
    public w5.i deliverOn(Scheduler scheduler) {
        return b(scheduler);
    }

    @Override
    public <E extends Observer> E subscribeWith(E observer) {
        subscribe(observer);
        return observer;
    }

    @Override
    public void observe(Observer observer) {
        subscribe(observer);
    }

    @Override
    public void attach(Observer observer) {
        subscribe(observer);
    }
}
