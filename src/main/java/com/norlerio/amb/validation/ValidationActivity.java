/*
 * Screen that shows four remittance counts read from RemittanceRepository: direct and indirect,
 * each for clic and sign, rendered as HTML plural strings. initViews inflates and binds the
 * layout. onActivityReady wires the menu bar, presenter, swipe refresh and three click listeners.
 * onResume either fetches remittances first or shows the counts at once, depending on a stored
 * preference. binding is null until initViews succeeds, so createContentView and onActivityReady
 * depend on it having run; onDataLoaded re-runs onResume.
 */
package com.norlerio.amb.validation;

import app.backtotop.DispatchTask;

import app.binding.BarBinding;

import app.auth.request.ActivityRequestHandler;

import app.navigation.BaseActivity;

import app.repository.RemittanceRepository;

import app.session3.BiometricPrefs;

import views.ViewFinder;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import altevik.ErrorDialogCallback;

import com.norlerio.amb.common.views.AppSwipeRefresh;
import com.norlerio.amb.home.MenuActivity;

import m5.b_2;

import consumers.ResultConsumer;

import u5.d_2;

import ui.validation.dialog.ValidationPresenter;
import ui.validation.dialog.ValidationButtonListener;

import app.screens.ValidationScreen;

public class ValidationActivity extends BaseActivity implements ValidationScreen {
    public BarBinding binding;

    /**
     * Set in onActivityReady; onResume passes it to the DispatchTask on the fetch path.
     */
    public ValidationPresenter presenter;

    @Override
    public final void onResume() {
        super.onResume();
        // Remittances are fetched first unless they are kept in the local database
        if (!BiometricPrefs.getStoragePrefs().preferences.getBoolean("are_local_remittances_db", false)) {
            ValidationPresenter databaseAdapter = this.presenter;
            // The loaded result goes to a DispatchTask holding the presenter and code 14; failures
            // go to ErrorDialogCallback with code 1.
            b_2 source = new ActivityRequestHandler(this).loadRemittances();
            source.c(new d_2(new DispatchTask(databaseAdapter, 14, this), new ErrorDialogCallback(this, 1)));
        } else {
            showCounts();
        }
    }

    @Override
    public final View createContentView() {
        return (FrameLayout) this.binding.root;
    }

    @Override
    public final void initViews() {
        // The layout is inflated without attaching to a parent; its root is cast to FrameLayout
        // when the binding is built.
        View inflate = getLayoutInflater().inflate(2131558481, null, false);
        // id always holds the ID being looked up, so the exception at the end names the exact view
        // that was missing.
        int id = 2131362169;
        View viewFinder = ViewFinder.find(inflate, 2131362169);
        if (viewFinder != null) {
            // The first view found is bound as a nested BarBinding and passed as the second
            // constructor argument.
            BarBinding bind = BarBinding.bind(viewFinder);
            id = 2131362170;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(inflate, 2131362170);
            if (linearLayout != null) {
                id = 2131362171;
                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(inflate, 2131362171);
                if (linearLayout2 != null) {
                    id = 2131362277;
                    AppSwipeRefresh appSwipeRefresh = (AppSwipeRefresh) ViewFinder.find(inflate, 2131362277);
                    if (appSwipeRefresh != null) {
                        id = 2131362660;
                        TextView textView = (TextView) ViewFinder.find(inflate, 2131362660);
                        if (textView != null) {
                            id = 2131362690;
                            TextView textView2 = (TextView) ViewFinder.find(inflate, 2131362690);
                            if (textView2 != null) {
                                id = 2131362691;
                                TextView textView3 = (TextView) ViewFinder.find(inflate, 2131362691);
                                if (textView3 != null) {
                                    id = 2131362909;
                                    TextView textView4 = (TextView) ViewFinder.find(inflate, 2131362909);
                                    if (textView4 != null) {
                                        id = 2131362910;
                                        TextView textView5 = (TextView) ViewFinder.find(inflate, 2131362910);
                                        if (textView5 != null) {
                                            // Every lookup succeeded, so the binding is stored and
                                            // the method returns before the throw.
                                            this.binding = new BarBinding((FrameLayout) inflate, bind, linearLayout, linearLayout2, appSwipeRefresh, textView, textView2, textView3, textView4, textView5);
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
        // Reached only when some lookup returned null; getResourceName turns id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void handleBack() {
        // Back always navigates to MenuActivity.
        navigateTo(MenuActivity.class);
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        bindMenuButtons(this.binding.bar);
        this.presenter = new ValidationPresenter(0, this);
        // Pull-to-refresh is handled by a ResultConsumer with code 24 that holds this activity.
        this.binding.swipeRefresh.setOnDataRefreshListener(new ResultConsumer(24, this));
        // On tablets both indirect texts are hidden and take no layout space. showCounts still sets
        // their text.
        if (ViewFinder.isTablet()) {
            this.binding.indirectClicText.setVisibility(View.GONE);
            this.binding.indirectSignText.setVisibility(View.GONE);
        }
        // The three listeners share one class and differ only in their second argument, 0, 1 and
        // 2.
        this.binding.actionText.setOnClickListener(new ValidationButtonListener(this, 0));
        this.binding.primaryLayout.setOnClickListener(new ValidationButtonListener(this, 1));
        this.binding.secondaryLayout.setOnClickListener(new ValidationButtonListener(this, 2));
    }

    @Override
    public final void onDataLoaded() {
        // Reloading goes back through onResume, so the preference check and the possible fetch run
        // again.
        onResume();
    }

    /** Shows the counts again once the remittances have been fetched. */
    public final void refreshList() {
        showCounts();
    }

    public final void showCounts() {
        // args is filled only for the direct clic text; the other three texts build their format
        // arguments inline.
        Object[] args = new Object[2];
        // Counts are read fresh on each call, so the texts reflect the repository at the moment
        // showCounts runs.
        int directClic = RemittanceRepository.getInstance().countDirectClic();
        int indirectClic = RemittanceRepository.getInstance().countIndirectClic();
        int directSign = RemittanceRepository.getInstance().countDirectSign();
        int indirectSign = RemittanceRepository.getInstance().countIndirectSign();
        TextView textView = this.binding.directClicText;
        Resources resources = getResources();
        // The first format argument is a color int and the second is the count, matching the
        // plural resource that both direct texts share.
        args[0] = getColor(2131100497);
        args[1] = directClic;
        // The null image getter and tag handler mean images and unknown tags get no custom
        // handling.
        textView.setText(Html.fromHtml(resources.getQuantityString(2131755009, directClic, args), Html.FROM_HTML_MODE_LEGACY, null, null));
        // The indirect plural resource takes only the count, with no color argument.
        this.binding.indirectClicText.setText(Html.fromHtml(getResources().getQuantityString(2131755010, indirectClic,
                Integer.valueOf(indirectClic)), Html.FROM_HTML_MODE_LEGACY, null, null));
        // Uses the same resource, color and argument order as the direct clic text, with
        // directSign as both the quantity and the shown value.
        this.binding.directSignText.setText(Html.fromHtml(getResources().getQuantityString(2131755009,
                directSign, Integer.valueOf(getColor(2131100497)),
                Integer.valueOf(directSign)), Html.FROM_HTML_MODE_LEGACY, null, null));
        this.binding.indirectSignText.setText(Html.fromHtml(getResources().getQuantityString(2131755010,
                indirectSign, Integer.valueOf(indirectSign)), Html.FROM_HTML_MODE_LEGACY, null, null));
    }
}
