// Stand-in for a gson ConstructorConstructor creator (ArrayList), named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package w5;

import com.google.gson.internal.ObjectConstructor;

public class o_2 implements ObjectConstructor<Object> {

    public o_2() {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException("not in this build");
    }
}
