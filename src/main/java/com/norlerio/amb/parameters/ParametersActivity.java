/*
 * Settings screen that inflates its layout into a BarBinding, then wires the header menu, a
 * version label, a biometric switch and four clickable views. initViews must run before
 * createContentView and onActivityReady, since both read binding. onActivityReady in turn must run
 * before onResume, which uses presenter. On each resume the switch is synced with BiometricPrefs
 * without firing its listener, after a possible biometric disable, and back navigation goes to
 * MenuActivity.
 */
package com.norlerio.amb.parameters;

import app.binding.BarBinding;

import app.screen.ScreenHandler;

import app.util2.AppUtils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import views.ViewFinder;

import app.navigation.BaseActivity;

import app.parameters.listeners.BiometricSwitchListener;
import app.parameters.listeners.ParametersMenuClickListener;

import app.session3.BiometricPrefs;

import app.treasury.search.SearchTreasuryExtrasKt;

import com.norlerio.amb.home.MenuActivity;
import com.kyleduo.switchbutton.SwitchButton;

import app.screens.BindingScreen;

public class ParametersActivity extends BaseActivity implements BindingScreen {

    /**
     * Null until initViews builds it.
     */
    public BarBinding binding;

    @Override
    public final View createContentView() {
        // Returns the root of the layout inflated in initViews.
        return (FrameLayout) binding.root;
    }

    @Override
    public final void initViews() {
        // Binds every required child view; the first missing one is reported by its resource name.
        View view = getLayoutInflater().inflate(2131558458, null, false);
        // id is updated before each lookup, so when the chain falls through it holds the ID of the
        // lookup that came back null; for example, if the header is missing, the message names the
        // header's resource.
        int id = 2131362149;
        FrameLayout frameButton = (FrameLayout) ViewFinder.findChildViewById(view, 2131362149);
        if (frameButton != null) {
            id = 2131362168;
            if ((LinearLayout) ViewFinder.findChildViewById(view, 2131362168) != null) {
                id = 2131362169;
                View headerView = ViewFinder.findChildViewById(view, 2131362169);
                if (headerView != null) {
                    // The header view gets its own BarBinding, later handed to bindMenuButtons.
                    BarBinding header = BarBinding.bind(headerView);
                    id = 2131362239;
                    LinearLayout firstRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131362239);
                    if (firstRow != null) {
                        id = 2131362243;
                        LinearLayout secondRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131362243);
                        if (secondRow != null) {
                            id = 2131362269;
                            LinearLayout thirdRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131362269);
                            if (thirdRow != null) {
                                id = 2131362565;
                                SwitchButton switchButton = (SwitchButton) ViewFinder.findChildViewById(view, 2131362565);
                                if (switchButton != null) {
                                    id = 2131362645;
                                    TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131362645);
                                    if (firstText != null) {
                                        id = 2131362660;
                                        TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                                        if (secondText != null) {
                                            id = 2131362836;
                                            if ((TextView) ViewFinder.findChildViewById(view, 2131362836) != null) {
                                                id = 2131362842;
                                                TextView thirdText = (TextView) ViewFinder.findChildViewById(view, 2131362842);
                                                if (thirdText != null) {
                                                    id = 2131362929;
                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131362929) != null) {
                                                        id = 2131362989;
                                                        if (ViewFinder.findChildViewById(view, 2131362989) != null) {
                                                            // Reached only when every lookup above returned a
                                                            // view, so all views passed to the constructor are
                                                            // present.
                                                            binding = new BarBinding((FrameLayout) view, frameButton, header, firstRow,
                                                                    secondRow, thirdRow, switchButton, firstText, secondText, thirdText, 2);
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
        // getResourceName turns the numeric ID left in id into its package:type/name form for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleBack() {
        // Back is routed to MenuActivity through the inherited navigateTo.
        navigateTo(MenuActivity.class);
    }

    /**
     * Assigned in onActivityReady and used by onResume, so it is null before onActivityReady runs.
     */
    public ScreenHandler presenter;

    @Override
    public final void onActivityReady(@Nullable Bundle savedInstanceState) {

        // Hooks the shared header's menu buttons to this activity.
        bindMenuButtons(binding.header);
        presenter = new ScreenHandler(2, this);

        // The first row is hidden each time onActivityReady runs.
        binding.firstRow.setVisibility(View.GONE);
        // Fallback label that stays if the package lookup throws.
        String sentence = "v1.0rc";
        PackageInfo pInfo;
        try {
            // API 33 and later use the flags-object overload through packageInfoFlags(); older
            // levels use the int overload with no flags. Both look up this app's own package.
            pInfo = Build.VERSION.SDK_INT >= 33
                    ? getPackageManager().getPackageInfo(getPackageName(), SearchTreasuryExtrasKt.packageInfoFlags())
                    : getPackageManager().getPackageInfo(getPackageName(), 0);
            sentence = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The failure is only recorded, and the screen still shows the fallback text.
            AppUtils.recordException(e);
        }
        binding.versionText.setText(sentence);

        // Attached before onResume's sync, which uses the no-event setter so this listener does
        // not react to that change.
        binding.switchButton.setOnCheckedChangeListener(new BiometricSwitchListener(this, 0));

        // The second row is removed when ViewFinder reports the feature disabled; otherwise it
        // keeps the visibility set in the layout.
        if (ViewFinder.isFeatureDisabled()) {
            binding.secondRow.setVisibility(View.GONE);
        }

        // Each clickable view gets its own ParametersMenuClickListener with a distinct index from
        // 0 to 3.
        binding.firstLink.setOnClickListener(new ParametersMenuClickListener(this, 0));
        binding.thirdRow.setOnClickListener(new ParametersMenuClickListener(this, 1));
        binding.frameButton.setOnClickListener(new ParametersMenuClickListener(this, 2));
        binding.secondLink.setOnClickListener(new ParametersMenuClickListener(this, 3));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads only when biometrics are enabled and a_2.isKeyInvalidated() holds, and
        // a_2.turnOff() runs before the reload.
        if (BiometricPrefs.getInstance().isBiometricEnabled() && a_2.isKeyInvalidated()) {
            a_2.turnOff();
            // presenter must exist here, which holds once onActivityReady has run.
            presenter.requestBiometricDisable();
        }

        // The preference is read again after the block above, so the switch shows the state after
        // any change made there, and the no-event setter keeps BiometricSwitchListener quiet.
        binding.switchButton.setCheckedImmediatelyNoEvent(BiometricPrefs.getInstance().isBiometricEnabled());
    }
}
