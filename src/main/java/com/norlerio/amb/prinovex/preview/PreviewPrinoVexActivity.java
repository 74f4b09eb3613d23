/*
 * Shows a preview of one transfer whose values the view model reads from the launching Intent.
 * initViews inflates the layout and checks every required child, then either builds the binding or
 * throws with the name of the first missing view. createContentView hands the binding's root to
 * the base screen. onActivityReady then builds the view model from getIntent(), wires the bar's
 * menu buttons and the two click listeners, and subscribes one observer per LiveData. The binding
 * is the state these methods share, and it stays null until initViews has run.
 */
package com.norlerio.amb.prinovex.preview;

import app.binding.BarBinding;
import app.binding.PreviewPrinoVexBinding;

import app.util2.ViewModelProviderWrapper;
import app.util2.WorkHolder;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.navigation.BaseActivity;

import app.common.ui.IntentViewModelFactory;

import app.creditaccounts.BindingObserver;

import app.preview.ButtonClickListener;
import app.preview.LiveDataObserver;

import app.screens.BaseScreen;

public class PreviewPrinoVexActivity extends BaseActivity implements BaseScreen {
    /**
     * Base for the int selectors passed to ButtonClickListener and LiveDataObserver. Selectors
     * written as an offset from it move if it changes; the literal ones do not.
     */
    public static final int DEFAULT_CODE = 0;

    public PreviewPrinoVexBinding binding;

    public PreviewPrinoVexViewModel viewModel;

