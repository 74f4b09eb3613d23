// Stand-in for datatransport's TransportContext, named by DispatchTask and storage.EventStore in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package transport;

import priority.EventPriority;

public class EventContext {
    public EventPriority priority;

    public EventContext withPriority(EventPriority priority) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }
}
