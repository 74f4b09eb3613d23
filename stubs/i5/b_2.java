// Stand-in for gson's ReflectionAccessor, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package i5;

import java.lang.reflect.AccessibleObject;

public class b_2 {
    public static final b_2 a = new b_2();

    public void a(AccessibleObject object) {
        object.setAccessible(true);
    }
}
