// Stand-in for play-services-tasks' Task as firebase-messaging uses it, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package tasks;

public class PendingTask {
}
