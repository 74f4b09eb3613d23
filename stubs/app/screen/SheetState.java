// Stand-in for a library cancellation callback (an animator or a cancellable to end), named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package app.screen;

public interface SheetState {

    void finish();
}
