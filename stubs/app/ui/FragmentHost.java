// Stand-in for a library host whose controller ScreenHandler.refresh updates, named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.ui;

public class FragmentHost {
    public Controller controller;

    public static class Controller {

        public void update() {
            throw new UnsupportedOperationException("not in this build");
        }
    }
}
