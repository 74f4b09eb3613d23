// Stand-in for a kotlinx.coroutines completion node, named by CallbackHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.coroutines.nodes;

public class CoroutineNode {

    public void complete(Object value) {
        throw new UnsupportedOperationException("not in this build");
    }
}
