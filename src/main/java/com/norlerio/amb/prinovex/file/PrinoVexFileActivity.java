/*
 * Shows a formatted message and two buttons that act on the PrinoVex transfer from the
 * "EXTRA_UNIT_TRANSFER" intent extra. initViews builds the binding that onActivityReady reads, so
 * it has to run first. Pressing back goes to MenuActivity instead of the previous screen.
 */
package com.norlerio.amb.prinovex.file;

import app.audit.AuditErrorBinding;
import app.binding.BarBinding;

import views.ViewFinder;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.prinovex.preview.model.PrinoVex;

import app.navigation.BaseActivity;

import app.transactiondetails.ClickDispatcher;

import app.prinovex.sendfile.PrinoVexFileClickListener;

import app.screens.BaseScreen;

public class PrinoVexFileActivity extends BaseActivity implements BaseScreen {
    public AuditErrorBinding binding;

    @Override
    public final View createContentView() {
        return (FrameLayout) binding.root;
    }

    @Override
    public final boolean isSessionTimeoutEnabled() {
        return false;
    }

    @Override
    public final void handleBack() {
        // The default back behaviour is replaced, so back always opens the menu screen.
        navigateTo(MenuActivity.class);
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        // AuditErrorBinding's slots hold different views per layout: here third is the bar and
        // first and second are buttons, whereas the credit accounts screen keeps its bar in first.
        bindMenuButtons((BarBinding) binding.third);
        PrinoVex prinoVex = ViewFinder.getParcelableExtra(getIntent(), "EXTRA_UNIT_TRANSFER", PrinoVex.class);
        binding.action.setOnClickListener(new ClickDispatcher(6, this));
        // Flags 0 is Html.FROM_HTML_MODE_LEGACY; with a null image getter and tag handler, only
        // the built-in HTML tags are rendered.
        binding.message.setText(Html.fromHtml(getString(2131886940), 0, null, null));
        ((Button) binding.first).setOnClickListener(
                new PrinoVexFileClickListener(this, prinoVex, 0));
        // Both buttons get the same transfer; the selector (0 or 1) picks which action each one
        // runs.
        binding.second.setOnClickListener(
                new PrinoVexFileClickListener(this, prinoVex, 1));
    }

    @Override
    public final void initViews() {
        View inflate = getLayoutInflater().inflate(2131558480, null, false);
        // i follows the ID being looked up, so the exception reports the first missing view. For
        // example, if the second button is absent, i is 2131361910.
        int i = 2131361903;
        Button button2 = (Button) ViewFinder.find(inflate, 2131361903);
        if (button2 != null) {
            i = 2131361910;
            Button button3 = (Button) ViewFinder.find(inflate, 2131361910);
            if (button3 != null) {
                i = 2131362169;
                View bar = ViewFinder.find(inflate, 2131362169);
                if (bar != null) {
                    BarBinding barBinding = BarBinding.bind(bar);
                    i = 2131362567;
                    ScrollView scrollView = (ScrollView) ViewFinder.find(inflate, 2131362567);
                    if (scrollView != null) {
                        i = 2131362660;
                        TextView textView = (TextView) ViewFinder.find(inflate, 2131362660);
                        if (textView != null) {
                            i = 2131362726;
                            TextView textView2 = (TextView) ViewFinder.find(inflate, 2131362726);
                            if (textView2 != null) {
                                this.binding = new AuditErrorBinding((FrameLayout) inflate, button2, button3, barBinding, textView, textView2, 7);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
