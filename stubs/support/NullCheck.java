// Stand-in for kotlin.coroutines' CoroutineContext.plus, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package support;

public final class NullCheck {

    private NullCheck() {
    }

    public static Object combine(Object first, Object second) {
        return new Object[]{first, second};
    }
}
