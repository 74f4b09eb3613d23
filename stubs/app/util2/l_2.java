// Stand-in for play-services-tasks' cancellation map holder, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.util2;

public class l_2 {
    public Object g;
}
