// Stand-in for androidx.datastore's Final state, named by CallbackHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package filestore;

public class ErrorEvent {

    public ErrorEvent(Throwable error) {
    }
}
