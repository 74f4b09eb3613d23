// Stand-in for a gson ConstructorConstructor creator (ConcurrentSkipListMap/ConcurrentHashMap), named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package w5;

import com.google.gson.internal.ObjectConstructor;

public class p_2 implements ObjectConstructor<Object> {

    public p_2(int kind) {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException("not in this build");
    }
}
