// Stand-in for datatransport's Logging, named by CallbackDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package p4;

public final class b_2 {

    private b_2() {
    }

    public static void k(String tag, String message, Throwable error) {
    }

    public static void j(Object arg, String tag, String format) {
    }
}
