/*
 * Builds the TORBEDOR remittance detail screen. initViews inflates one DetailScreenBinding and
 * hands its parts to the binding fields of RemittanceDetailsBaseActivity. onActivityReady wires
 * the shared listeners, the close button and its back-to-top animation, then observes the view
 * model and calls loadInvoices. initViews must run before createContentView and onActivityReady,
 * since both throw while the binding field is null.
 */
package com.norlerio.amb.validation.vco.torbedor;

import app.audit.ui.ViewClickListener;
import app.backtotop.BackToTopAnimator;
import app.binding.DetailScreenBinding;
import app.binding.ItemDetailBinding;
import app.buttons.DocumentBinding;
import app.torbedor.RemittanceActivityCallback;
import app.remittance.details.ForwardingObserver;
import runtime.Intrinsics;
import app.util2.DocumentDao;
import app.util2.WorkHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import ui.validation.dialog.RemittanceDetailsBaseActivity;

/**
 * Single-remittance detail screen for TORBEDOR. One inflated DetailScreenBinding supplies every
 * binding field the base activity uses.
 */
public final class TORBEDORRemittanceActivity extends RemittanceDetailsBaseActivity {
    public static final int FLAG_NONE = 0;
    /**
     * Set only by initViews. The null check on every read throws if a caller gets here earlier.
     */
    public DetailScreenBinding binding;

    @Override
    public final View createContentView() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            Intrinsics.k("payext96ABinding");
            throw null;
        }
        FrameLayout frameLayout = detailScreenBinding.rootView;
        Intrinsics.d(frameLayout, "torbeDorBinding.root");
        return frameLayout;
    }

    @Override
    public final void initViews() {
        // A single inflate call supplies every view this class uses, so there are no per-view
        // lookups and no missing-view message, unlike the Santander screen.
        DetailScreenBinding detailScreenBindingInflate = DetailScreenBinding.inflateWithExtraGroup(getLayoutInflater());
        this.binding = detailScreenBindingInflate;
        // Taken from the freshly inflated local, so this line needs no null check.
        this.validationBarBinding = detailScreenBindingInflate.footer;
        this.vcomRemittanceDocBinding = ItemDetailBinding.bind(detailScreenBindingInflate.cardLayout);
        // The reads that follow go back through this.binding, which was just assigned, so their
        // null branches are not taken.
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            Intrinsics.k("payext96ABinding");
            throw null;
        }
        // Both button bindings are bound from contentLayout, so they look inside the same subtree.
        this.viewOrdersButtonBinding = DocumentDao.bind(detailScreenBinding.contentLayout);
        DetailScreenBinding detailScreenBinding2 = this.binding;
        if (detailScreenBinding2 == null) {
            Intrinsics.k("payext96ABinding");
            throw null;
        }
        this.validationButtonsBinding = DocumentBinding.bind(detailScreenBinding2.contentLayout);
        DetailScreenBinding detailScreenBinding3 = this.binding;
        if (detailScreenBinding3 == null) {
            Intrinsics.k("payext96ABinding");
            throw null;
        }
        this.contentBinding = detailScreenBinding3.progressPanel;
        DetailScreenBinding detailScreenBinding4 = this.binding;
        if (detailScreenBinding4 == null) {
            Intrinsics.k("payext96ABinding");
            throw null;
        }
        this.layBottomMenu = detailScreenBinding4.header;
    }

    /**
     * Order matters: base setup and listeners first, then the observers, and loadInvoices() last so
     * every observer is registered before it runs.
     */
    @Override
    public final void onActivityReady(Bundle bundle) {
        super.onActivityReady(bundle);
        underlineLink();
        setViewOrdersListener();
        setValidationClickListeners();
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            Intrinsics.k("payext96ABinding");
            throw null;
        }
        // The close button gets this click listener and, below, the BackToTopAnimator.
        detailScreenBinding.closeButton.setOnClickListener(new ViewClickListener(4, this));
        DetailScreenBinding detailScreenBinding2 = this.binding;
        if (detailScreenBinding2 == null) {
            Intrinsics.k("payext96ABinding");
            throw null;
        }
        ImageButton imageButton = detailScreenBinding2.closeButton;
        BackToTopAnimator backToTopAnimator = new BackToTopAnimator(imageButton, 1.0f);
        DetailScreenBinding detailScreenBinding3 = this.binding;
        if (detailScreenBinding3 == null) {
            Intrinsics.k("payext96ABinding");
            throw null;
        }
        ConstraintLayout cardLayout = detailScreenBinding3.cardLayout;
        // detailScreenBinding2 and detailScreenBinding3 are the same object, so the listener goes
        // on this binding's scroll view together with its cardLayout.
        detailScreenBinding2.scrollView.setOnScrollChangeListener(new WorkHolder(backToTopAnimator, 1, cardLayout));
        observeRemittanceFile();
        observeRemittanceStatus();
        // Remittance, errors and nameState map to callback numbers 2, 0 and 1, all through
        // ForwardingObserver with 2. The sub-remittance screen uses the same callback numbers with
        // 3.
        getViewModel().getRemittance().observe(this, new ForwardingObserver(new RemittanceActivityCallback(this, 2), 2));
        getViewModel().getErrors().observe(this, new ForwardingObserver(new RemittanceActivityCallback(this, 0), 2));
        ((MutableLiveData) getViewModel().nameState.getValue()).observe(this, new ForwardingObserver(new RemittanceActivityCallback(this, 1), 2));
        getViewModel().loadInvoices();
    }
}
