// Stand-in for a datatransport SQLiteEventStore cursor lambda, named by SessionTaskDispatcher in a branch no app code reaches;
// that library is not in this build. Only the members named there.
package cursors;

import android.database.Cursor;

import java.util.HashMap;

import app.util2.ComponentProvider;
import storage.EventStore;

public class CursorCallback {

    public CursorCallback(EventStore store, HashMap counts, ComponentProvider builder, int kind) {
    }

    public Object apply(Cursor cursor) {
        throw new UnsupportedOperationException("datatransport is not in this build");
    }
}
