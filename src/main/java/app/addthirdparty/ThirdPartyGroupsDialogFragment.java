package app.addthirdparty;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlerio.amb.R;

import java.util.List;

import Q2.MultiTypeAdapter;
import amb.auth.listeners.ScreenCallback;
import app.base.BaseFragment;
import app.layouts.EntryDispatcher;
import views.ViewFinder;

/**
 * Picker of the third-party groups passed under "bundle_third_party_groups", searchable by code
 * and name. A tapped row sets the group on the host's view model and closes the picker.
 */
public class ThirdPartyGroupsDialogFragment extends BaseFragment {
    public List groups;
    public ThirdPartyForm listener;
    public EntryDispatcher binding;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // listener stays null when the activity is not a ThirdPartyForm.
        if (getActivity() instanceof ThirdPartyForm) {
            this.listener = (ThirdPartyForm) getActivity();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.arguments;
        if (arguments != null) {
            this.groups = (List) ViewFinder.getSerializable(arguments, "bundle_third_party_groups");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.binding = EntryDispatcher.inflate(layoutInflater, viewGroup);
        this.binding.titleView.setText(R.string.third_party_groups_dialog_title);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        MultiTypeAdapter adapter = new MultiTypeAdapter(new ScreenCallback(29, this), (byte) 0);
        this.binding.recyclerView.setAdapter(adapter);
        // The list starts with every group; the watcher at index 1 narrows it as the user types.
        adapter.items = this.groups;
        adapter.notifyDataSetChanged();
        this.binding.searchInput.addTextChangedListener(new SearchTextWatcher(this, adapter, 1));
        return this.binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
