// Stand-in for firebase-common's UserAgentPublisher, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package a5;

public class b_2 {
}
