// Stand-in for kotlin.jvm.internal.ClassReference, named by app.util2.AppUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.reflect;

import app.kclass.KClassLike;

public class ClassReference implements KClassLike {
    private final Class<?> javaClass;

    public ClassReference(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    public Class<?> getJavaClass() {
        return javaClass;
    }
}
