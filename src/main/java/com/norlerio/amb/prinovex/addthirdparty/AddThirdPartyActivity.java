/*
 * Screen for entering a third party's payment details. initViews inflates the form layout, checks
 * each required child view in a fixed order, and builds a FormBinding from the ones it keeps.
 * onActivityReady then gets the view model, attaches click, radio-group and input listeners, and
 * subscribes observers to the view model's streams. Every listener and observer gets this activity
 * plus an integer selector, so one class can serve several views. initViews must run before
 * createContentView and onActivityReady, because both dereference the binding it sets.
 */
package com.norlerio.amb.prinovex.addthirdparty;

import forms.FormBinding;

import app.binding.BarBinding;

import app.util2.ViewModelProviderWrapper;
import app.util2.WorkHolder;

import views.ViewFinder;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.navigation.BaseActivity;

import app.addthirdparty.AddThirdPartyClickListener;
import app.addthirdparty.AddThirdPartyObserver;
import app.addthirdparty.IdentifierTypeListener;
import app.addthirdparty.ThirdPartyCallback;
import app.addthirdparty.ThirdPartyForm;

import app.input.PatternInputFilter;

import app.screens.BaseScreen;

public class AddThirdPartyActivity extends BaseActivity implements BaseScreen, ThirdPartyCallback, app.addthirdparty.ThirdPartyForm {

    /**
     * Null until initViews completes; every other method here reads views through it.
     */
    public FormBinding binding;
    /**
     * Set in onActivityReady before any listener or observer is attached, since the observers
     * subscribe to its fields.
     */
    public AddThirdPartyViewModel viewModel;

    /**
     * Returns false for this screen, so session timeout stays disabled while it is shown.
     */
    @Override
    public final boolean isSessionTimeoutEnabled() {
        return false;
    }

    /**
     * Hands back the root built by initViews; calling this first would dereference a null binding.
     */
    @Override
    public final View createContentView() {
        return binding.root;
    }

