/*
 * Forwards DataSetObserver events to one of two targets picked by kind. For a
 * SearchSuggestionsAdapter it records whether the data is valid and passes the event on to that
 * adapter's own observers; for a DropdownPopup it re-shows the popup on change and dismisses it on
 * invalidation.
 */
package suggestions;

import android.database.DataSetObserver;

import app.widget.DropdownPopup;
import widget.SearchSuggestionsAdapter;

public final class AdapterObserver extends DataSetObserver {
    // 0 observes a suggestions adapter, any other value a dropdown popup
    public final int kind;
    public final Object target;

    public AdapterObserver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.kind) {
            case 0:
                SearchSuggestionsAdapter suggestionsAdapter = (SearchSuggestionsAdapter) this.target;
                // dataValid is set before notifying, so observers that read it during the callback
                // see the new state.
                suggestionsAdapter.dataValid = true;
                suggestionsAdapter.notifyDataSetChanged();
                return;
            default:
                DropdownPopup dropdownPopup = (DropdownPopup) this.target;
                // A popup that is not showing is left alone, so a data change never opens it.
                if (dropdownPopup.popupWindow.isShowing()) {
                    dropdownPopup.show();
                    return;
                }
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        switch (this.kind) {
            case 0:
                SearchSuggestionsAdapter suggestionsAdapter = (SearchSuggestionsAdapter) this.target;
                suggestionsAdapter.dataValid = false;
                suggestionsAdapter.notifyDataSetInvalidated();
                return;
            default:
                ((DropdownPopup) this.target).dismiss();
                return;
        }
    }
}
