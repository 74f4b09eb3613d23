// Stand-in for play-services-tasks' Continuation, named by CallbackDispatcher and WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package F3;

public interface a_2 {

    Object l(p_2 task) throws Exception;
}
