package consumers;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin lambda to the RxJava chains and task listeners that take it: as a consumer, a
 * mapping function or a success listener, each value goes to the lambda. kind only tells the
 * construction sites apart.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ConsumerAdapter implements Consumer<Object>, Function<Object, Object>, OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public ConsumerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        ((Function1) this.target).invoke(value);
    }

    @Override
    public Object apply(Object value) {
        return ((Function1) this.target).invoke(value);
    }

    @Override
    public void onSuccess(Object value) {
        ((Function1) this.target).invoke(value);
    }
}
