package changes;

import Q5.i;

import com.norlerio.amb.database.entities.audit.Audit;

public final class AuditEvent extends AbstractEvent {
    public final Audit audit;

    public AuditEvent(Audit audit) {
        // Kind 5; audit goes through i.e before being stored.
        super(5);
        i.e(audit, "audit");
        this.audit = audit;
    }
}
