// Stand-in for a gson ConstructorConstructor creator (ArrayDeque), named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package w5;

import com.google.gson.internal.ObjectConstructor;

public class k_2 implements ObjectConstructor<Object> {

    public k_2() {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException("not in this build");
    }
}
