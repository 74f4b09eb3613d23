// Stand-in for gson's TypeToken, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package j5;

import java.lang.reflect.Type;

public class a_2<T> {
    public final Class a;
    public final Type b;

    public a_2(Type type) {
        this.b = type;
        this.a = type instanceof Class ? (Class) type : Object.class;
    }
}
