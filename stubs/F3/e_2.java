// Stand-in for play-services-tasks' OnSuccessListener, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package F3;

public interface e_2 {

    void q(Object result);
}
