// Stand-in for commons-cli's Option, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package x6;

public class d_2 {
    public String e;
    public String f;
    public String g;
    public int h;
}
