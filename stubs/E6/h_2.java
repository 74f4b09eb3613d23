// Stand-in for a gson ConstructorConstructor creator (EnumSet), named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package E6;

import com.google.gson.internal.ObjectConstructor;

public class h_2 implements ObjectConstructor<Object> {

    public h_2(int kind, java.lang.reflect.Type type) {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException("not in this build");
    }
}
