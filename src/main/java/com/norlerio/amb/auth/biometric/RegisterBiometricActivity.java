/*
 * Runs the screen that offers biometric login setup: initViews inflates the layout into a binding,
 * createContentView hands back its root, and onActivityReady fills the texts, builds the
 * BiometricPresenter and the BiometricPrompt, and attaches five click listeners. Because binding
 * is set only in initViews and biometricState only in onActivityReady, initViews must run before
 * the other two, and onActivityReady must run before onSaveInstanceState, onResume or
 * navigateToNextScreen use the presenter. The presenter's state integer survives recreation
 * through the saved bundle. After first setup, leaving the screen opens a message screen or the
 * menu; otherwise it goes back.
 */
package com.norlerio.amb.auth.biometric;

import app.auth.biometric.RegisterBiometricClickListener;
import app.auth.request.ActivityRequestHandler;
import app.binding.FooterBinding;
import app.binding.TransactionDetailsBinding;
import app.listeners.ActivityEditorActionListener;
import app.login.UrlEditFragment;
import app.navigation.BaseActivity;
import app.session3.BiometricPrefs;
import app.repository.NewsRepository;
import app.widget.BiometricPresenter;

import views.ViewFinder;

import amb.auth.listeners.BiometricCallback;

import androidx.core.content.ContextCompat;

import androidx.core.os.ExecutorCompat;

import androidx.biometric.BiometricPrompt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.auth.NewsMessage;
import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.message.MessageActivity;

import java.util.concurrent.Executor;

