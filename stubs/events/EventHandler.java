// Stand-in for a datatransport event forwarding interface, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package events;

public interface EventHandler {

    void forwardEvent(Event event);
}
