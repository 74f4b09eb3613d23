package w5;

import java.util.Collections;

/**
 * The constant source MenuViewModel zips in when supervisor objects are disabled (the only kind
 * the code makes, 1): it gives one empty list of objects.
 */
public class e_2 extends m5.b_2<Object> {

    public e_2(int kind) {
        super(io.reactivex.Observable.just(Collections.emptyList()));
    }
}
