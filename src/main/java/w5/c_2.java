package w5;

import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * The RxJava operators that take one source and one argument, under the one renamed name the code
 * gives them; kind picks the operator: 0 doFinally(Action), 1 doOnSubscribe(Consumer, handed an
 * o5.b_2), 2 filter(Predicate), 3 map(Function), 4 subscribeOn(Scheduler) and 5
 * switchIfEmpty(other source). Each hands on to the real operator.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2<T> extends m5.b_2<T> {

    public c_2(ObservableSource source, Object argument, int kind) {
        super(operator(source, argument, kind));
    }

    private static io.reactivex.Observable operator(ObservableSource source, Object argument, int kind) {
        io.reactivex.Observable upstream = real(source);
        switch (kind) {
            case 0:
                return upstream.doFinally(action(argument));
            case 1: {
                io.reactivex.functions.Consumer<Object> onSubscribe = consumer(argument);
                return upstream.doOnSubscribe(disposable -> onSubscribe.accept(new o5.b_2((Disposable) disposable)));
            }
            case 2:
                return upstream.filter(predicate(argument));
            case 3:
                return upstream.map(function(argument));
            case 4:
                return upstream.subscribeOn((Scheduler) argument);
            case 5:
                return upstream.switchIfEmpty((ObservableSource) argument);
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
