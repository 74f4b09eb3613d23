/*
 * Shows the privacy policy screen with the same hand-built binding pattern. initViews checks the
 * bar, a button, a title and one more view, then stores them in an EntryDispatcher.
 * onActivityReady wires the bar, gives the button ViewClickListener mode 6, and fills the title
 * with the formatted policy text.
 */
package com.norlerio.amb.home.privacypolicy;

import app.audit.ui.ViewClickListener;

import app.binding.BarBinding;

import app.entry.EntryDispatcher;

import views.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.navigation.BaseActivity;

import com.norlerio.amb.R;

public final class PrivacyPolicyActivity extends BaseActivity {
    /**
     * Holds the FrameLayout root, the bar, the button and the title; it is null until initViews
     * succeeds.
     */
    public EntryDispatcher binding;
    public static final int initialMode = 0;

    @Override
    public final void initViews() {
        View view = getLayoutInflater().inflate(2131558461, null, false);
        // Tracks the id being looked up so a missing view can be reported
        int id = 2131362169;
        // Each id is assigned before its lookup, so the exception below names the first required
        // view that is missing.
        View barView = ViewFinder.findChildViewById(view, 2131362169);
        if (barView != null) {
            BarBinding bar = BarBinding.bind(barView);
            id = 2131362660;
            TextView button = (TextView) ViewFinder.findChildViewById(view, 2131362660);
            if (button != null) {
                id = 2131362889;
                TextView title = (TextView) ViewFinder.findChildViewById(view, 2131362889);
                if (title != null) {
                    id = 2131362929;
                    // Only checked for presence, not stored.
                    if (ViewFinder.findChildViewById(view, 2131362929) != null) {
                        this.binding = new EntryDispatcher((FrameLayout) view, bar, button, title, 4);
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View createContentView() {
        EntryDispatcher entryDispatcher = this.binding;
        FrameLayout frameLayout = (FrameLayout) entryDispatcher.root;
        return frameLayout;
    }

    @Override
    public final void onActivityReady(Bundle bundle) {
        EntryDispatcher entryDispatcher = this.binding;
        bindMenuButtons(entryDispatcher.bar);
        EntryDispatcher entryDispatcher2 = this.binding;
        ViewClickListener clickListener = new ViewClickListener(6, this);
        entryDispatcher2.button.setOnClickListener(clickListener);
        EntryDispatcher entryDispatcher3 = this.binding;
        // R.string.policy is formatted with the fallback name string as its only argument.
        String string = getString(R.string.policy, new Object[]{getString(R.string.home_copyright_fallback_name)});
        entryDispatcher3.title.setText(string);
    }
}
