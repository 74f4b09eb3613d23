/*
 * Hosts the screen where the two accounts of a transfer are picked, with its currency, date and
 * amount shown alongside. initViews inflates the layout and checks every required child, then
 * either builds the binding or throws with the first missing view's name. onActivityReady
 * registers the result launcher and gets the view model, which starts loading accounts when
 * created. It also filters the first input, subscribes one observer per LiveData and attaches the
 * click and refresh listeners. Observers, listeners and the result handler all receive this
 * activity plus an int selector, so the activity is the state they act on.
 */
package com.norlerio.amb.prinovex.prinovex;

import app.binding.BarBinding;
import app.binding.PrinoVexBinding;

import app.util2.ViewModelProviderWrapper;
import app.util2.WorkHolder;

import views.ViewFinder;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import app.navigation.BaseActivity;

import app.prinovex.ActivityResultHandler;
import app.prinovex.NavigationListener;
import app.prinovex.RefreshListener;
import app.prinovex.PrinoVexClickListener;
import app.prinovex.PrinoVexObserver;

import app.input.PatternInputFilter;

import app.creditaccounts.BindingObserver;

import com.norlerio.amb.common.views.AppSwipeRefresh;
import com.norlerio.amb.home.MenuActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.screens.BaseScreen;

public class PrinoVexActivity extends BaseActivity implements BaseScreen, NavigationListener, RefreshListener {
    /**
     * Base for the int selectors given to the observers and click listeners. Entries written as an
     * offset from it move if it changes; the literal ones do not.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Null until onActivityReady registers it.
     */
    public ActivityResultLauncher resultLauncher;

    public PrinoVexBinding binding;

    public PrinoVexViewModel viewModel;

