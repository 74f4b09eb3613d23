// Stand-in for firebase-sessions' SessionEvent, named by SessionTaskDispatcher and ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.session;

public class SessionEvent {
}
