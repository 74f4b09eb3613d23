/*
 * Shows the accounts list from CreditAccountsViewModel as one tab of the credit-accounts pager. u
 * inflates the layout and builds binding. D then wires the button, a vertical RecyclerView and its
 * adapter, and observes the view model's accounts so that each new list replaces the adapter's
 * items. v drops binding again, so binding is non-null only between u and v, and D relies on u
 * having run first.
 */
package app.creditaccounts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;
import app.callbacks.ModeCallback;
import app.remittances.adapters.RemittanceGroupAdapter;
import app.transactiondetails.ClickDispatcher;
import app.util2.ViewModelProviderWrapper;
import views.ViewFinder;

import com.norlerio.amb.prinovex.creditaccounts.CreditAccountsViewModel;

import h0.N_2;
import h0.r_2;

public class CreditAccountsFragment extends r_2 {
    public ViewModelProviderWrapper binding;
    public RemittanceGroupAdapter adapter;
    public CreditAccountsViewModel viewModel;

    @Override // h0.r_2
    public final void D(View view) {
        ((ImageButton) this.binding.buttonView).setOnClickListener(new ClickDispatcher(4, this));
        this.viewModel = new ViewModelProviderWrapper(J()).get(CreditAccountsViewModel.class);
        J();
        // Orientation 1 is LinearLayoutManager.VERTICAL; the same manager instance goes to both
        // the RecyclerView and the scroll listener.
        LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        ((RecyclerView) this.binding.listView).setLayoutManager(layoutManager);
        ((RecyclerView) this.binding.listView).addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator((ImageButton) this.binding.buttonView, 1.0F), layoutManager));
        // The adapter must exist before the observer below is registered, because BindingObserver
        // mode 0 writes each new list into this field.
        this.adapter = new RemittanceGroupAdapter(J(), new ModeCallback(1, this));
        ((RecyclerView) this.binding.listView).setAdapter(this.adapter);
        // Q must be set by now; if it is null the method throws instead of registering the
        // observer.
        N_2 viewLifecycleOwner = this.Q;
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        this.viewModel.accounts.observe(viewLifecycleOwner, new BindingObserver(0, this));
    }

    @Override // h0.r_2
    public final View u(LayoutInflater inflater, ViewGroup viewGroup) {
        View inflate = inflater.inflate(2131558527, viewGroup, false);
        // i holds the ID currently being looked up, so the exception at the end names whichever
        // required view was missing.
        int i = 2131361896;
        ImageButton imageButton = (ImageButton) ViewFinder.findView(inflate, 2131361896);
        if (imageButton != null) {
            i = 2131362472;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, 2131362472);
            if (recyclerView != null) {
                LinearLayout layout = (LinearLayout) inflate;
                this.binding = new ViewModelProviderWrapper(layout, imageButton, recyclerView, 3);
                return layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // h0.r_2
    public final void v() {
        this.G_3 = true;
        this.binding = null;
    }
}