public class RegisterBiometricActivity
        extends BaseActivity
{
    /**
     * Built in onActivityReady with a BiometricCallback whose events run on the main-thread
     * executor chosen there.
     */
    public BiometricPrompt biometricPrompt;
    public UrlEditFragment dialogHelper;
    /**
     * Created in onActivityReady; holds the initialisation flag and the state integer that
     * onSaveInstanceState stores.
     */
    public BiometricPresenter biometricState;
    /**
     * Dialog title, text and cancel label for biometricPrompt, all read from string resources in
     * onActivityReady.
     */
    public BiometricPrompt.PromptInfo promptInfo;
    public TransactionDetailsBinding binding;

    @Override
    public final void onPause() {
        super.onPause();
        // A progress dialog still showing is closed, unless the state is already saved.
        if (!this.getSupportFragmentManager().isStateSaved() && progressFragment.isAdded()) {
            progressFragment.P(false, false);
        }
        // The static progressDepth is set to 0 on every pause, whether or not a dialog was closed
        // above.
        ActivityRequestHandler.progressDepth = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When this check passes, the screen always moves on. Biometric login that was on is
        // turned off, and the server is still to be told.
        if (android.support.v4.media.session.a_2.isKeyInvalidated()) {
            if (BiometricPrefs.getApp().isBiometricEnabled()) {
                android.support.v4.media.session.a_2.turnOff();
                BiometricPrefs.getApp().setBiometricOffPending(true);
            }
            this.navigateToNextScreen();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The key matches the intent extra's name, but this bundle is separate from the intent, so
        // onActivityReady reads the boolean extra and this int without conflict.
        outState.putInt("EXTRA_INITIALISATION", this.biometricState.state);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final View createContentView() {
        // Returns the root inflated by initViews; binding is still null if that has not run.
        return this.binding.root;
    }

    @Override
    public final void initViews() {
        // With no parent and no attach, the inflated root is returned as is and later cast to
        // LinearLayout.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_register_biometric, null, false);
        // Bind every view of the layout; the first missing one is reported by its resource name.
        int viewId = R.id.edit_text;
        EditText editText = (EditText) ViewFinder.findView(rootView, R.id.edit_text);
        if (editText != null) {
            viewId = R.id.footer;
            View footerView = ViewFinder.findView(rootView, R.id.footer);
            if (footerView != null) {
                FooterBinding footer = FooterBinding.bind(footerView);
                viewId = R.id.initialisation_layout;
                LinearLayout initialisationLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.initialisation_layout);
                if (initialisationLayout != null) {
                    viewId = R.id.layout_first_option;
                    LinearLayout firstOptionLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.layout_first_option);
                    if (firstOptionLayout != null) {
                        viewId = R.id.layout_second_option;
                        LinearLayout secondOptionLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.layout_second_option);
                        if (secondOptionLayout != null) {
                            viewId = R.id.title_view;
                            TextView titleView = (TextView) ViewFinder.findView(rootView, R.id.title_view);
                            if (titleView != null) {
                                viewId = R.id.label_text;
                                TextView textView = (TextView) ViewFinder.findView(rootView, R.id.label_text);
                                if (textView != null) {
                                    viewId = R.id.text_device;
                                    // text_device must exist, but it is not passed to the binding.
                                    if (ViewFinder.findView(rootView, R.id.text_device) != null) {
                                        viewId = R.id.tv_pre_register;
                                        TextView firstOptionView = (TextView) ViewFinder.findView(rootView, R.id.tv_pre_register);
                                        if (firstOptionView != null) {
                                            viewId = R.id.tv_biometry_option;
                                            TextView secondOptionView = (TextView) ViewFinder.findView(rootView, R.id.tv_biometry_option);
                                            if (secondOptionView != null) {
                                                viewId = R.id.text_code;
                                                TextView thirdOptionView = (TextView) ViewFinder.findView(rootView, R.id.text_code);
                                                if (thirdOptionView != null) {
                                                    viewId = R.id.text_password;
                                                    TextView fourthOptionView = (TextView) ViewFinder.findView(rootView, R.id.text_password);
                                                    if (fourthOptionView != null) {
                                                        viewId = R.id.tv_password_option;
                                                        TextView fifthOptionView = (TextView) ViewFinder.findView(rootView, R.id.tv_password_option);
                                                        if (fifthOptionView != null) {
                                                            // Every lookup succeeded, so the method returns here
                                                            // and never reaches the throw below.
                                                            this.binding = new TransactionDetailsBinding((LinearLayout)rootView, editText, footer, initialisationLayout, firstOptionLayout, secondOptionLayout, titleView, textView, firstOptionView, secondOptionView, thirdOptionView, fourthOptionView, fifthOptionView);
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
        // Reached only when one of the lookups returned null.
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean isSessionTimeoutEnabled() {
        return false;
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        this.binding.footer.title_text.setText(R.string.biometric_title_text);
        this.biometricState = new BiometricPresenter(this);
        this.binding.editText.setOnEditorActionListener(new ActivityEditorActionListener(11, this));
        // An absent extra counts as false, which hides the initialisation layout.
        boolean initialisation = this.getIntent().getBooleanExtra("EXTRA_INITIALISATION", false);
        if (initialisation) {
            this.binding.initialisationLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.initialisationLayout.setVisibility(View.GONE);
        }
        // Stored on the presenter so navigateToNextScreen can choose between the forward path and
        // handleBack.
        this.biometricState.initialisation = initialisation;
        // On first creation the presenter starts in state 1; after recreation the value saved in
        // onSaveInstanceState is used instead, so a saved 3 gives restoreState(3).
        int restoredState = savedInstanceState != null ? savedInstanceState.getInt("EXTRA_INITIALISATION") : 1;
        this.biometricState.restoreState(restoredState);
        // Below API 28 the executor posts to a Handler on the main looper; from API 28
        // ContextCompat supplies the main executor, so prompt callbacks run on the main thread
        // either way.
        Executor executor = Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? ExecutorCompat.create(new Handler(this.getMainLooper())) : ContextCompat.getMainExecutor(this);
        BiometricCallback callback = new BiometricCallback(this, 1);
        this.biometricPrompt = new BiometricPrompt(this, executor, callback);
        // The dialog text takes the app name as its format argument, as does the screen title
        // below.
        this.promptInfo = android.support.v4.media.session.a_2.promptInfo(this.getString(R.string.biometric_dialog_title),
                this.getString(R.string.biometric_dialog_text, this.getString(R.string.app_name)),
                this.getString(R.string.biometric_dialog_cancel_button) );
        this.binding.titleView.setText(this.getString(R.string.labels_biometric_screen_title, this.getString(R.string.app_name)));
        // One listener class serves all five options, told apart by the indexes 0 to 4.
        this.binding.firstOptionView.setOnClickListener(new RegisterBiometricClickListener(this, 0));
        this.binding.secondOptionView.setOnClickListener(new RegisterBiometricClickListener(this, 1));
        this.binding.thirdOptionLayout.setOnClickListener(new RegisterBiometricClickListener(this, 2));
        this.binding.fourthOptionLayout.setOnClickListener(new RegisterBiometricClickListener(this, 3));
        this.binding.fifthOptionView.setOnClickListener(new RegisterBiometricClickListener(this, 4));
    }

    public final void navigateToNextScreen() {
        // Set from the intent extra in onActivityReady.
        if (this.biometricState.initialisation) {
            DaoSession session = NewsRepository.getInstance().manager.session;
            // Reads the single stored news message; with none, unique() returns null and the menu
            // opens.
            NewsMessage newsMessage = session.getNewsMessageDao().queryBuilder().unique();
            if (newsMessage != null && !newsMessage.isRead()) {
                Intent intent = new Intent(this, MessageActivity.class);
                // setFlags replaces any flags already on the intent rather than adding to them.
                intent.setFlags(268468224);
                this.startActivity(intent);
            } else {
                this.navigateTo(MenuActivity.class);
            }
        } else {
            // Outside initialisation, handleBack decides where to go.
            this.handleBack();
        }
    }
}
