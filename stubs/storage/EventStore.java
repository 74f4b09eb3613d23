// Stand-in for datatransport's SQLiteEventStore (the renamed event store), named by SessionTaskDispatcher and DispatchTask in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import app.time.Clock;
import cursors.CursorCallback;
import metrics.DropReason;
import transport.EventContext;

public class EventStore implements AnalyticsSink, ReportStore {
    public Clock clock;
    public EventStoreConfig config;

    public SQLiteDatabase getDatabase() {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }

    public static Object readCursor(Cursor cursor, CursorCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static String toIdList(Iterable ids) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }

    public void recordDropped(int count, DropReason reason, String name) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }

    public void recordEventDropped(long count, DropReason reason, String name) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }

    public ArrayList loadEvents(SQLiteDatabase database, EventContext context, int limit) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }
}
