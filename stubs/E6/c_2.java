// Stand-in for retrofit's Call, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package E6;

public interface c_2 {
}
