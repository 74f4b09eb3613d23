// Stand-in for datatransport's TransportFactory, named by ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package events;

public interface TransportFactory {
}
