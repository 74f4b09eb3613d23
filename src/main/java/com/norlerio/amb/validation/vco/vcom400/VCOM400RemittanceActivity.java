/*
 * Remittance detail screen built on RemittanceDetailsBaseActivity. initViews inflates one
 * DetailScreenBinding and hands its parts to base-class binding fields; createContentView returns
 * that binding's root, so initViews must have run before it. onActivityReady then wires the close
 * button, the scroll listener and the base click listeners, attaches observers for remittance,
 * status and errors, starts the file and status observers, and loads transfers.
 */
package com.norlerio.amb.validation.vco.vcom400;

import app.audit.ui.ViewClickListener;
import app.backtotop.BackToTopAnimator;
import app.binding.DetailScreenBinding;
import app.binding.ItemDetailBinding;
import app.remittance.details.ForwardingObserver;
import app.ui.remittance.VCOM400RemittanceObserver;
import app.util2.DocumentDao;
import app.util2.WorkHolder;

import app.buttons.DocumentBinding;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import ui.validation.dialog.RemittanceDetailsBaseActivity;

public final class VCOM400RemittanceActivity extends RemittanceDetailsBaseActivity {
    public static final int DEFAULT_INDEX;
    /**
     * Null until initViews assigns it; each read in this class throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public DetailScreenBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final View createContentView() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            FrameLayout rootView = detailScreenBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(rootView, "vcom400binding.root");
            return rootView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
        // Not reached, since the call above always throws; Java still needs the method to end in a
        // return or throw.
        throw null;
    }

    @Override
    public final void initViews() {
        // The one inflated layout feeds every base-class binding: the footer, the card layout, the
        // content layout (bound twice, once through DocumentDao and once through DocumentBinding),
        // the progress panel and the header.
        DetailScreenBinding inflateAlt = DetailScreenBinding.inflateWithIncludedPanel(getLayoutInflater());
        this.binding = inflateAlt;
        this.validationBarBinding = inflateAlt.footer;
        this.vcomRemittanceDocBinding = ItemDetailBinding.bind(inflateAlt.cardLayout);
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            this.viewOrdersButtonBinding = DocumentDao.bind(detailScreenBinding.contentLayout);
            DetailScreenBinding detailScreenBinding2 = this.binding;
            if (detailScreenBinding2 != null) {
                this.validationButtonsBinding = DocumentBinding.bind(detailScreenBinding2.contentLayout);
                DetailScreenBinding detailScreenBinding3 = this.binding;
                if (detailScreenBinding3 != null) {
                    this.contentBinding = detailScreenBinding3.progressPanel;
                    if (detailScreenBinding3 != null) {
                        this.layBottomMenu = detailScreenBinding3.header;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
            throw null;
        }
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        super.onActivityReady(bundle);
        underlineLink();
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            detailScreenBinding.closeButton.setOnClickListener(new ViewClickListener(11, this));
            DetailScreenBinding detailScreenBinding2 = this.binding;
            if (detailScreenBinding2 != null) {
                // Scroll changes reach a WorkHolder built with a BackToTopAnimator on the close
                // button, and with the card layout.
                detailScreenBinding2.scrollView.setOnScrollChangeListener(new WorkHolder(new BackToTopAnimator(detailScreenBinding2.closeButton, 1.0f), 1, detailScreenBinding2.cardLayout));
                setViewOrdersListener();
                setValidationClickListeners();
                // The three observers share wrapper code 7 and differ only in the code passed to
                // VCOM400RemittanceObserver: 1 for the remittance, 2 for status, 0 for errors.
                getViewModel().getRemittance().observe(this, new ForwardingObserver(new VCOM400RemittanceObserver(this, 1), 7));
                ((MutableLiveData) getViewModel().statusState.getValue()).observe(this, new ForwardingObserver(new VCOM400RemittanceObserver(this, 2), 7));
                getViewModel().getErrors().observe(this, new ForwardingObserver(new VCOM400RemittanceObserver(this, 0), 7));
                observeRemittanceFile();
                observeRemittanceStatus();
                // Runs after every observer is attached, so values it produces reach all of them.
                getViewModel().loadTransfers();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
        throw null;
    }
}
