// Stand-in for a library object ScreenHandler(int) builds for its other kinds, named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.screen;

public class DefaultTarget {

    public DefaultTarget(Object owner) {
    }
}
