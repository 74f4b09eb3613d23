/*
 * Shows the third-party accounts list from CreditAccountsViewModel and lets the user pick an
 * account or add a new one. u inflates the layout and binding. D registers the add-screen launcher
 * and wires the list, adapter, observers and click listeners. v clears binding, and z re-enables
 * the add button. A row tap and an account returned by the add screen both pass through
 * AccountSelectionHandler into the view model's pending value.
 */
package app.creditaccounts;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.buttons.DocumentBinding;
import app.remittances.adapters.RemittanceGroupAdapter;
import app.util2.ViewModelProviderWrapper;
import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.prinovex.creditaccounts.CreditAccountsViewModel;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import h0.N_2;
import h0.r_2;

public class ThirdPartyAccountsFragment extends r_2 {
    public DocumentBinding binding;
    public RemittanceGroupAdapter adapter;
    public ActivityResultLauncher addLauncher;
    public CreditAccountsViewModel viewModel;

    @Override // h0.r_2
    public final void D(View view) {
        // Registering for an activity result is only allowed until the fragment is created; the
        // add screen's answer goes to the AccountSelectionHandler.
        this.addLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AccountSelectionHandler(this));
        this.viewModel = new ViewModelProviderWrapper(J()).get(CreditAccountsViewModel.class);
        ((ImageButton) this.binding.iconView).setOnClickListener(new ScrollOrAddListener(this, 0));
        J();
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        ((RecyclerView) this.binding.listView).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.listView).addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator((ImageButton) this.binding.iconView, 1.0F), layoutManager));
        // This is a second AccountSelectionHandler, separate from the one given to the launcher;
        // both write to the same view model.
        this.adapter = new RemittanceGroupAdapter(J(), new AccountSelectionHandler(this));
        ((RecyclerView) this.binding.listView).setAdapter(this.adapter);
        N_2 viewLifecycleOwner = this.Q;
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // transfers feeds the adapter's list through mode 1, and error toggles the add button and
        // extraView through mode 0.
        this.viewModel.transfers.observe(viewLifecycleOwner, new VisibilityObserver(this, 1));
        N_2 viewLifecycleOwner2 = this.Q;
        if (viewLifecycleOwner2 == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        this.viewModel.error.observe(viewLifecycleOwner2, new VisibilityObserver(this, 0));
        ((Button) this.binding.buttonView).setOnClickListener(new ScrollOrAddListener(this, 1));
    }

    @Override // h0.r_2
    public final View u(LayoutInflater inflater, ViewGroup viewGroup) {
        View inflate = inflater.inflate(2131558531, viewGroup, false);
        // i tracks the ID currently being looked up; views are checked in the order button, icon,
        // list, divider, and the exception names the first one that is missing.
        int i = 2131361894;
        Button button = (Button) ViewFinder.findView(inflate, 2131361894);
        if (button != null) {
            i = 2131361896;
            ImageButton imageButton = (ImageButton) ViewFinder.findView(inflate, 2131361896);
            if (imageButton != null) {
                i = 2131362494;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, 2131362494);
                if (recyclerView != null) {
                    i = 2131363008;
                    View divider = ViewFinder.findView(inflate, 2131363008);
                    if (divider != null) {
                        LinearLayout layout = (LinearLayout) inflate;
                        this.binding = new DocumentBinding(layout, button, imageButton, recyclerView, divider, 5);
                        return layout;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // h0.r_2
    public final void v() {
        this.G_3 = true;
        // From here until u runs again, binding is null.
        this.binding = null;
    }

    @Override // h0.r_2
    public final void z() {
        // Reads binding, so it relies on running between u and v; it undoes the disable applied
        // when the add screen was launched.
        this.G_3 = true;
        ((Button) this.binding.buttonView).setEnabled(true);
    }
}
