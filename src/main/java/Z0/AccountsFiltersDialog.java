/*
 * Shows a dialog listing the group types through a ChartPeriodsAdapter, so the user can choose how
 * accounts are grouped. t fetches the shared GroupsOfAccountsViewModel from J(). u then inflates
 * the layout, reads the view model's current selected type to seed the adapter, and wires two
 * buttons to FilterDialogClickListener kinds 0 and 1. The view model must be set before u runs, or
 * u throws. v drops only the binding, so viewModel and adapter stay set for the click listeners,
 * which read them straight from the dialog.
 */
package Z0;

import app.binding.ButtonsListBinding;

import app.util2.ViewModelProviderWrapper;

import app.accounts.charts.ChartPeriodsAdapter;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.accounts.groups.GroupsOfAccountsViewModel;

import h0.k_2;

public final class AccountsFiltersDialog extends k_2 {
    /**
     * Set in u and set back to null in v, so it holds views only between those two calls.
     */
    public ButtonsListBinding binding;
    /**
     * Set in t and read by FilterDialogClickListener kind 0, which compares the chosen type with
     * the view model's current one and applies it.
     */
    public GroupsOfAccountsViewModel viewModel;
    /**
     * Holds the list selection; FilterDialogClickListener kind 0 reads its selectedItem and casts
     * it to GroupType as the user's choice.
     */
    public ChartPeriodsAdapter adapter;

    public AccountsFiltersDialog() {
        this.R(false);
        this.S(2131951914);
    }

    @Override
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);
        // Fetched here so that u, which needs the selected type, finds it set; if it were still
        // null, u would throw UninitializedPropertyAccessException.
        this.viewModel = new ViewModelProviderWrapper(this.J()).get(GroupsOfAccountsViewModel.class);
    }

    @Override
    public final View u(LayoutInflater inflate, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflate, "inflater");
        // Inflated without attaching to viewGroup; the returned root is cast to FrameLayout once
        // all required children are found.
        View view = inflate.inflate(2131558504, viewGroup, false);
        // n always holds the ID currently being looked up, so the exception at the end can name
        // whichever required child was missing.
        int n = 2131361897;
        Button button = (Button) ViewFinder.findChildViewById(view, n);
        if (button != null) {
            n = 2131361909;
            Button button2 = (Button) ViewFinder.findChildViewById(view, n);
            if (button2 != null) {
                n = 2131362480;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, n);
                if (recyclerView != null) {
                    n = 2131362929;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, n);
                    if (textView != null) {
                        FrameLayout frameLayout = (FrameLayout) view;
                        this.binding = new ButtonsListBinding(frameLayout, button, button2, recyclerView, 1);
                        // Kind 0 applies the adapter's selected type to the view model when it
                        // differs, then calls P(false, false).
                        button2.setOnClickListener(new FilterDialogClickListener(this, 0));
                        ButtonsListBinding listBinding = this.binding;
                        Intrinsics.checkNotNull(listBinding);
                        // Kind 1 only calls P(false, false) and leaves the view model untouched.
                        FilterDialogClickListener cancelListener = new FilterDialogClickListener(this, 1);
                        listBinding.primaryButton.setOnClickListener(cancelListener);
                        Context context = this.K();
                        GroupsOfAccountsViewModel groupsOfAccountsViewModel = this.viewModel;
                        if (groupsOfAccountsViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupsOfAccountsViewModel");
                            throw null;
                        }
                        // The adapter starts from the view model's current type; checkNotNull
                        // fails if that LiveData holds no value yet.
                        Object o = groupsOfAccountsViewModel.getSelectedType().getValue();
                        Intrinsics.checkNotNull(o);
                        GroupType groupType = (GroupType) o;
                        this.adapter = new ChartPeriodsAdapter(context, groupType);
                        ButtonsListBinding listBinding2 = this.binding;
                        Intrinsics.checkNotNull(listBinding2);
                        this.K();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false);
                        RecyclerView itemsList = listBinding2.itemsList;
                        // A vertical, non-reversed list of group types.
                        itemsList.setLayoutManager(layoutManager);
                        ChartPeriodsAdapter chartPeriodsAdapter = this.adapter;
                        if (chartPeriodsAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("groupTypesAdapter");
                            throw null;
                        }
                        itemsList.setAdapter(chartPeriodsAdapter);
                        ButtonsListBinding listBinding3 = this.binding;
                        Intrinsics.checkNotNull(listBinding3);
                        FrameLayout rootView = listBinding3.rootView;
                        Intrinsics.checkNotNullExpressionValue(rootView, "bindingAccountsFilters.root");
                        return rootView;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; n still holds the ID of the failing
        // lookup. For example, if the RecyclerView is absent, the message names that resource and
        // not the buttons found before it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @Override
    public final void v() {
        super.v();
        // Called after super.v(); viewModel and adapter are deliberately kept while the view
        // references are dropped.
        this.binding = null;
    }
}
