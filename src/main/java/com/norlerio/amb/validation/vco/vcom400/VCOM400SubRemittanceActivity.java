/*
 * Sub-remittance detail screen that shares the DetailScreenBinding layout and initViews wiring
 * with the remittance screen but offers no validation: after the base setup it hides the validate
 * button and the buttons layout and attaches no validation click listeners. The binding must be
 * inflated by initViews before createContentView or onActivityReady read it. When the view model
 * has a reference, the hint text shows it as a one-based number; observers for remittance, status
 * and errors are attached before transfers are loaded.
 */
package com.norlerio.amb.validation.vco.vcom400;

import app.audit.ui.ViewClickListener;
import app.backtotop.BackToTopAnimator;
import app.binding.DetailScreenBinding;
import app.binding.ItemDetailBinding;
import app.remittance.details.ForwardingObserver;
import app.ui.remittance.VCOM400SubRemittanceObserver;
import app.util2.AppUtils;
import app.util2.DocumentDao;
import app.util2.WorkHolder;

import app.buttons.DocumentBinding;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.R;

import ui.validation.dialog.RemittanceDetailsBaseActivity;

public final class VCOM400SubRemittanceActivity extends RemittanceDetailsBaseActivity {
    public static final int DEFAULT_INDEX;
    /**
     * Assigned in initViews; reading it while null throws UninitializedPropertyAccessException
     * naming vcom400SubBinding.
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
            Intrinsics.checkNotNullExpressionValue(rootView, "vcom400SubBinding.root");
            return rootView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
        // Not reached, as the call above always throws; the statement only gives the method a
        // terminating throw.
        throw null;
    }

    @Override
    public final void initViews() {
        // Same split as the remittance screen: the content layout is bound once through
        // DocumentDao and once through DocumentBinding, and the footer, card, progress panel and
        // header go to their base-class fields.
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
                        Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
            throw null;
        }
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        super.onActivityReady(bundle);
        underlineLink();
        setViewOrdersListener();
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding != null) {
            detailScreenBinding.closeButton.setOnClickListener(new ViewClickListener(12, this));
            DetailScreenBinding detailScreenBinding2 = this.binding;
            if (detailScreenBinding2 != null) {
                detailScreenBinding2.scrollView.setOnScrollChangeListener(new WorkHolder(new BackToTopAnimator(detailScreenBinding2.closeButton, 1.0f), 1, detailScreenBinding2.cardLayout));
                // No validate action here: the validate button and the whole buttons layout are
                // hidden.
                AppUtils.makeGone(getValidationButtonsBinding().validateButton);
                AppUtils.makeGone((LinearLayout) getValidationButtonsBinding().buttonsLayout);
                String str = getViewModel().reference;
                // A null reference leaves the hint text as inflated.
                if (str != null) {
                    DetailScreenBinding detailScreenBinding3 = this.binding;
                    if (detailScreenBinding3 != null) {
                        // The reference is parsed as an int and shown plus one, so "0" gives 1 and
                        // "4" gives 5; a non-numeric reference makes parseInt throw
                        // NumberFormatException.
                        detailScreenBinding3.hintText.setText(getString(R.string.vco_remittance_reroute_hint, Integer.valueOf(Integer.parseInt(str) + 1)));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                        throw null;
                    }
                }
                // Codes 1, 2 and 0 are passed to VCOM400SubRemittanceObserver for remittance,
                // status and errors, each wrapped by a ForwardingObserver with code 8.
                getViewModel().getRemittance().observe(this, new ForwardingObserver(new VCOM400SubRemittanceObserver(this, 1), 8));
                ((MutableLiveData) getViewModel().statusState.getValue()).observe(this, new ForwardingObserver(new VCOM400SubRemittanceObserver(this, 2), 8));
                getViewModel().getErrors().observe(this, new ForwardingObserver(new VCOM400SubRemittanceObserver(this, 0), 8));
                // Loaded last so every observer above is registered first.
                getViewModel().loadTransfers();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
        throw null;
    }
}
