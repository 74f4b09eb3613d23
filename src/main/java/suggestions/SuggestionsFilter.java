/*
 * Runs search suggestion queries for a SearchSuggestionsAdapter as an Android Filter.
 * performFiltering runs on the Filter's worker thread, queries through the adapter and returns the
 * cursor, or no cursor, as results; publishResults then runs on the UI thread and swaps a new
 * cursor into the adapter. The adapter field must be set, and hold a SearchSuggestionsAdapter,
 * before any filtering starts.
 */
package suggestions;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widget.SearchSuggestionsAdapter;

public final class SuggestionsFilter extends Filter {
    public BaseCursorAdapter adapter;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        Cursor cursor = (Cursor) obj;
        SearchSuggestionsAdapter suggestionsAdapter = (SearchSuggestionsAdapter) this.adapter;
        return suggestionsAdapter.convertToString(cursor);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        SearchSuggestionsAdapter suggestionsAdapter = (SearchSuggestionsAdapter) this.adapter;
        // A null constraint is treated as an empty query string.
        String query = charSequence == null ? "" : charSequence.toString();
        View view = suggestionsAdapter.searchView;
        Cursor cursor = null;
        // Only query while the search view is actually visible
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = suggestionsAdapter.querySuggestions(suggestionsAdapter.searchable, query);
                if (cursor != null) {
                    // Calling getCount here makes the cursor do its query work on the filter
                    // thread instead of later on the UI thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                if (cursor != null) {
                    cursor.close();
                    cursor = null;
                }
            }
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        BaseCursorAdapter cursorAdapter = this.adapter;
        Cursor cursor = cursorAdapter.cursor;
        Object obj = filterResults.values;
        // With no cursor, or the same cursor already shown, the adapter is left as is, so a null
        // result keeps the earlier suggestions on screen.
        if (obj == null || obj == cursor) {
            return;
        }
        ((SearchSuggestionsAdapter) cursorAdapter).changeCursor((Cursor) obj);
    }
}
