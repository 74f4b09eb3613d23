// Stand-in for a library failure callback, named by CallbackHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package errors;

public interface ErrorHandler {

    void notifyFailure();
}
