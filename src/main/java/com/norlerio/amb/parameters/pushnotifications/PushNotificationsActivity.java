/*
 * Builds the push-notification settings screen and keeps its switches in step with stored boolean
 * preferences. initViews inflates the layout, looks up each required child view in turn and packs
 * them into a PreviewPrinoVexBinding, throwing if any lookup fails. createContentView and
 * onActivityReady both dereference binding, so initViews must have run first. onActivityReady
 * restores the switches with no-event setters and only afterwards attaches a PushToggleListener to
 * each, so restoring state is not reported as a user change. The balance, transaction and
 * loading-method flags come from the getStoragePrefs store; the other nine come from the getPush
 * store.
 */
package com.norlerio.amb.parameters.pushnotifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.BarBinding;
import app.binding.PreviewPrinoVexBinding;
import app.screen.ScreenHandler;
import app.navigation.BaseActivity;
import app.session3.BiometricPrefs;

import com.kyleduo.switchbutton.SwitchButton;

import calrivo.PushToggleListener;

import app.screens.BindingScreen;

import app.audit.ui.ViewClickListener;

import views.ViewFinder;

public class PushNotificationsActivity extends BaseActivity implements BindingScreen {

    public static final int DEF_ID = 0;

    public ScreenHandler dispatcher;
    /**
     * Null until initViews completes; every other method here reads it without a null check, so
     * calling them earlier ends in a NullPointerException.
     */
    public PreviewPrinoVexBinding binding;

    @Override
    public final View createContentView() {
        // Returns the root of the binding built by initViews, which is the inflated layout root
        // itself.
        return binding.root;
    }

