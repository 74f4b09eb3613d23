/*
 * Tears down a BinderConnection. Type 0 unlinks the death recipient and clears the binder; any
 * other type drops one user and unbinds when none remain. The implicit no-argument BaseTask
 * constructor leaves no Completer, so onError discards exceptions from execute.
 */
package app.binder;

import app.session.SessionOwner;

public final class UnbindTask extends BaseTask {
    public final int type;
    public final Object owner;

    public UnbindTask(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override // app.binder.BaseTask
    public final void execute() {
        switch (this.type) {
            case 0:
                // Here owner is a SessionOwner whose connection is the BinderConnection. A null
                // binder makes asBinder throw, and that exception is then discarded.
                BinderConnection binderConnection = (BinderConnection) ((SessionOwner) this.owner).connection;
                binderConnection.logger.log("unlinkToDeath");
                binderConnection.binder.asBinder().unlinkToDeath(binderConnection.deathRecipient, 0);
                binderConnection.binder = null;
                binderConnection.bound = false;
                break;
            default:
                synchronized (((BinderConnection) this.owner).lock) {
                    // Takes the same lock as ConnectTask, so counting stays ordered with connects.
                    // A count of 2 drops to 1 and the connection stays open; a count of 1 reaches
                    // 0 and unbinding proceeds. A count already at 0 or below is not decremented.
                    if (((BinderConnection) this.owner).refCount.get() <= 0 || ((BinderConnection) this.owner).refCount.decrementAndGet() <= 0) {
                        BinderConnection binderConnection2 = (BinderConnection) this.owner;
                        if (binderConnection2.binder != null) {
                            binderConnection2.logger.log("Unbind from service.");
                            BinderConnection binderConnection3 = (BinderConnection) this.owner;
                            binderConnection3.context.unbindService(binderConnection3.serviceConnection);
                            BinderConnection binderConnection4 = (BinderConnection) this.owner;
                            binderConnection4.bound = false;
                            binderConnection4.binder = null;
                            binderConnection4.serviceConnection = null;
                        }
                        ((BinderConnection) this.owner).closeIfUnused();
                    } else {
                        ((BinderConnection) this.owner).logger.log("Leaving the connection open for other ongoing calls.");
                    }
                }
                break;
        }
    }
}
