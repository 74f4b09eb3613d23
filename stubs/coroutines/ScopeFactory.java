// Stand-in for kotlinx.coroutines' CoroutineScope factory, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package coroutines;

import scopes.ContextScope;

public final class ScopeFactory {

    private ScopeFactory() {
    }

    public static ContextScope create(Object context) {
        return new ContextScope();
    }
}
