/*
 * Connection teardown run through ErrorReportingTask. It is built without a callback, so any
 * exception from execute is caught and dropped. Kind 0 uses owner as n_2 directly and releases the
 * connection once the call count allows it. Any other kind reaches the n_2 through a Q_2 wrapper
 * and unlinks the death recipient.
 */
package appupdate;

import appupdate.n_2;

public final class UnbindTask extends ErrorReportingTask {

    public final int kind;
    public final Object owner;


    public UnbindTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                synchronized (((n_2)owner).f) {
                    // A counter above zero is decremented, and while calls remain (say 2 becomes
                    // 1) the connection stays open; only a count that reaches 0, or was already 0,
                    // takes the unbind path.
                    if (((n_2)owner).k.get() > 0 &&
                            ((n_2)owner).k.decrementAndGet() > 0) {
                        ((n_2)owner).b.o(
                                "Leaving the connection open for other ongoing calls.");
                    } else {
                        // Unbinding is skipped when m is already null, but d() still runs.
                        if (((n_2)owner).m != null) {
                            ((n_2)owner).b.o("Unbind from service.");
                            ((n_2)owner).a.unbindService(
                                    ((n_2)owner).l);
                            ((n_2)owner).g = false;
                            ((n_2)owner).m = null;
                            ((n_2)owner).l = null;
                        }
                        ((n_2)owner).d();
                    }
                }
                return;
            default:
                // Here owner is a Q_2 that holds the n_2 in its b field.
                n_2 realOwner = (n_2) ((app.session.Q_2)owner).b;
        realOwner.b.o("unlinkToDeath");
        // Unlinks j as the death recipient before m is cleared; m must be non-null at this point.
        realOwner.m.asBinder().unlinkToDeath(realOwner.j, 0);
        realOwner.m = null;
        realOwner.g = false;
        return;
        }
    }
}