    @Override
    public final void initViews() {
        // Inflated with no parent and attachToRoot false, so the tree stays detached until
        // createContentView returns it to the caller.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        // missingId is moved to each ID just before that ID is looked up. When a lookup returns
        // null, control falls out of the nesting and missingId names the first absent view for the
        // error below.
        int missingId = 2131361912;
        // Each found view is cast to its widget type without a check, so a view of another type
        // under the same ID fails with ClassCastException rather than the missing-view message.
        Button submitButton = (Button) ViewFinder.findChildViewById(view, 2131361912);
        if (submitButton != null) {
            missingId = 2131362012;
            TextInputEditText identifierEdit = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362012);
            if (identifierEdit != null) {
                missingId = 2131362015;
                TextInputEditText beneficiaryEdit = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362015);
                if (beneficiaryEdit != null) {
                    missingId = 2131362016;
                    TextInputEditText ibanEdit = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362016);
                    if (ibanEdit != null) {
                        missingId = 2131362022;
                        TextInputEditText bankEdit = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362022);
                        if (bankEdit != null) {
                            missingId = 2131362035;
                            TextInputEditText referenceEdit = (TextInputEditText) ViewFinder.findChildViewById(view, 2131362035);
                            if (referenceEdit != null) {
                                missingId = 2131362141;
                                // Several views, like this one, are only checked for presence and
                                // are not passed into the binding.
                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131362141) != null) {
                                    missingId = 2131362142;
                                    RadioGroup accountTypeGroup = (RadioGroup) ViewFinder.findChildViewById(view, 2131362142);
                                    if (accountTypeGroup != null) {
                                        missingId = 2131362165;
                                        if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131362165) != null) {
                                            missingId = 2131362169;
                                            // The toolbar is kept as a plain View and wrapped in
                                            // its own BarBinding, which onActivityReady passes to
                                            // bindMenuButtons.
                                            View toolbarView = ViewFinder.findChildViewById(view, 2131362169);
                                            if (toolbarView != null) {
                                                BarBinding bar = BarBinding.bind(toolbarView);
                                                missingId = 2131362268;
                                                View overlayView = ViewFinder.findChildViewById(view, 2131362268);
                                                if (overlayView != null) {
                                                    // The overlay view is cast straight to FrameLayout
                                                    // before it is wrapped.
                                                    FrameLayout overlayLayout = (FrameLayout) overlayView;
                                                    WorkHolder overlay = new WorkHolder(overlayLayout, 4, overlayLayout);
                                                    missingId = 2131362284;
                                                    if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131362284) != null) {
                                                        missingId = 2131362285;
                                                        if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131362285) != null) {
                                                            missingId = 2131362296;
                                                            if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131362296) != null) {
                                                                missingId = 2131362297;
                                                                RadioGroup identifierTypeGroup = (RadioGroup) ViewFinder.findChildViewById(view, 2131362297);
                                                                if (identifierTypeGroup != null) {
                                                                    missingId = 2131362457;
                                                                    if ((RadioButton) ViewFinder.findChildViewById(view, 2131362457) != null) {
                                                                        missingId = 2131362458;
                                                                        if ((RadioButton) ViewFinder.findChildViewById(view, 2131362458)
                                                                                != null) {
                                                                            missingId = 2131362459;
                                                                            if ((RadioButton) ViewFinder.findChildViewById(view, 2131362459)
                                                                                    != null) {
                                                                                missingId = 2131362460;
                                                                                if ((RadioButton) ViewFinder.findChildViewById(view, 2131362460)
                                                                                        != null) {
                                                                                    missingId = 2131362567;
                                                                                    if ((ScrollView) ViewFinder.findChildViewById(view, 2131362567) != null) {
                                                                                        missingId = 2131362660;
                                                                                        TextView titleView = (TextView) ViewFinder.findChildViewById(view,
                                                                                                2131362660);
                                                                                        if (titleView != null) {
                                                                                            missingId = 2131362927;
                                                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131362927) != null) {
                                                                                                missingId = 2131362928;
                                                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131362928) != null) {
                                                                                                // Reached only when every lookup above found its
                                                                                                // view; the inflated root is cast to FrameLayout, so
                                                                                                // the layout's root element must be one.
                                                                                                binding = new FormBinding((FrameLayout) view, submitButton, identifierEdit,
                                                                                                        beneficiaryEdit, ibanEdit, bankEdit, referenceEdit, accountTypeGroup, bar,
                                                                                                        overlay, identifierTypeGroup, titleView, 1);
                                                                                                // Returning here skips the throw, so any path that
                                                                                                // reaches the code after the nesting means a
                                                                                                // required view was missing.
                                                                                                return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last ID tried into its resource name for the message; an ID
        // unknown to the resources makes it throw Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        // The view model has to exist before anything below runs, because the observers read its
        // fields directly.
        viewModel = new ViewModelProviderWrapper(this).get(AddThirdPartyViewModel.class);
        // The toolbar binding from initViews is passed on so the base activity can attach its menu
        // buttons.
        bindMenuButtons(binding.bar);
        // All four clicks go through AddThirdPartyClickListener, told apart by selector: 0 for the
        // title, 1 for the IBAN field, 2 for the bank field and 3 for the submit button.
        binding.titleView.setOnClickListener(new AddThirdPartyClickListener(this, 0));
        binding.ibanEdit.setOnClickListener(new AddThirdPartyClickListener(this, 1));
        binding.bankEdit.setOnClickListener(new AddThirdPartyClickListener(this, 2));
        binding.submitButton.setOnClickListener(new AddThirdPartyClickListener(this, 3));

        // This activity is the lifecycle owner for each observer. For the LiveData fields, values
        // are delivered only while it is started, and the observer is dropped when it is
        // destroyed. Selector numbers are not in registration order: errorEvent gets 0, while
        // loadingLiveData gets 1.
        viewModel.errorEvent.observe(this, new AddThirdPartyObserver(this, 0));
        viewModel.loadingState.observe(this, new AddThirdPartyObserver(this, 4));
        viewModel.errorLiveData.observe(this, new AddThirdPartyObserver(this, 2));
        viewModel.successLiveData.observe(this, new AddThirdPartyObserver(this, 3));
        viewModel.loadingLiveData.observe(this, new AddThirdPartyObserver(this, 1));
        // Both radio groups share IdentifierTypeListener, with selector 0 for the identifier-type
        // group and 1 for the account-type group.
        binding.identifierTypeGroup.setOnCheckedChangeListener(new IdentifierTypeListener(this, 0));
        binding.accountTypeGroup.setOnCheckedChangeListener(new IdentifierTypeListener(this, 1));
        // Filters run in array order, so input is cut to 34 characters before
        // PatternInputFilter(0) sees it. setFilters replaces any filters the layout declared on
        // the field.
        InputFilter[] filters = {new InputFilter.LengthFilter(34), new PatternInputFilter(0)};
        binding.identifierEdit.setFilters(filters);
    }
}
