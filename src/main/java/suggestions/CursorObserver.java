/*
 * Requeries a suggestions adapter's cursor whenever its content changes, if the adapter's
 * autoRequery is on, and stores the requery's boolean result as dataValid.
 */
package suggestions;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;

import widget.SearchSuggestionsAdapter;

public final class CursorObserver extends ContentObserver {
    public final SearchSuggestionsAdapter adapter;

    public CursorObserver(SearchSuggestionsAdapter adapter) {
        // The no-argument Handler binds to the constructing thread's Looper, so onChange runs on
        // that thread, and construction needs a thread with a Looper.
        super(new Handler());
        this.adapter = adapter;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        // Returning true makes changes caused through this observer itself also reach onChange.
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        BaseCursorAdapter cursorAdapter = this.adapter;
        if (cursorAdapter.autoRequery) {
            Cursor cursor = cursorAdapter.cursor;
            // A missing or closed cursor is skipped, leaving dataValid unchanged.
            if (cursor == null || cursor.isClosed()) {
                return;
            }
            cursorAdapter.dataValid = cursorAdapter.cursor.requery();
        }
    }
}
