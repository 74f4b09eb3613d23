/*
 * Shows one sub-remittance using the TORBEDOR detail layout. initViews inflates a
 * DetailScreenBinding and fills the base class's binding fields exactly as the main TORBEDOR
 * screen does. onActivityReady sets up the close button and back-to-top scrolling and hides the
 * view-orders button and the validation button row. It writes a one-based position built from the
 * view model's reference into the hint text, then observes the view model and calls loadInvoices.
 * setValidationClickListeners is not called here, unlike the main screen. initViews must run
 * first, because every read of the binding field throws while it is null.
 */
package com.norlerio.amb.validation.vco.torbedor;

import app.audit.ui.ViewClickListener;
import app.backtotop.BackToTopAnimator;
import app.binding.DetailScreenBinding;
import app.binding.ItemDetailBinding;
import app.buttons.DocumentBinding;
import app.torbedor.SubRemittanceActivityCallback;
import app.remittance.details.ForwardingObserver;
import runtime.Intrinsics;
import app.util2.AppUtils;
import app.util2.DocumentDao;
import app.util2.WorkHolder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import ui.validation.dialog.RemittanceDetailsBaseActivity;

/**
 * Sub-remittance variant of the TORBEDOR detail screen. It uses the same layout but skips
 * setupViews() and observeRemittanceFile()/observeRemittanceStatus(). It hides the orders and
 * validation buttons and shows a position taken from the view model's reference.
 */
public final class TORBEDORSubRemittanceActivity extends RemittanceDetailsBaseActivity {
    public static final int FLAG_NONE = 0;
    /**
     * Set only by initViews and read by createContentView and onActivityReady.
     */
    public DetailScreenBinding binding;

    @Override
    public final View createContentView() {
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            Intrinsics.k("payext96ASubBinding");
            throw null;
        }
        FrameLayout frameLayout = detailScreenBinding.rootView;
        Intrinsics.d(frameLayout, "torbeDorSubBinding.root");
        return frameLayout;
    }

    /**
     * Same binding setup as TORBEDORRemittanceActivity. Both buttons are bound from
     * contentLayout, even though onActivityReady hides them.
     */
    @Override
    public final void initViews() {
        DetailScreenBinding detailScreenBindingInflate = DetailScreenBinding.inflateWithExtraGroup(getLayoutInflater());
        this.binding = detailScreenBindingInflate;
        this.validationBarBinding = detailScreenBindingInflate.footer;
        this.vcomRemittanceDocBinding = ItemDetailBinding.bind(detailScreenBindingInflate.cardLayout);
        // The reads after the assignment go through this.binding, so their null branches are not
        // taken.
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            Intrinsics.k("payext96ASubBinding");
            throw null;
        }
        this.viewOrdersButtonBinding = DocumentDao.bind(detailScreenBinding.contentLayout);
        DetailScreenBinding detailScreenBinding2 = this.binding;
        if (detailScreenBinding2 == null) {
            Intrinsics.k("payext96ASubBinding");
            throw null;
        }
        this.validationButtonsBinding = DocumentBinding.bind(detailScreenBinding2.contentLayout);
        DetailScreenBinding detailScreenBinding3 = this.binding;
        if (detailScreenBinding3 == null) {
            Intrinsics.k("payext96ASubBinding");
            throw null;
        }
        this.contentBinding = detailScreenBinding3.progressPanel;
        DetailScreenBinding detailScreenBinding4 = this.binding;
        if (detailScreenBinding4 == null) {
            Intrinsics.k("payext96ASubBinding");
            throw null;
        }
        this.layBottomMenu = detailScreenBinding4.header;
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        super.onActivityReady(bundle);
        underlineLink();
        // setViewOrdersListener is still installed, even though the view-orders button is hidden
        // further down.
        setViewOrdersListener();
        DetailScreenBinding detailScreenBinding = this.binding;
        if (detailScreenBinding == null) {
            Intrinsics.k("payext96ASubBinding");
            throw null;
        }
        // The close button uses ViewClickListener with 5, where the main TORBEDOR screen uses 4.
        detailScreenBinding.closeButton.setOnClickListener(new ViewClickListener(5, this));
        DetailScreenBinding detailScreenBinding2 = this.binding;
        if (detailScreenBinding2 == null) {
            Intrinsics.k("payext96ASubBinding");
            throw null;
        }
        ImageButton imageButton = detailScreenBinding2.closeButton;
        BackToTopAnimator backToTopAnimator = new BackToTopAnimator(imageButton, 1.0f);
        DetailScreenBinding detailScreenBinding3 = this.binding;
        if (detailScreenBinding3 == null) {
            Intrinsics.k("payext96ASubBinding");
            throw null;
        }
        ConstraintLayout cardLayout = detailScreenBinding3.cardLayout;
        // detailScreenBinding2 and detailScreenBinding3 are the same binding object.
        detailScreenBinding2.scrollView.setOnScrollChangeListener(new WorkHolder(backToTopAnimator, 1, cardLayout));
        // Both views are reached through getValidationButtonsBinding(), which reads the field set
        // in initViews. Hiding happens after setViewOrdersListener, so that listener exists while
        // its button is gone.
        AppUtils.makeGone(getValidationButtonsBinding().viewOrdersButton);
        AppUtils.makeGone((LinearLayout) getValidationButtonsBinding().buttonLayout);
        String str = getViewModel().reference;
        // With a null reference, the hint text is not changed here. Otherwise the reference must
        // be a decimal integer string: "0" shows position 1 and "4" shows 5. A non-numeric value
        // makes parseInt throw NumberFormatException and ends onActivityReady before any observer
        // is registered. The text of Integer.MAX_VALUE overflows to a negative number once one is
        // added.
        if (str != null) {
            DetailScreenBinding detailScreenBinding4 = this.binding;
            if (detailScreenBinding4 == null) {
                Intrinsics.k("payext96ASubBinding");
                throw null;
            }
            // The shown number is one-based.
            detailScreenBinding4.hintText.setText(getString(2131886732, Integer.valueOf(Integer.parseInt(str) + 1)));
        }
        // Remittance, nameState and errors get callbacks 2, 1 and 0 respectively, all through
        // ForwardingObserver variant 3. The registration order differs from the main TORBEDOR
        // screen.
        getViewModel().getRemittance().observe(this, new ForwardingObserver(new SubRemittanceActivityCallback(this, 2), 3));
        ((MutableLiveData) getViewModel().nameState.getValue()).observe(this, new ForwardingObserver(new SubRemittanceActivityCallback(this, 1), 3));
        getViewModel().getErrors().observe(this, new ForwardingObserver(new SubRemittanceActivityCallback(this, 0), 3));
        // loadInvoices runs only after all three observers are registered.
        getViewModel().loadInvoices();
    }
}
