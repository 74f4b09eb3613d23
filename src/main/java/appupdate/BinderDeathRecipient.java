/*
 * Death recipient whose kind picks how owner is cast: n_2 for kind 0 and n4.c_2 otherwise. On
 * death it logs, then fails every queued task in d with a RemoteException whose message is c
 * followed by " : Binder has died.". It then empties d and calls the owner's cleanup method while
 * holding the monitor of f.
 */
package appupdate;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

import appupdate.n_2;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {

    public final int kind;
    public final Object owner;


    public BinderDeathRecipient(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void binderDied() {
        // Kind 0 casts owner to n_2; every other value casts it to n4.c_2.
        switch (kind) {
            case 0:
                n_2 serviceBinding = (n_2)owner;
            serviceBinding.b.o("reportBinderDeath");
            // A non-null value in i makes the method throw ClassCastException before any task is
            // failed.
            if (serviceBinding.i.get() != null) {
                throw new ClassCastException();
            }
            serviceBinding.b.o("%s : Binder has died.", serviceBinding.c);
            for (ErrorReportingTask task : (ArrayList<ErrorReportingTask>) serviceBinding.d) {
                // Each task gets its own exception instance.
                RemoteException deathException =
                        new RemoteException(
                                String.valueOf(serviceBinding.c)
                                        .concat(" : Binder has died."));
                // Tasks built without a callback are skipped, so they are dropped without notice.
                F3.g_2 callback = task.callback;
                if (callback != null) {
                    callback.b(deathException);
                }
            }
            // Clearing after the loop leaves d empty, so a later pass over it does not reach these
            // tasks again.
            serviceBinding.d.clear();
            synchronized (serviceBinding.f) {
                serviceBinding.d();
            }
            return;

            default:
            n4.c_2 serviceSession =(n4.c_2)owner;
        serviceSession.b.a("reportBinderDeath");
        if (serviceSession.j.get() != null) {
            throw new ClassCastException();
        }
        serviceSession.b.a("%s : Binder has died.", serviceSession.c);
        // In this branch each task receives the exception through its own a method instead of
        // through a callback field.
        for (n4.n_2 task : (ArrayList<n4.n_2>) serviceSession.d) {
            String valueOf = String.valueOf(serviceSession.c);
            task.a(
                    new RemoteException(valueOf.concat(" : Binder has died.")));
        }
        serviceSession.d.clear();
        synchronized (serviceSession.f) {
            serviceSession.c();
        }
        return;
        }
    }
}
