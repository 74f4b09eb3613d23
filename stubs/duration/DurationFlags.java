// Stand-in for kotlin.time.DurationKt, named by app.treasury.util.SharedUtils in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package duration;

public final class DurationFlags {
    public static final int MARKER = 0;

    private DurationFlags() {
    }
}
