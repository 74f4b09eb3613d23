/*
 * Routes calls from several callback interfaces to one target object, with kind choosing both how
 * the target is cast and what is done. apply forwards to the invoke method of a
 * ChartBalancesFetcher, SyncTask or CallbackHandler, or for kind 17 encodes a SessionEvent to
 * UTF-8 bytes. get runs one of three SQLite jobs on an event store, each inside its own
 * transaction. onFinished reloads statements or refetches alerts, and onResponse forwards the
 * response to the target's invoke. The kind given at construction must match the target's type, or
 * the cast fails with ClassCastException.
 */
package app.accounts.search;

import cursors.CursorCallback;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.accounts.ui.GroupsObserver;

import app.statements.StatementsViewModelObserver;

import app.session.SessionEvent;
import app.session.SessionEvents;

import com.norlerio.amb.accounts.transactions.StatementsActivity;
import com.norlerio.amb.alerts.alertshome.AlertsActivity;
import com.norlerio.amb.alerts.alertshome.AlertsViewModel;

import app.alerts.ui.AlertsModelHandler;

import app.common.ui.CallbackHandler;

import app.remittance.tasks.SyncTask;

import app.screen.ScreenHandler;
import app.screen.ScreenListener;

import kotlin.text.Charsets;

import app.util2.ComponentProvider;

import alerts.model.PageResult;

import transport.ServiceClient;

import storage.AnalyticsSink;
import storage.EventStore;
import storage.ReportStore;

import metrics.DroppedEventCount;
import metrics.DropReason;

import events.EventEncoder;

import kotlin.jvm.internal.Intrinsics;

import sync.SessionListener;

import app.rx.Subscription;

import listeners.ResponseListener;
import listeners.ResultSupplier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SessionTaskDispatcher implements ResultSupplier, ResponseListener, app.backtotop.Callback, EventEncoder, ScreenListener, SessionListener {
    /**
     * Each method switches on its own set of kinds; a kind not listed in a method falls to that
     * method's default branch and its cast.
     */
    public final int kind;
    public final Object target;

    public SessionTaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
            case 2:
                // Kinds 0 and 2 need a ChartBalancesFetcher target whose result for this argument
                // is a Subscription.
                return (Subscription) ((ChartBalancesFetcher) this.target).invoke(obj);
            case 1:
            case 3:
                // Kinds 1 and 3 need a SyncTask target whose result is a List.
                return (List) ((SyncTask) this.target).invoke(obj);
            case 17:
                SessionEvent sessionEvent = (SessionEvent) obj;
                ScreenHandler screenHandler = (ScreenHandler) this.target;
                screenHandler.getClass();
                // The encoded event is logged at debug level first, then turned into bytes with
                // UTF-8.
                String encode = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
                Intrinsics.checkNotNullExpressionValue(encode, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Log.d("EventGDTLogger", "Session Event: ".concat(encode));
                // Charsets.UTF_8 fixes the encoding, so the bytes do not depend on the platform's
                // default charset.
                byte[] bytes = encode.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
            case 20:
                return (Subscription) ((CallbackHandler) this.target).invoke(obj);
            default:
                // Every kind other than 0 to 3, 17 and 20 lands here and needs a SyncTask target
                // whose result is a PageResult.
                return (PageResult) ((SyncTask) this.target).invoke(obj);
        }
    }

    @Override
    public Object get() {
        SQLiteDatabase database;
        Object obj = this.target;
        switch (this.kind) {
            case 27:
                // Reads the dropped-event counts inside one transaction
                EventStore eventStore = (EventStore) ((AnalyticsSink) obj);
                ComponentProvider metricsBuilder = new ComponentProvider(11, false);
                metricsBuilder.period = null;
                metricsBuilder.entries = new ArrayList<>();
                // Before the rows are read, the builder starts with no period or totals, an empty
                // entry list and an empty label.
                metricsBuilder.totals = null;
                metricsBuilder.label = "";
                HashMap droppedBySource = new HashMap<>();
                database = eventStore.getDatabase();
                database.beginTransaction();
                DroppedEventCount droppedEventCount;
                try {
                    droppedEventCount = (DroppedEventCount) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorCallback(eventStore, droppedBySource, metricsBuilder, 4));
                    // The transaction is marked successful only when reading completes; on an
                    // exception, endTransaction in finally rolls it back and the exception
                    // propagates.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return droppedEventCount;
            case 28:
                // Records events older than the allowed age as dropped, then deletes them
                EventStore expiringStore = (EventStore) ((ReportStore) obj);
                // The cutoff is the current clock time minus maxEventAgeMs; for example, with time
                // 1,000,000 and a maximum age of 600,000, every event stamped before 400,000 is
                // counted and removed.
                long cutoff = expiringStore.clock.getTime() - expiringStore.config.maxEventAgeMs;
                database = expiringStore.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counting per transport name before deleting lets each transport's dropped
                    // total be recorded, and both statements use the same cutoff argument inside
                    // one transaction.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            expiringStore.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed even if recordDropped throws, and before the delete
                        // runs.
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns how many rows the delete removed, which is 0 when no event is old
                // enough.
                return Integer.valueOf(deleted);
            default:
                EventStore uploadStore = (EventStore) ((ServiceClient) obj).store;
                database = uploadStore.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping last_metrics_upload_ms share one
                    // transaction, so both take effect or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current time is concatenated into the SQL text as a number instead of
                    // being bound as an argument.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + uploadStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // This branch has no result, so callers get null.
                return null;
        }
    }

    @Override
    public void onFinished() {
        Object obj = this.target;
        switch (this.kind) {
            case 12:
                StatementsActivity statementsActivity = (StatementsActivity) obj;
                Intrinsics.checkNotNullParameter(statementsActivity, "this$0");
                // Kind 12 reloads the statements screen; every other kind here is handled as an
                // alerts activity.
                statementsActivity.loadStatements();
                return;
            default:
                AlertsActivity alertsActivity = (AlertsActivity) obj;
                Intrinsics.checkNotNullParameter(alertsActivity, "this$0");
                AlertsViewModel alertsViewModel = alertsActivity.alertsViewModel;
                // A missing alertsViewModel raises the uninitialized-property exception Kotlin
                // uses for an unset lateinit; the throw null after it is never reached.
                if (alertsViewModel != null) {
                    alertsViewModel.fetchAlertsFromNetwork();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("alertsViewModel");
                    throw null;
                }
        }
    }

    @Override
    public void onResponse(Object obj) {
        // Each listed kind forwards the response to its target's invoke and ignores the return
        // value; unlisted kinds, 0 to 3, 12, 17, 19 to 21 and 25 and above, go to default and need
        // an AlertsModelHandler target.
        switch (this.kind) {
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
                ((GroupsObserver) this.target).invoke(obj);
                return;
            case 7:
                ((SyncTask) this.target).invoke(obj);
                return;
            case 13:
            case 14:
                ((StatementsViewModelObserver) this.target).invoke(obj);
                return;
            case 15:
            case 16:
                ((StatementsViewModelObserver) this.target).invoke(obj);
                return;
            case 18:
                ((CallbackHandler) this.target).invoke(obj);
                return;
            case 22:
            case 23:
                ((AlertsModelHandler) this.target).invoke(obj);
                return;
            case 24:
                ((AlertsModelHandler) this.target).invoke(obj);
                return;
            default:
                ((AlertsModelHandler) this.target).invoke(obj);
                return;
        }
    }
}