    @Override
    public final void initViews() {
        // Inflated with no parent and without attaching, so the view can become the content view.
        // The root must be a FrameLayout, because it is cast to one when the binding is built.
        View root = getLayoutInflater().inflate(2131558460, null, false);
        // id of the required view being looked up; reported if it is missing
        int missingId = 2131361900;
        // Each step sets missingId before its lookup, so a break reaches the throw with the id of
        // the first view not found, and later views are never looked up. A view of the wrong type
        // fails at its cast with ClassCastException instead.
        lookup:
        {
            Button button = (Button) ViewFinder.findChildViewById(root, 2131361900);
            if (button == null) break lookup;
            missingId = 2131362169;
            View barView = ViewFinder.findChildViewById(root, 2131362169);
            if (barView == null) break lookup;
            BarBinding barBinding = BarBinding.bind(barView);
            missingId = 2131362268;
            View loadingView = ViewFinder.findChildViewById(root, 2131362268);
            if (loadingView == null) break lookup;
            FrameLayout loadingLayout = (FrameLayout) loadingView;
            // The loading FrameLayout is passed to WorkHolder in both view positions.
            WorkHolder loadingHolder = new WorkHolder(loadingLayout, 4, loadingLayout);
            missingId = 2131362642;
            TextView firstText = (TextView) ViewFinder.findChildViewById(root, 2131362642);
            if (firstText == null) break lookup;
            missingId = 2131362660;
            TextView secondText = (TextView) ViewFinder.findChildViewById(root, 2131362660);
            if (secondText == null) break lookup;
            missingId = 2131362709;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(root, 2131362709);
            if (thirdText == null) break lookup;
            missingId = 2131362710;
            TextView fourthText = (TextView) ViewFinder.findChildViewById(root, 2131362710);
            if (fourthText == null) break lookup;
            missingId = 2131362711;
            TextView fifthText = (TextView) ViewFinder.findChildViewById(root, 2131362711);
            if (fifthText == null) break lookup;
            missingId = 2131362722;
            TextView sixthText = (TextView) ViewFinder.findChildViewById(root, 2131362722);
            if (sixthText == null) break lookup;
            missingId = 2131362723;
            TextView seventhText = (TextView) ViewFinder.findChildViewById(root, 2131362723);
            if (seventhText == null) break lookup;
            missingId = 2131362724;
            TextView eighthText = (TextView) ViewFinder.findChildViewById(root, 2131362724);
            if (eighthText == null) break lookup;
            missingId = 2131362738;
            TextView ninthText = (TextView) ViewFinder.findChildViewById(root, 2131362738);
            if (ninthText == null) break lookup;
            missingId = 2131362739;
            TextView tenthText = (TextView) ViewFinder.findChildViewById(root, 2131362739);
            if (tenthText == null) break lookup;
            missingId = 2131362745;
            TextView eleventhText = (TextView) ViewFinder.findChildViewById(root, 2131362745);
            if (eleventhText == null) break lookup;
            missingId = 2131362788;
            // These four views are only checked for presence and are not given to the binding, yet
            // a layout lacking any of them still fails here.
            if ((TextView) ViewFinder.findChildViewById(root, 2131362788) == null) break lookup;
            missingId = 2131362798;
            if ((TextView) ViewFinder.findChildViewById(root, 2131362798) == null) break lookup;
            missingId = 2131362811;
            if ((TextView) ViewFinder.findChildViewById(root, 2131362811) == null) break lookup;
            missingId = 2131362815;
            if ((TextView) ViewFinder.findChildViewById(root, 2131362815) == null) break lookup;
            missingId = 2131362894;
            TextView twelfthText = (TextView) ViewFinder.findChildViewById(root, 2131362894);
            if (twelfthText == null) break lookup;
            missingId = 2131362903;
            TextView thirteenthText = (TextView) ViewFinder.findChildViewById(root, 2131362903);
            if (thirteenthText == null) break lookup;
            // Reached only when every lookup succeeded; the return skips the throw below.
            binding = new PreviewPrinoVexBinding((FrameLayout) root, button, barBinding, loadingHolder,
                    firstText, secondText, thirdText, fourthText, fifthText,
                    sixthText, seventhText, eighthText, ninthText, tenthText,
                    eleventhText, twelfthText, thirteenthText);
            return;
        }
        // getResourceName turns the numeric id into its resource name so the message names the
        // view. It throws Resources.NotFoundException if the id is unknown to these resources.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View createContentView() {
        // binding is null until initViews has run, so this call depends on that order.
        return binding.rootLayout;
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        // Built from getIntent(), so every extra read in PreviewPrinoVexViewModel has to be
        // put there by the caller.
        viewModel = new ViewModelProviderWrapper(this, new IntentViewModelFactory(getIntent(), 1))
                .get(PreviewPrinoVexViewModel.class);

        bindMenuButtons(binding.bar);

        // Both listeners are the same class; only the int argument tells them apart.
        binding.actionView.setOnClickListener(new ButtonClickListener(this, DEFAULT_CODE));
        binding.actionButton.setOnClickListener(new ButtonClickListener(this, 1));

        // With DEFAULT_CODE at 0, the selectors below are 6, 5, 7, 2, 0, 4, 3 and 1, each used
        // once, so no two streams share a handler code.
        viewModel.debtorAccount.observe(this, new LiveDataObserver(this, PreviewPrinoVexActivity.DEFAULT_CODE + 6));
        viewModel.creditAccount.observe(this, new LiveDataObserver(this, PreviewPrinoVexActivity.DEFAULT_CODE + 5));
        viewModel.amount.observe(this, new LiveDataObserver(this, 7));
        viewModel.executionDate.observe(this, new LiveDataObserver(this, PreviewPrinoVexActivity.DEFAULT_CODE + 2));
        // reason goes straight into reasonText through BindingObserver instead of through a
        // handler on this activity.
        viewModel.reason.observe(this, new BindingObserver(2, binding.reasonText));
        viewModel.transferType.observe(this, new LiveDataObserver(this, PreviewPrinoVexActivity.DEFAULT_CODE));
        viewModel.rightsStatus.observe(this, new LiveDataObserver(this, 4));
        // errorEvent and loadingState are not declared in PreviewPrinoVexViewModel, so they come
        // from its superclass.
        viewModel.errorEvent.observe(this, new LiveDataObserver(this, 3));
        viewModel.loadingState.observe(this, new LiveDataObserver(this, 1));
    }

    @Override
    public final boolean isSessionTimeoutEnabled() {
        return false;
    }

}
