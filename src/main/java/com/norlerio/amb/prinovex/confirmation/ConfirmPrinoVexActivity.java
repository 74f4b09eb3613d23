/*
 * Confirmation screen for a PrinoVex. start launches it in a cleared task with the details and a
 * confirm mode as extras. initViews checks and binds the layout. onActivityReady builds the view
 * model from the launching intent, wires three clicks, and sets initial flags and texts by confirm
 * mode. Back always goes to MenuActivity, and so does resuming once the view model's isFinished
 * flag is set.
 */
package com.norlerio.amb.prinovex.confirmation;

import app.binding.BarBinding;
import app.binding.EditEntryBinding;

import app.util2.ViewModelProviderWrapper;

import views.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.prinovex.preview.model.PrinoVex;

import app.navigation.BaseActivity;

import app.screens.BaseScreen;
import app.screens.SkipatrolListener;

import confirm.ConfirmClickListener;
import confirm.ConfirmObserver;

import app.common.ui.IntentViewModelFactory;

public class ConfirmPrinoVexActivity extends BaseActivity implements BaseScreen {
    public EditEntryBinding binding;

    /**
     * NEW_TASK with CLEAR_TASK empties the existing task before this screen starts, so back cannot
     * return to earlier screens. The view model reads both extras back under these same keys.
     */
    public static void start(Activity activity, PrinoVex plannedPrinoVexDetails, int confirmMode) {
        Intent intent = new Intent(activity, ConfirmPrinoVexActivity.class);
        intent.putExtra("EXTRA_UNIT_TRANSFER", plannedPrinoVexDetails);
        intent.putExtra("EXTRA_CONFIRM_MODE", confirmMode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public ConfirmPrinoVexViewModel viewModel;

    @Override
    public final boolean isSessionTimeoutEnabled() {
        return false;
    }

    @Override
    public final View createContentView() {
        return (FrameLayout) binding.root;
    }

    @Override
    public final void initViews() {
        // As in the other screens, missingId is updated before each lookup so the exception names
        // the first view not found.
        View view = getLayoutInflater().inflate(2131558436, null, false);
        int missingId = 2131361907;
        Button cancelButton = (Button) ViewFinder.findChildViewById(view, 2131361907);
        if (cancelButton != null) {
            missingId = 2131361909;
            Button confirmButton = (Button) ViewFinder.findChildViewById(view, 2131361909);
            if (confirmButton != null) {
                missingId = 2131362169;
                View toolbarView = ViewFinder.findChildViewById(view, 2131362169);
                if (toolbarView != null) {
                    BarBinding bar = BarBinding.bind(toolbarView);
                    missingId = 2131362221;
                    LinearLayout contentLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362221);
                    if (contentLayout != null) {
                        missingId = 2131362567;
                        // The scroll view is checked for presence only and is not passed into the
                        // binding.
                        if ((ScrollView) ViewFinder.findChildViewById(view, 2131362567) != null) {
                            missingId = 2131362660;
                            TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                            if (titleView != null) {
                                missingId = 2131362726;
                                TextView messageView = (TextView) ViewFinder.findChildViewById(view, 2131362726);
                                if (messageView != null) {
                                    missingId = 2131362755;
                                    TextView detailTextView = (TextView) ViewFinder.findChildViewById(view, 2131362755);
                                    if (detailTextView != null) {
                                        // onActivityReady reads these views back through the
                                        // binding's fields and casts each one. The argument order
                                        // here decides which view each cast receives.
                                        binding = new EditEntryBinding((FrameLayout) view, cancelButton, confirmButton, bar,
                                                contentLayout, titleView, messageView, detailTextView, 0);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        // The factory is given the launching intent, so ConfirmPrinoVexViewModel is built from the
        // extras that start put there.
        final IntentViewModelFactory concreteFactory = new IntentViewModelFactory(getIntent(), 1);
        final ViewModelProviderWrapper viewModelProviderWrapper = new ViewModelProviderWrapper(this, concreteFactory);
        viewModel = viewModelProviderWrapper.get(ConfirmPrinoVexViewModel.class);

        // The binding's content field is cast to BarBinding for the menu buttons.
        bindMenuButtons((BarBinding) binding.content);
        ((TextView) binding.titleView).setOnClickListener(new ConfirmClickListener(this, 0));
        ((Button) binding.detailView).setOnClickListener(new ConfirmClickListener(this, 1));
        ((Button) binding.footer).setOnClickListener(new ConfirmClickListener(this, 2));

        // Mode decides which flag starts true. Modes 2 and 3 with a non-empty bank URL set
        // showBankUrl. The same modes with a null or empty URL set both showLoading and showError.
        // Any other mode, including the default 1, sets only showLoading. Example: mode 3 with a
        // null URL sets showLoading and showError.
        final int confirmMode = viewModel.confirmMode;
        final Boolean showLoading = true;
        final PrinoVex transferDetails = viewModel.prinoVex;

        switch (confirmMode) {
            case 2:
            case 3:
                if (transferDetails.getBankURL() != null && !transferDetails.getBankURL().isEmpty()) {
                    viewModel.showBankUrl.setValue(true);
                    break;
                } else {
                    viewModel.showLoading.setValue(showLoading);
                    viewModel.showError.setValue(showLoading);
                    break;
                }
            default:
                viewModel.showLoading.setValue(showLoading);
                break;
        }

        ((TextView) binding.amountView).setText(getString(2131886314, getString(2131886205)));

        // Modes 2 and 3 each format the PrinoVex's file name into their own string resource; every
        // other mode uses a fixed string argument.
        switch (viewModel.confirmMode) {
            default:
                ((TextView) binding.subtitleView).setText(getString(2131886316, getString(2131886205)));
                break;
            case 2:
                ((TextView) binding.subtitleView).setText(getString(2131886313, transferDetails.getFileName()));
                break;
            case 3:
                ((TextView) binding.subtitleView).setText(getString(2131886312, transferDetails.getFileName()));
                break;
        }

        // The observers are registered after the flags are set. LiveData delivers the latest value
        // when an observer becomes active, so each ConfirmObserver still sees the values chosen
        // above.
        viewModel.showLoading.observe(this, new ConfirmObserver(this, 0));
        viewModel.showError.observe(this, new ConfirmObserver(this, 1));
        viewModel.showBankUrl.observe(this, new ConfirmObserver(this, 2));

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Once the view model is marked finished, returning to this screen sends the user to the
        // menu. Screens the session patrol leaves alone are excluded.
        if (viewModel.isFinished && !(this instanceof SkipatrolListener)) {
            navigateTo(MenuActivity.class);
        }
    }

    /**
     * Back never returns to a previous screen. When the screen was launched through start, the
     * task holds no earlier screen to return to anyway.
     */
    @Override
    public final void handleBack() {
        navigateTo(MenuActivity.class);
    }
}
