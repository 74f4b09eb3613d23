package P5;

import kotlin.jvm.functions.Function0;

/** Stands for kotlin.jvm.functions.Function0 (kotlin-stdlib 1.8): a is invoke. */
public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
