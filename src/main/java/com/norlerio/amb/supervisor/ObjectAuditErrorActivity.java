/*
 * Shows an error title and message supplied by the launching intent. initViews inflates the
 * layout, finds the app bar, back button, title and message views and builds a DocumentBinding,
 * throwing if any is missing. onActivityReady then colors the title from the extra_error_color
 * extra and sets the message from extra_error_message. Every method after initViews reads binding,
 * so initViews must have succeeded first.
 */
package com.norlerio.amb.supervisor;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import views.ViewFinder;

import app.audit.ui.ViewClickListener;
import app.binding.BarBinding;
import app.navigation.BaseActivity;

import app.buttons.DocumentBinding;
import kotlin.jvm.internal.Intrinsics;

import app.screens.AuditScreen;

public final class ObjectAuditErrorActivity extends BaseActivity implements AuditScreen {

    /**
     * Set only by initViews; reads elsewhere throw UninitializedPropertyAccessException while it
     * is null.
     */
    public DocumentBinding binding;

    @Override
    public final View createContentView() {
        DocumentBinding documentBinding = this.binding;

        if (documentBinding != null) {
            FrameLayout root = (FrameLayout) documentBinding.root;

            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void initViews() {

        View view = getLayoutInflater().inflate(2131558454, null, false);
        // i tracks the id being looked up so that a failed lookup falls through to the error path
        // with i naming the missing view.
        int i = 2131362169;

        View appBar = ViewFinder.findChildViewById(view, i);
        if (appBar != null) {
            BarBinding bind = BarBinding.bind(appBar);
            i = 2131362660;
            TextView btnBack = (TextView) ViewFinder.findChildViewById(view, i);
            if (btnBack != null) {
                i = 2131362742;

                TextView errorTitle = (TextView) ViewFinder.findChildViewById(view, i);
                if (errorTitle != null) {
                    i = 2131362743;

                    TextView errorMessage = (TextView) ViewFinder.findChildViewById(view, i);

                    if (errorMessage != null) {
                        // Built only when all four lookups succeeded; the arguments follow the
                        // constructor's parameter order.
                        binding = new DocumentBinding((FrameLayout) view,
                                bind,
                                btnBack,
                                errorTitle,
                                errorMessage, 3);

                        return;
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(i);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {

        DocumentBinding documentBinding = this.binding;

        if (documentBinding != null) {
            bindMenuButtons(documentBinding.appBar);

            DocumentBinding documentBinding2 = this.binding;

            if (documentBinding2 != null) {
                // Back-button clicks go to a ViewClickListener created with 15 and this activity.
                ViewClickListener clickListener = new ViewClickListener(15, this);
                documentBinding2.btnBack.setOnClickListener(clickListener);

                // The color extra is required: a missing value throws at the check below before
                // the title is styled.
                String stringExtra = getIntent().getStringExtra("extra_error_color");

                Intrinsics.checkNotNull(stringExtra);

                DocumentBinding documentBinding3 = this.binding;

                if (documentBinding3 != null) {
                    // Color.parseColor throws IllegalArgumentException if the string is not a
                    // recognised color format such as #RRGGBB.
                    documentBinding3.errorTitle.setTextColor(Color.parseColor(stringExtra));

                    DocumentBinding documentBinding4 = this.binding;

                    if (documentBinding4 != null) {
                        TextView textView = documentBinding4.errorMessage;
                        // The message extra is not null-checked; when it is absent, setText
                        // receives null and the message view is left empty.
                        String stringExtra2 = getIntent().getStringExtra("extra_error_message");
                        textView.setText(stringExtra2);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
