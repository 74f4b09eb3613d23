// Stand-in for a gson ConstructorConstructor creator (TreeSet), named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package m3;

import com.google.gson.internal.ObjectConstructor;

public class g_2 implements ObjectConstructor<Object> {

    public g_2() {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException("not in this build");
    }
}
