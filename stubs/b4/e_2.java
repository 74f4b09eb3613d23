// Stand-in for a gson ConstructorConstructor creator (LinkedHashMap), named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package b4;

import com.google.gson.internal.ObjectConstructor;

public class e_2 implements ObjectConstructor<Object> {

    public e_2() {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException("not in this build");
    }
}
