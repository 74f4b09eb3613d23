package app.core;

/**
 * The app mode the bottom bar is bound for, as the code's int modes (ErrorCodeSet: 1 to 10, 0
 * standing for none). The code knows several builds of the app but keeps no constant that names
 * the current one (see views.ViewFinder): this is the plain build, mode 1, whose bar hides no
 * entry.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    public static int currentMode() {
        return 1;
    }
}
