/*
 * Lists accounts in a RecyclerView fed by DebtorAccountsViewModel, with a back-to-top button
 * driven by scrolling. initViews inflates the layout and fails fast if any required view is
 * missing. onActivityReady, which needs the binding built by initViews, then wires the bar, both
 * click listeners, the layout manager, the scroll listener, the adapter and the accounts observer.
 * The adapter is kept in a field so callbacks holding this activity can reach it.
 */
package com.norlerio.amb.prinovex.debtoraccounts;

import app.buttons.DocumentBinding;
import app.backtotop.BackToTopAnimator;
import app.backtotop.ScrollVisibilityListener;

import app.binding.BarBinding;

import app.remittances.adapters.RemittanceGroupAdapter;

import app.util2.ViewModelProviderWrapper;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.BaseActivity;

import debtorclicks.DebtorAccountsClickListener;

import app.screens.BaseScreen;

import app.creditaccounts.BindingObserver;

import events.EventCallback;

public class DebtorAccountsActivity extends BaseActivity implements BaseScreen {
    public DocumentBinding binding;
    public RemittanceGroupAdapter adapter;

    @Override
    public final View createContentView() {
        return (FrameLayout) binding.root;
    }

    @Override
    public final boolean isSessionTimeoutEnabled() {
        return false;
    }

    @Override
    public final void initViews() {
        View inflate = getLayoutInflater().inflate(2131558439, null, false);
        // i tracks the ID of the current lookup, so the final exception names the first missing
        // view. For example, a missing RecyclerView leaves i at 2131362475.
        int i = 2131361896;
        ImageButton bar = (ImageButton) ViewFinder.find(inflate, 2131361896);
        if (bar != null) {
            i = 2131362169;
            View find = ViewFinder.find(inflate, 2131362169);
            if (find != null) {
                BarBinding barBinding = BarBinding.bind(find);
                i = 2131362475;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.find(inflate, 2131362475);
                if (recyclerView != null) {
                    i = 2131362660;
                    TextView textView = (TextView) ViewFinder.find(inflate, 2131362660);
                    if (textView != null) {
                        this.binding = new DocumentBinding((FrameLayout) inflate, bar, barBinding, recyclerView, textView, 2);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        bindMenuButtons(binding.bar);
        // One listener class serves both views: selector 0 for the action text, selector 1 for the
        // image button.
        binding.action.setOnClickListener(new DebtorAccountsClickListener(this, 0));
        binding.button.setOnClickListener(new DebtorAccountsClickListener(this, 1));
        // Orientation 1 is RecyclerView.VERTICAL, and the list is not reversed.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(null, 1, false);
        binding.list.setLayoutManager(layoutManager);
        // The scroll listener gets the same layout manager the list uses, so it reads the real
        // scroll position. It shows or hides the image button through the animator.
        binding.list.addOnScrollListener(new ScrollVisibilityListener(new BackToTopAnimator(binding.button, 1.0F), layoutManager));
        // The adapter gets an EventCallback (selector 4) bound to this activity, and is also
        // stored in the field.
        RemittanceGroupAdapter groupAdapter = adapter = new RemittanceGroupAdapter(this, new EventCallback(4, this));
        binding.list.setAdapter(groupAdapter);
        // No factory is given, so the view model is built with its no-argument constructor, which
        // starts loading at once.
        DebtorAccountsViewModel viewModel = new ViewModelProviderWrapper(this).get(DebtorAccountsViewModel.class);
        // BindingObserver selector 1 receives each accounts value for this activity.
        viewModel.accounts.observe(this, new BindingObserver(1, this));
    }
}