    @Override
    public final void initViews() {
        // Inflated with no parent and without attaching. The root must be a FrameLayout, because
        // it is cast to one when the binding is built.
        View root = getLayoutInflater().inflate(2131558479, null, false);
        // id of the required view being looked up; reported if it is missing
        int missingId = 2131361901;
        // Each step sets missingId before its lookup, so a break reaches the throw with the first
        // missing view's id, and later views are never looked up. A view of the wrong type fails
        // at its cast with ClassCastException instead.
        lookup:
        {
            TextInputLayout firstInputLayout = (TextInputLayout) ViewFinder.findChildViewById(root, 2131361901);
            if (firstInputLayout == null) break lookup;
            missingId = 2131361902;
            TextInputLayout secondInputLayout = (TextInputLayout) ViewFinder.findChildViewById(root, 2131361902);
            if (secondInputLayout == null) break lookup;
            missingId = 2131361904;
            ImageButton firstImageButton = (ImageButton) ViewFinder.findChildViewById(root, 2131361904);
            if (firstImageButton == null) break lookup;
            missingId = 2131361905;
            ImageButton secondImageButton = (ImageButton) ViewFinder.findChildViewById(root, 2131361905);
            if (secondImageButton == null) break lookup;
            missingId = 2131361913;
            Button actionButton = (Button) ViewFinder.findChildViewById(root, 2131361913);
            if (actionButton == null) break lookup;
            missingId = 2131362014;
            TextInputEditText firstInput = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362014);
            if (firstInput == null) break lookup;
            missingId = 2131362017;
            TextInputEditText secondInput = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362017);
            if (secondInput == null) break lookup;
            missingId = 2131362018;
            TextInputEditText thirdInput = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362018);
            if (thirdInput == null) break lookup;
            missingId = 2131362019;
            TextInputEditText fourthInput = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362019);
            if (fourthInput == null) break lookup;
            missingId = 2131362021;
            TextInputEditText fifthInput = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362021);
            if (fifthInput == null) break lookup;
            missingId = 2131362029;
            TextInputEditText sixthInput = (TextInputEditText) ViewFinder.findChildViewById(root, 2131362029);
            if (sixthInput == null) break lookup;
            missingId = 2131362151;
            // Like the ScrollView and the last TextView below, this view is only checked for
            // presence and is not handed to the binding.
            if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131362151) == null) break lookup;
            missingId = 2131362169;
            View barView = ViewFinder.findChildViewById(root, 2131362169);
            if (barView == null) break lookup;
            BarBinding barBinding = BarBinding.bind(barView);
            missingId = 2131362183;
            ConstraintLayout firstConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131362183);
            if (firstConstraintLayout == null) break lookup;
            missingId = 2131362190;
            TextInputLayout thirdInputLayout = (TextInputLayout) ViewFinder.findChildViewById(root, 2131362190);
            if (thirdInputLayout == null) break lookup;
            missingId = 2131362192;
            ConstraintLayout secondConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131362192);
            if (secondConstraintLayout == null) break lookup;
            missingId = 2131362204;
            LinearLayout firstLinearLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131362204);
            if (firstLinearLayout == null) break lookup;
            missingId = 2131362211;
            if ((TextInputLayout) ViewFinder.findChildViewById(root, 2131362211) == null) break lookup;
            missingId = 2131362212;
            ConstraintLayout thirdConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, 2131362212);
            if (thirdConstraintLayout == null) break lookup;
            missingId = 2131362268;
            View loadingView = ViewFinder.findChildViewById(root, 2131362268);
            if (loadingView == null) break lookup;
            FrameLayout loadingLayout = (FrameLayout) loadingView;
            // The loading FrameLayout is passed to WorkHolder in both view positions.
            WorkHolder loadingHolder = new WorkHolder(loadingLayout, 4, loadingLayout);
            missingId = 2131362283;
            LinearLayout secondLinearLayout = (LinearLayout) ViewFinder.findChildViewById(root, 2131362283);
            if (secondLinearLayout == null) break lookup;
            missingId = 2131362310;
            AppSwipeRefresh swipeRefresh = (AppSwipeRefresh) ViewFinder.findChildViewById(root, 2131362310);
            if (swipeRefresh == null) break lookup;
            missingId = 2131362567;
            if ((ScrollView) ViewFinder.findChildViewById(root, 2131362567) == null) break lookup;
            missingId = 2131362660;
            TextView firstText = (TextView) ViewFinder.findChildViewById(root, 2131362660);
            if (firstText == null) break lookup;
            missingId = 2131362709;
            TextView secondText = (TextView) ViewFinder.findChildViewById(root, 2131362709);
            if (secondText == null) break lookup;
            missingId = 2131362710;
            TextView thirdText = (TextView) ViewFinder.findChildViewById(root, 2131362710);
            if (thirdText == null) break lookup;
            missingId = 2131362711;
            TextView fourthText = (TextView) ViewFinder.findChildViewById(root, 2131362711);
            if (fourthText == null) break lookup;
            missingId = 2131362722;
            TextView fifthText = (TextView) ViewFinder.findChildViewById(root, 2131362722);
            if (fifthText == null) break lookup;
            missingId = 2131362723;
            TextView sixthText = (TextView) ViewFinder.findChildViewById(root, 2131362723);
            if (sixthText == null) break lookup;
            missingId = 2131362724;
            TextView seventhText = (TextView) ViewFinder.findChildViewById(root, 2131362724);
            if (seventhText == null) break lookup;
            missingId = 2131362738;
            TextView eighthText = (TextView) ViewFinder.findChildViewById(root, 2131362738);
            if (eighthText == null) break lookup;
            missingId = 2131362739;
            TextView ninthText = (TextView) ViewFinder.findChildViewById(root, 2131362739);
            if (ninthText == null) break lookup;
            missingId = 2131362851;
            if ((TextView) ViewFinder.findChildViewById(root, 2131362851) == null) break lookup;
            // The argument order must match PrinoVexBinding's constructor. Many neighbouring
            // arguments share a type, so a swap still compiles but wires the wrong view.
            binding = new PrinoVexBinding((FrameLayout) root, firstInputLayout, secondInputLayout,
                    firstImageButton, secondImageButton, actionButton, firstInput, secondInput,
                    thirdInput, fourthInput, fifthInput, sixthInput, barBinding, firstConstraintLayout,
                    thirdInputLayout, secondConstraintLayout, firstLinearLayout, thirdConstraintLayout, loadingHolder,
                    secondLinearLayout, swipeRefresh, firstText, secondText, thirdText,
                    fourthText, fifthText, sixthText, seventhText, eighthText,
                    ninthText);
            return;
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if the id is unknown.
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
        bindMenuButtons(binding.bar);

        // StartActivityForResult delivers the launched activity's result code and Intent to
        // ActivityResultHandler. AndroidX requires registerForActivityResult to be called before
        // the activity is STARTED, or it throws IllegalStateException, so this call must stay on a
        // setup path that runs before then.
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        resultLauncher = registerForActivityResult(contract, new ActivityResultHandler(this));

        // No intent factory is passed because PrinoVexViewModel has a no-argument constructor. If
        // this call creates it, the constructor starts the account load.
        viewModel = new ViewModelProviderWrapper(this).get(PrinoVexViewModel.class);

        // LengthFilter caps the text at 18 characters. setFilters replaces every filter already on
        // the view, including one from an XML maxLength, so any further limit has to go into this
        // array.
        final InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(18),
                new PatternInputFilter(1)
        };

        binding.firstInput.setFilters(filters);

        // DEFAULT_CODE is 0, so the observer codes here are 6, 12, 9, 13, 4, 1, 7, 5, 11, 10, 8,
        // 0, 3 and 2. Two entries written as DEFAULT_CODE + n would move if DEFAULT_CODE changed.
        viewModel.errorEvent.observe(this, new PrinoVexObserver(this, 6));
        viewModel.loadingState.observe(this, new PrinoVexObserver(this, 12));
        // The view model keeps the account chosen first, the debtor, in creditAccount (setting it
        // clears the other one) and the creditor in debtorAccount.
        viewModel.creditAccount.observe(this, new PrinoVexObserver(this, 9));
        viewModel.debtorAccount.observe(this, new PrinoVexObserver(this, 13));
        // Fields created with an initial value, such as currencyPickable, debtorVisible and date,
        // reach their observers once this activity is at least started, before any user action.
        viewModel.currencyPickable.observe(this, new PrinoVexObserver(this, 4));
        viewModel.debtorVisible.observe(this, new PrinoVexObserver(this, DEFAULT_CODE + 1));
        viewModel.debtorMissing.observe(this, new PrinoVexObserver(this, 7));
        viewModel.creditMissing.observe(this, new PrinoVexObserver(this, 5));
        viewModel.amountVisible.observe(this, new PrinoVexObserver(this, 11));
        // creditSelected drives firstInputLayout directly through BindingObserver instead of going
        // through this activity.
        viewModel.creditSelected.observe(this, new BindingObserver(3, binding.firstInputLayout));
        viewModel.creditEnabled.observe(this, new PrinoVexObserver(this, 10));
        viewModel.debtorSelected.observe(this, new PrinoVexObserver(this, 8));
        viewModel.debtorEnabled.observe(this, new PrinoVexObserver(this, DEFAULT_CODE));
        viewModel.currencyState.observe(this, new PrinoVexObserver(this, 3));
        viewModel.date.observe(this, new PrinoVexObserver(this, 2));

        // Each click listener carries its own selector; 1, 0, 2, 4, 5, 6 and 7 are each used once,
        // so no two views share an action code.
        binding.fifthInput.setOnClickListener(new PrinoVexClickListener(this, DEFAULT_CODE + 1));
        // This ActivityResultHandler is a separate instance from the launcher's callback and
        // serves as the pull-to-refresh listener.
        binding.swipeRefresh.setOnDataRefreshListener(new ActivityResultHandler(this));
        binding.firstText.setOnClickListener(new PrinoVexClickListener(this, DEFAULT_CODE));
        binding.fourthInput.setOnClickListener(new PrinoVexClickListener(this, 2));
        binding.secondImageButton.setOnClickListener(new PrinoVexClickListener(this, 4));
        binding.secondInput.setOnClickListener(new PrinoVexClickListener(this, 5));
        binding.firstImageButton.setOnClickListener(new PrinoVexClickListener(this, 6));
        binding.actionButton.setOnClickListener(new PrinoVexClickListener(this, 7));
    }

    @Override
    public final void handleBack() {
        // Overrides back handling so that it always leads to MenuActivity.
        navigateTo(MenuActivity.class);
    }

    @Override
    public final boolean isSessionTimeoutEnabled() {
        return false;
    }
}
