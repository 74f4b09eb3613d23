// Stand-in for androidx.core's Insets (an animation bound), named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package E;

public class c_2 {
}
