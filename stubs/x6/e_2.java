// Stand-in for commons-cli's Options, named by app.util2.WorkHolder in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package x6;

import java.util.Map;

public class e_2 {
    public Map e;
}
