// Stand-in for kotlinx.coroutines' Dispatchers, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package coroutines;

import dispatchers.BackgroundDispatcher;

public final class DispatcherHolder {
    public static final BackgroundDispatcher background = new BackgroundDispatcher();

    private DispatcherHolder() {
    }
}
