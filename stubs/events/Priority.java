// Stand-in for datatransport's Priority, named by ScreenHandler and events.Event in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package events;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
