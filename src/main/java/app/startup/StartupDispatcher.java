package app.startup;

import app.accounts.search.ChartHasIdFilter;
import app.alerts.ResponseHandler;
import app.home.HomeModel;
import app.stats.RemittanceCount;

import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

import com.norlerio.amb.common.app.AmbApplication;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * One class stands in for many single-method interfaces. The kind passed to the constructor picks
 * which branch each method takes, so the same instance gives different results for different
 * kinds.
 */
public final class StartupDispatcher implements SQLiteDatabase.LibraryLoader, ComponentFactory, Function, Function3, Predicate {
    public final int kind;

    public StartupDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Does nothing for every kind, so the exception is dropped. Kind 20 is the schedule callback
     * of the session event transport, which is not in this build.
     */
    public final void accept(Exception exc) {
    }

    @Override
    public final Object apply(Object obj) {
        // Kinds 9 and 11 delegate to the response handlers. The event transformers of the other
        // kinds (a crash report's JSON, kind 6, and a messaging event's encoding) belong to
        // Firebase libraries that are not in this build.
        switch (this.kind) {
            case 9:
                return (Integer) ResponseHandler.alertsHandler.invoke(obj);
            case 11:
                return (Boolean) ResponseHandler.logoutHandler.invoke(obj);
            default:
                throw new UnsupportedOperationException("kind " + this.kind + " is not in this build");
        }
    }

    /**
     * Kind 10, the home menu's zip: the remittance counts, the unread alerts and the supervisor
     * objects waiting, in the order MenuViewModel gives its sources.
     */
    @Override
    public final Object apply(Object remittances, Object alerts, Object objects) {
        return new HomeModel((RemittanceCount) remittances, (Integer) alerts, (Integer) objects);
    }

    @Override
    public final Object create(ComponentContainer auditErrorBinding) {
        // Kinds without a case of their own, including unexpected ones, fall through to the
        // default registrar call rather than failing.
        switch (this.kind) {
            case 12:
                return TransportRegistrar.a(auditErrorBinding);
            case 13:
                return FirebaseInstallationsRegistrar.a(auditErrorBinding);
            case 17:
                return FirebaseMessagingRegistrar.a(auditErrorBinding);
            case 21:
                // firebase-common's user agent publisher, made by the library's own factory.
                return DefaultUserAgentPublisher.component().getFactory().create(auditErrorBinding);
            case 23:
                return FirebaseSessionsRegistrar.e(auditErrorBinding);
            case 24:
                return FirebaseSessionsRegistrar.f(auditErrorBinding);
            case 25:
                return FirebaseSessionsRegistrar.a(auditErrorBinding);
            case 26:
                return FirebaseSessionsRegistrar.b(auditErrorBinding);
            case 27:
                return FirebaseSessionsRegistrar.d(auditErrorBinding);
            default:
                return FirebaseSessionsRegistrar.c(auditErrorBinding);
        }
    }

    /**
     * A task continuation of Firebase Messaging, which is not in this build.
     */
    public final Object getStatusCode(Task taskResult) {
        // Only kind 14 yields 403; every other kind yields -1.
        switch (this.kind) {
            case 14:
                return 403;
            default:
                return -1;
        }
    }

    /**
     * The context and name checks run inside the loop, so an empty array returns without checking
     * anything. A null or empty name throws and skips the names after it, while earlier names stay
     * loaded. ReLinker, which copied a library out of the archive when the system lookup failed,
     * is not in this build, so such a library fails with the system's UnsatisfiedLinkError.
     */
    @Override
    public final void loadLibraries(String[] strArr) {
        for (String str : strArr) {
            AmbApplication context = AmbApplication.current;
            if (context == null) {
                throw new IllegalArgumentException("Given context is null");
            }
            if (str == null || str.length() == 0) {
                throw new IllegalArgumentException("Given library is either null or empty");
            }
            System.loadLibrary(str);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Ignores kind; every instance applies the same predicate.
        return (Boolean) ChartHasIdFilter.hasIdPredicate.invoke(obj);
    }
}
