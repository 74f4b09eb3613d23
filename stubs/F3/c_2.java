// Stand-in for play-services-tasks' OnCompleteListener, named by CallbackDispatcher and WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package F3;

public interface c_2 {

    void m(p_2 task);
}
