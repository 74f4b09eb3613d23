// Stand-in for WorkManager's Preference, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.util2;

public class d_2 {
}
