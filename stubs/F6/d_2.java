// Stand-in for a gson ConstructorConstructor creator (TreeMap), named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package F6;

import com.google.gson.internal.ObjectConstructor;

public class d_2 implements ObjectConstructor<Object> {

    public d_2(int kind) {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException("not in this build");
    }
}
