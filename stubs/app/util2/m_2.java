// Stand-in for gson's unsafe allocator creator, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.util2;

import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Type;

public class m_2 implements ObjectConstructor<Object> {

    public m_2(Class rawType, Type type) {
    }

    @Override
    public Object construct() {
        throw new UnsupportedOperationException("not in this build");
    }
}
