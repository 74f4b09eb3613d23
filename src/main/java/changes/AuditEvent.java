package changes;

import kotlin.jvm.internal.Intrinsics;

import com.norlerio.amb.database.entities.audit.Audit;

public final class AuditEvent extends AbstractEvent {
    public final Audit audit;

    public AuditEvent(Audit audit) {
        // Kind 5; audit goes through Intrinsics.checkNotNullParameter before being stored.
        super(5);
        Intrinsics.checkNotNullParameter(audit, "audit");
        this.audit = audit;
    }
}