    @Override
    public final void initViews() {

        LayoutInflater layoutInflater = getLayoutInflater();

        // Inflated with no parent and attachToRoot false, so the returned view is the layout root;
        // the binding constructor later casts it to FrameLayout.
        View view = layoutInflater.inflate(2131558462, null, false);
        // id of included layout
        int i = 2131362169;

        // i always holds the id of the view being looked up; when a lookup returns null, control
        // drops out of the nested ifs to the code after them, where i names exactly the view that
        // was missing.
        View childAppBar = ViewFinder.findChildViewById(view, i);

        // The app bar is an included layout, so it is wrapped in its own BarBinding instead of
        // being stored as a plain view; onActivityReady passes it to bindMenuButtons.
        if (childAppBar != null) {

            // bind included layout
            BarBinding mainAppBar = BarBinding.bind(childAppBar);

            i = 2131362293;

            // Kept as a LinearLayout because onActivityReady hides this container on large
            // screens.
            LinearLayout childCardBalance = (LinearLayout) ViewFinder.findChildViewById(view, i);

            if (childCardBalance != null) {
                i = 2131362563;

                SwitchButton cbBeneficiaryAccounts = (SwitchButton) ViewFinder.findChildViewById(view, i);

                if (cbBeneficiaryAccounts != null) {
                    i = 2131362564;

                    SwitchButton cbBeneficiaryData = (SwitchButton) ViewFinder.findChildViewById(view, i);

                    if (cbBeneficiaryData != null) {
                        i = 2131362566;

                        SwitchButton cbCompanies = (SwitchButton) ViewFinder.findChildViewById(view, i);

                        if (cbCompanies != null) {
                            i = 2131362568;

                            SwitchButton cbIntTransferTemplates = (SwitchButton) ViewFinder.findChildViewById(view, i);

                            if (cbIntTransferTemplates != null) {
                                i = 2131362569;

                                SwitchButton cbIssuerAccounts = (SwitchButton) ViewFinder.findChildViewById(view, i);

                                if (cbIssuerAccounts != null) {
                                    i = 2131362570;

                                    SwitchButton cbLoadingMethod = (SwitchButton) ViewFinder.findChildViewById(view, i);

                                    if (cbLoadingMethod != null) {
                                        i = 2131362571;

                                        SwitchButton cbBalance = (SwitchButton) ViewFinder.findChildViewById(view, i);

                                        if (cbBalance != null) {
                                            i = 2131362572;

                                            SwitchButton cbTransaction = (SwitchButton) ViewFinder.findChildViewById(view, i);

                                            if (cbTransaction != null) {
                                                i = 2131362574;

                                                SwitchButton cbProfiles = (SwitchButton) ViewFinder.findChildViewById(view, i);

                                                if (cbProfiles != null) {
                                                    i = 2131362575;

                                                    SwitchButton cbPsrAra = (SwitchButton) ViewFinder.findChildViewById(view, i);

                                                    if (cbPsrAra != null) {
                                                        i = 2131362577;

                                                        SwitchButton cbRemittances = (SwitchButton) ViewFinder.findChildViewById(view, i);

                                                        if (cbRemittances != null) {
                                                            i = 2131362578;

                                                            SwitchButton cbUsers = (SwitchButton) ViewFinder.findChildViewById(view, i);

                                                            if (cbUsers != null) {
                                                                i = 2131362660;

                                                                TextView btnBack = (TextView) ViewFinder.findChildViewById(view, i);

                                                                if (btnBack != null) {
                                                                    i = 2131362837;

                                                                    TextView tvPush = (TextView) ViewFinder.findChildViewById(view, i);

                                                                    if (tvPush != null) {
                                                                        i = 2131362929;

                                                                        // required view, only checked for presence
                                                                        if ((TextView) ViewFinder.findChildViewById(view, i) != null) {

                                                                            // Reached only when every lookup succeeded; the
                                                                            // arguments must follow the constructor's parameter
                                                                            // order. The last TextView found above is only
                                                                            // tested for presence and is not passed in.
                                                                            this.binding = new PreviewPrinoVexBinding((FrameLayout) view,
                                                                                    mainAppBar, childCardBalance,
                                                                                    cbBeneficiaryAccounts, cbBeneficiaryData,
                                                                                    cbCompanies, cbIntTransferTemplates,
                                                                                    cbIssuerAccounts, cbLoadingMethod,
                                                                                    cbBalance, cbTransaction,
                                                                                    cbProfiles, cbPsrAra,
                                                                                    cbRemittances, cbUsers,
                                                                                    btnBack, tvPush
                                                                            );
                                                                            // Returning here skips the error path below, so a
                                                                            // normal exit always leaves binding set.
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

        // Converts the failing id held in i into its resource name so the exception message names
        // the view.
        String missingId = view.getResources().getResourceName(i);

        // initViews never returns without a binding: any missing view aborts setup here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {

        // Needs the BarBinding created in initViews, so this works only after the view lookups
        // succeeded.
        bindMenuButtons(binding.appBar);

        // A new ScreenHandler is created on each call and kept in the public dispatcher field.
        dispatcher = new ScreenHandler(6, this);
        // On large screens the card balance container is set to GONE, so it is removed from layout
        // and takes no space; on other screens its visibility is left as inflated.
        if (ViewFinder.isLargeScreen()) {
            binding.cardBalance.setVisibility(View.GONE);
        }

        // Must run before the listeners below are attached; together with the no-event setters
        // this keeps restored values from reaching PushToggleListener.
        loadToggleStates();

        // The loading-method flag defaults to false when its key is absent, unlike the
        // notification flags, which default to true.
        binding.cbLoadingMethod.setCheckedImmediatelyNoEvent(BiometricPrefs.getStoragePrefs().prefs.getBoolean("loading_method", false));

        // tvPush visibility is decided once here from the restored switch state: checked hides it,
        // unchecked shows it.
        if (binding.cbLoadingMethod.isChecked()) {
            binding.tvPush.setVisibility(View.GONE);
        } else {
            binding.tvPush.setVisibility(View.VISIBLE);
        }

        // Each switch gets its own listener instance; the eleven notification switches all pass
        // mode argument 1, while cbLoadingMethod below passes 0.
        binding.cbBalance.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        binding.cbTransaction.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        binding.cbPsrAra.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        binding.cbRemittances.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        binding.cbUsers.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        binding.cbProfiles.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        binding.cbIssuerAccounts.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        binding.cbCompanies.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        binding.cbBeneficiaryData.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        binding.cbBeneficiaryAccounts.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        binding.cbIntTransferTemplates.setOnCheckedChangeListener(new PushToggleListener(this, 1));
        // Attached after the loading-method switch was restored above, so that initial set fires
        // no callback.
        binding.cbLoadingMethod.setOnCheckedChangeListener(new PushToggleListener(this, 0));

        // The back button's clicks are handled by a ViewClickListener created with 13 and this
        // activity.
        binding.btnBack.setOnClickListener(new ViewClickListener(13, this));

    }

    /**
     * Resets the eleven notification switches to their stored values without firing change events;
     * a key that was never stored leaves its switch checked, since each read defaults to true. The
     * loading-method switch is not touched here.
     */
    public final void loadToggleStates() {

        // Balance and transaction flags are read from the getStoragePrefs store, the same one that
        // holds loading_method.
        binding.cbBalance.setCheckedImmediatelyNoEvent(BiometricPrefs.getStoragePrefs().prefs.getBoolean("push_notif_on_balance", true));
        binding.cbTransaction.setCheckedImmediatelyNoEvent(BiometricPrefs.getStoragePrefs().prefs.getBoolean("push_notif_on_transaction", true));

        // The remaining nine flags are read from the separate getPush store, each under its own
        // key.
        binding.cbPsrAra.setCheckedImmediatelyNoEvent(BiometricPrefs.getPush().prefs.getBoolean("push_psr_ara_alert", true));
        binding.cbRemittances.setCheckedImmediatelyNoEvent(BiometricPrefs.getPush().prefs.getBoolean("push_remittances", true));
        binding.cbUsers.setCheckedImmediatelyNoEvent(BiometricPrefs.getPush().prefs.getBoolean("push_users", true));
        binding.cbProfiles.setCheckedImmediatelyNoEvent(BiometricPrefs.getPush().prefs.getBoolean("push_profiles", true));
        binding.cbIssuerAccounts.setCheckedImmediatelyNoEvent(BiometricPrefs.getPush().prefs.getBoolean("push_issuer_accounts", true));
        binding.cbCompanies.setCheckedImmediatelyNoEvent(BiometricPrefs.getPush().prefs.getBoolean("push_companies", true));
        binding.cbBeneficiaryData.setCheckedImmediatelyNoEvent(BiometricPrefs.getPush().prefs.getBoolean("push_beneficiary_data", true));
        binding.cbBeneficiaryAccounts.setCheckedImmediatelyNoEvent(BiometricPrefs.getPush().prefs.getBoolean("push_beneficiary_accounts", true));
        binding.cbIntTransferTemplates.setCheckedImmediatelyNoEvent(BiometricPrefs.getPush().prefs.getBoolean("push_int_transfer_templates", true));
    }

}
