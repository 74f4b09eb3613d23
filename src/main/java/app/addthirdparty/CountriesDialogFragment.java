/*
 * Shows the country codes passed in its arguments as a list that can be searched, and filters it
 * as the user types. onCreate reads the list from "bundle_countries", onCreateView fills the
 * adapter with it, and SearchTextWatcher in mode 0 replaces the adapter's items with matches taken
 * from this same list.
 */
package app.addthirdparty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import app.base.BaseFragment;
import android.app.Activity;
import amb.auth.listeners.ScreenCallback;
import Q2.MultiTypeAdapter;
import views.ViewFinder;
import app.layouts.EntryDispatcher;

public class CountriesDialogFragment extends BaseFragment {
    public List countries;
    public ThirdPartyCallback host;
    public EntryDispatcher binding;

    @Override
    public final void onAttach(Activity context) {
        super.onAttach(context);
        // host stays null when the activity is not a ThirdPartyCallback.
        if (getActivity() instanceof ThirdPartyCallback) {
            this.host = (ThirdPartyCallback) getActivity();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.arguments;
        if (arguments != null) {
            // Without arguments, countries stays null and the adapter is then given null items.
            this.countries = (List) ViewFinder.getSerializable(arguments, "bundle_countries");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.binding = EntryDispatcher.inflate(layoutInflater, viewGroup);
        this.binding.titleView.setText(2131886935);
        RecyclerView recyclerView = this.binding.recyclerView;
        // requireContext throws IllegalStateException when the fragment is not attached, so no
        // view is built for a detached fragment.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, with the order not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        MultiTypeAdapter adapter = new MultiTypeAdapter(new ScreenCallback(28, this));
        this.binding.recyclerView.setAdapter(adapter);
        List list = this.countries;
        adapter.items = list;
        adapter.notifyDataSetChanged();
        this.binding.searchInput.addTextChangedListener(new SearchTextWatcher(this, adapter, 0));
        return this.binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding once the view is destroyed stops the fragment from keeping the old
        // view tree alive.
        this.binding = null;
    }
}
