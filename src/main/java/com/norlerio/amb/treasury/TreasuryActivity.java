/*
 * Treasury menu screen. initViews inflates a layout and requires five child views: it keeps four
 * in a DocumentBinding, only checks that the fifth exists, and otherwise throws with the missing
 * view's name. onActivityReady binds the menu bar and gives three views TreasuryClickListener
 * instances indexed 0, 1 and 2. It hides firstLayout when ViewFinder reports a restricted feature,
 * and back goes to MenuActivity.
 */
package com.norlerio.amb.treasury;

import app.binding.BarBinding;
import app.screens.TreasuryScreen;
import app.buttons.DocumentBinding;
import app.navigation.BaseActivity;
import views.ViewFinder;
import app.treasurymenu.TreasuryClickListener;
import app.util2.AppUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.home.MenuActivity;

public final class TreasuryActivity extends BaseActivity implements TreasuryScreen {

    /**
     * Base index, so the listeners get 0 for titleText, 1 for secondLayout and 2 for firstLayout.
     */
    public static final int DEFAULT_VALUE = 0;

    public DocumentBinding binding;

    @Override
    public final View createContentView() {
        return (FrameLayout) this.binding.root;
    }

    @Override
    public final void handleBack() {
        navigateTo(MenuActivity.class);
    }

    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(2131558475, null, false);
        // Tracks the id of the view being looked up, reported if it is missing
        int missingId = 2131362153;
        LinearLayout firstLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362153);
        if (firstLayout != null) {
            missingId = 2131362169;
            View barView = ViewFinder.findChildViewById(view, 2131362169);
            if (barView != null) {
                BarBinding bar = BarBinding.bind(barView);
                missingId = 2131362219;
                LinearLayout secondLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362219);
                if (secondLayout != null) {
                    missingId = 2131362660;
                    TextView titleText = (TextView) ViewFinder.findChildViewById(view, 2131362660);
                    if (titleText != null) {
                        missingId = 2131362929;
                        // This view must exist but is not kept in the binding.
                        if ((TextView) ViewFinder.findChildViewById(view, 2131362929) != null) {
                            // The trailing 4 is passed on to the binding as it stands.
                            this.binding = new DocumentBinding((FrameLayout) view, firstLayout, bar, secondLayout, titleText, 4);
                            return;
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
        bindMenuButtons(this.binding.bar);
        this.binding.titleText.setOnClickListener(new TreasuryClickListener(this, DEFAULT_VALUE));
        // The hidden layout still gets its listener below, but while gone it takes no taps.
        if (ViewFinder.isFeatureRestricted()) {
            AppUtils.makeGone(this.binding.firstLayout);
        }
        this.binding.secondLayout.setOnClickListener(new TreasuryClickListener(this, DEFAULT_VALUE + 1));
        this.binding.firstLayout.setOnClickListener(new TreasuryClickListener(this, DEFAULT_VALUE + 2));
    }
}
