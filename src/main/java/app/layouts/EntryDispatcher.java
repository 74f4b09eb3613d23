package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold: the
 * searchable picker of the payment forms (countries, third-party groups, currencies), a title, a
 * search field and the list. Its layout and ids are named after its fields (see the resource
 * list). The pickers name the title title or titleView and the root root or rootView.
 */
public final class EntryDispatcher implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout rootView;
    public final TextView title;
    public final TextView titleView;
    public final TextInputEditText searchInput;
    public final RecyclerView recyclerView;

    public EntryDispatcher(FrameLayout root, RecyclerView recyclerView, TextInputEditText searchInput, TextView title) {
        this.root = root;
        this.rootView = root;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.title = title;
        this.titleView = title;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static EntryDispatcher inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.dialog_search_list, parent, false);
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.search_input;
            TextInputEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            return new EntryDispatcher((FrameLayout) rootView, recyclerView, searchInput, title);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
