// Stand-in for kotlinx-coroutines-play-services' completion listener, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package taskcallbacks;

public class TaskCallback {

    public TaskCallback(Object continuation, int kind) {
    }
}
