// Stand-in for a library undelivered-value reporter, named by SyncTask mode 2 in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.errors;

public class ErrorReporter {
    public static final ErrorReporter instance = new ErrorReporter();

    public void report(Object value, Throwable error) {
    }
}
