/*
 * Shows the currency list handed over in its arguments and lets the user filter it through a
 * search box. onCreate reads the list, onCreateView builds the binding, a vertical recycler and an
 * adapter over that same list, and onDestroyView drops the binding. The hosting activity becomes
 * the navigation listener when it implements NavigationListener.
 */
package app.prinovex;

import fragmentcallbacks.FragmentCallback;

import app.layouts.EntryDispatcher;

import views.ViewFinder;

import app.addthirdparty.SearchTextWatcher;

import Q2.MultiTypeAdapter;

import android.app.Activity;
import app.base.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.R;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Currency;
import java.util.List;

public class CurrencyListFragment extends BaseFragment {

    /**
     * Stays null when the host activity does not implement NavigationListener.
     */
    public NavigationListener listener;
    public EntryDispatcher binding;
    /**
     * Set only from the bundle_currencies argument; without arguments it stays null and the
     * adapter gets no items.
     */
    public List currencies;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getActivity() instanceof NavigationListener) {
            this.listener = (NavigationListener) getActivity();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.arguments;
        if (bundle != null) {
            this.currencies = (List) ViewFinder.getSerializable(bundle, "bundle_currencies");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.binding = EntryDispatcher.inflate(inflater, container);

        this.binding.title.setText(R.string.accounts_choose_currency);

        // throws if the fragment is not attached
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, with no reversed layout.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(null, 1, false));
        // A row click reaches this fragment through the callback (DetailClickListener), which
        // hands the currency to the payment screen's view model.
        MultiTypeAdapter adapter = new MultiTypeAdapter(new FragmentCallback(this));
        this.binding.recyclerView.setAdapter(adapter);
        // The adapter holds the fragment's own list, so notifyDataSetChanged is needed after the
        // assignment to draw it.
        adapter.items = this.currencies;
        adapter.notifyDataSetChanged();

        this.binding.searchInput.addTextChangedListener(new SearchTextWatcher(this, adapter, 2));

        return binding.root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is gone, so no view is reached through it afterwards.
        binding = null;
    }
}
