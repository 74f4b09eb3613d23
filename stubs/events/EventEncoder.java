// Stand-in for datatransport's Transformer, named by SessionTaskDispatcher and ScreenHandler in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package events;

public interface EventEncoder {

    Object apply(Object value);
}
