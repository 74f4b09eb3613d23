// Stand-in for kotlinx.coroutines' Dispatchers.IO, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package dispatchers;

public class BackgroundDispatcher {
}
