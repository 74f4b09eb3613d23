// Stand-in for a material end icon delegate, named by ViewClickListener in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package endicons;

public class IconHandler {

    public void handleClick() {
        throw new UnsupportedOperationException("not in this build");
    }
}
