package P5;

import kotlin.jvm.functions.Function1;

/** Stands for kotlin.jvm.functions.Function1 (kotlin-stdlib 1.8): h is invoke. */
public interface l_2<P, R> extends Function1<P, R> {
    R h(P p);

    @Override
    default R invoke(P p) {
        return h(p);
    }
}
