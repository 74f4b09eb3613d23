/*
 * Shows the account passed in the "extra_bank_account" intent extra, with a bar, tabs and a pager,
 * and watches the view model's pending and loading states. initViews inflates the layout and
 * builds the binding. onActivityReady then creates the view model from the intent account and
 * attaches the observers and click handler. onActivityReady reads binding, which only initViews
 * assigns, so initViews has to run first.
 */
package com.norlerio.amb.prinovex.creditaccounts;

import app.audit.AuditErrorBinding;
import app.binding.BarBinding;

import app.util2.ViewModelProviderWrapper;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.google.android.material.tabs.TabLayout;

import storage.Cache;

import app.navigation.BaseActivity;

import app.screens.BaseScreen;

import app.creditaccounts.CreditAccountsObserver;

import app.transactiondetails.ClickDispatcher;

public class CreditAccountsActivity extends BaseActivity implements BaseScreen {
    public CreditAccountsViewModel viewModel;
    public AuditErrorBinding binding;

    @Override
    public final View createContentView() {
        return (LinearLayout) binding.root;
    }

    @Override
    public final boolean isSessionTimeoutEnabled() {
        return false;
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        // The account taken from the intent goes, with selector 24, into the factory that the
        // provider uses to construct the view model.
        Cache factory = new Cache(24, ViewFinder.getParcelableExtra(getIntent(), "extra_bank_account", PrinoVexAccount.class));
        // The view model is stored in the field as well as the local, so callbacks that hold this
        // activity can reach it later.
        CreditAccountsViewModel model = viewModel = new ViewModelProviderWrapper(this, factory).get(CreditAccountsViewModel.class);
        CreditAccountsObserver pendingObserver = new CreditAccountsObserver(this, 0);
        // The same observer class serves both live data fields; the second argument (0 for
        // pending, 1 for loading) picks its behaviour.
        model.pending.observe(this, pendingObserver);
        viewModel.loading.observe(this, new CreditAccountsObserver(this, 1));
        bindMenuButtons((BarBinding) binding.first);
        binding.action.setOnClickListener(new ClickDispatcher(5, this));
    }

    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(2131558438, null, false);
        // i always holds the ID being looked up, so the exception below names exactly the missing
        // view. For example, if the tab layout is absent, i is 2131362613 when the throw runs.
        int i = 2131362169;
        View barView = ViewFinder.find(view, 2131362169);
        if (barView != null) {
            BarBinding bar = BarBinding.bind(barView);
            i = 2131362204;
            LinearLayout layout = (LinearLayout) ViewFinder.find(view, 2131362204);
            if (layout != null) {
                i = 2131362613;
                TabLayout tabs = (TabLayout) ViewFinder.find(view, 2131362613);
                if (tabs != null) {
                    i = 2131362660;
                    TextView action = (TextView) ViewFinder.find(view, 2131362660);
                    if (action != null) {
                        i = 2131362851;
                        // This view only has to exist; it is not handed to the binding.
                        if ((TextView) ViewFinder.find(view, 2131362851) != null) {
                            i = 2131363021;
                            ViewPager2 pager = (ViewPager2) ViewFinder.find(view, 2131363021);
                            if (pager != null) {
                                binding = new AuditErrorBinding((LinearLayout) view, bar, layout, tabs, action, pager, 3);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
