package w5;

import io.reactivex.ObservableSource;

/**
 * RxJava's Observable.zipArray under its renamed name: the sources' values, one from each, are
 * combined by the zipper, which takes them as an Object[].
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2<T> extends m5.b_2<T> {

    public t_2(ObservableSource[] sources, Object zipper, int bufferSize) {
        super(io.reactivex.Observable.zipArray(function(zipper), false, bufferSize, sources));
    }
}
