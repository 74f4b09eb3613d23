/*
 * Under the connection's lock, this task adds a pending Completer to the connection and attaches a
 * listener to it. It then counts one more user and asks BinderConnection.doBind to bind with the
 * given Helper. Exceptions thrown here reach the first Completer through BaseTask.
 */
package app.binder;

import tasks.Completer;
import app.util2.ConnectListener;
import requests.Helper;

public final class ConnectTask extends BaseTask {

    public final BinderConnection connection;
    public final Completer callback2;
    public final Helper helper;

    public ConnectTask(BinderConnection connection, Completer completer, final Completer completer2, Helper helper) {
        super(completer);
        this.connection = connection;
        this.callback2 = completer2;
        this.helper = helper;
    }

    @Override
    public final void execute() {
        synchronized (this.connection.lock) {
            BinderConnection binderConnection = this.connection;
            Completer completer = this.callback2;
            binderConnection.pending.add(completer);
            completer.task.addOnCompleteListener(new ConnectListener(binderConnection, 14, completer));
            // getAndIncrement returns the old count: the first caller sees 0 and logs nothing,
            // while a second sees 1 and logs. doBind runs in both cases.
            if (this.connection.refCount.getAndIncrement() > 0) {
                this.connection.logger.log("Already connected to the service.");
            }
            BinderConnection.doBind(this.connection, this.helper);
        }
    }
}
