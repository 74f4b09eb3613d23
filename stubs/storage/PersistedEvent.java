// Stand-in for datatransport's PersistedEvent, named by DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package storage;

import binding.AuditErrorBinding;
import transport.EventContext;

public class PersistedEvent {
    public final long id;
    public final EventContext context;
    public final AuditErrorBinding event;

    public PersistedEvent(long id, EventContext context, AuditErrorBinding event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
