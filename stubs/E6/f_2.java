// Stand-in for retrofit's Callback, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package E6;

public interface f_2 {

    void c(c_2 call, Throwable throwable);

    void d(c_2 call, S_2 response);
}
