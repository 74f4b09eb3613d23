/*
 * Runs the sign-in screen, accepting either a typed password or a biometric prompt, and reacts to
 * AuthenticationViewModel state. initViews builds the binding, which createContentView and every
 * later step read. onActivityReady then creates the view model, the prompt and the click
 * listeners, and subscribes AuthenticationObserver variants to the model's LiveData. onResume
 * starts the prompt while the model's authState holds 1, and startBiometricAuth moves it to 2 on
 * an invalidated key. A typed password goes through submitPassword to login, and a back press must
 * be repeated before the home screen is shown.
 */
package com.norlerio.amb.auth.authentication;

import app.format.CurrencyFormatter;

import views.ViewFinder;

import runnables.DelayedAction;

import androidx.core.content.ContextCompat;

import androidx.core.os.ExecutorCompat;

import app.binding.TransactionDetailsBinding;

import app.util2.AppUtils;
import app.util2.ViewModelProviderWrapper;

import amb.auth.listeners.AuthenticationClickListener;
import amb.auth.listeners.AuthenticationObserver;
import amb.auth.listeners.BiometricCallback;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.a_2;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.R;

import app.dialog.MessageFragment;
import app.listeners.ActivityEditorActionListener;
import app.navigation.BaseActivity;
import app.remittance.details.DetailClickListener;
import app.remittance.details.ForwardingObserver;
import app.session3.BiometricPrefs;
import app.work.AccountsUtil;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.Executor;

public final class AuthenticationActivity extends BaseActivity {

    /**
     * Armed by the first back press; while it is true, the next press in handleBack sends the user
     * to the home screen.
     */
    public boolean exitPending;
    /**
     * Set in onActivityReady; onResume dereferences it, so that setup must have run before the
     * first resume.
     */
    public AuthenticationViewModel authenticationViewModel;
    /**
     * Built in onActivityReady on a main-thread executor; authentication results go to
     * BiometricCallback.
     */
    public BiometricPrompt biometricPrompt;
    /**
     * Built once in onActivityReady and reused on every startBiometricAuth call.
     */
    public BiometricPrompt.PromptInfo promptInfo;
    /**
     * Null until initViews finds every required view; createContentView, the listener wiring and
     * submitPassword all read it.
     */
    public TransactionDetailsBinding binding;

    @Override
    public final void onResume() {
        super.onResume();
        // authState's value is itself a MutableLiveData, so the Integer is unwrapped twice; a null
        // state counts as not 1.
        Integer state = (Integer) ((MutableLiveData) authenticationViewModel.authState.getValue()).getValue();
        // Only state 1 starts the prompt; startBiometricAuth sets 2 on an invalidated key, so
        // later resumes skip the prompt.
        if (state != null && state == 1) {
            startBiometricAuth();
        }
    }

    @Override
    public final View createContentView() {
        // Throws a NullPointerException if initViews has not yet built the binding.
        return (FrameLayout) binding.root;
    }

    // Binds the layout's views, failing on the first required view that is missing.
    @Override
    public final void initViews() {
        // Inflated without a parent, so the returned view is the layout's own root, which becomes
        // the binding root.
        View view = getLayoutInflater().inflate(2131558434, null, false);
        // id always holds the view about to be looked up, so on failure the exception names the
        // first missing one. The Barrier, the second ImageView and four TextViews are only checked
        // for presence: they are required but not kept in the binding.
        int id = 2131361883;
        if ((Barrier) ViewFinder.findChildViewById(view, 2131361883) != null) {
            id = 2131362025;
            EditText passwordInput = (EditText) ViewFinder.findChildViewById(view, 2131362025);
            if (passwordInput != null) {
                id = 2131362073;
                Group firstGroup = (Group) ViewFinder.findChildViewById(view, 2131362073);
                if (firstGroup != null) {
                    id = 2131362081;
                    Group secondGroup = (Group) ViewFinder.findChildViewById(view, 2131362081);
                    if (secondGroup != null) {
                        id = 2131362121;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131362121);
                        if (imageView != null) {
                            id = 2131362123;
                            if ((ImageView) ViewFinder.findChildViewById(view, 2131362123) != null) {
                                id = 2131362268;
                                FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, 2131362268);
                                if (frameLayout != null) {
                                    id = 2131362681;
                                    TextView firstText = (TextView) ViewFinder.findChildViewById(view, 2131362681);
                                    if (firstText != null) {
                                        id = 2131362683;
                                        TextView secondText = (TextView) ViewFinder.findChildViewById(view, 2131362683);
                                        if (secondText != null) {
                                            id = 2131362705;
                                            TextView thirdText = (TextView) ViewFinder.findChildViewById(view, 2131362705);
                                            if (thirdText != null) {
                                                id = 2131362773;
                                                TextView fourthText = (TextView) ViewFinder.findChildViewById(view, 2131362773);
                                                if (fourthText != null) {
                                                    id = 2131362843;
                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131362843) != null) {
                                                        id = 2131362877;
                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131362877) != null) {
                                                            id = 2131362887;
                                                            TextView fifthText = (TextView) ViewFinder.findChildViewById(view,
                                                                    2131362887);
                                                            if (fifthText != null) {
                                                                id = 2131362888;
                                                                if ((TextView) ViewFinder.findChildViewById(view, 2131362888) != null) {
                                                                    id = 2131362966;
                                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131362966) != null) {
                                                                        id = 2131362967;
                                                                        TextView sixthText = (TextView) ViewFinder.findChildViewById(view,
                                                                                2131362967);
                                                                        if (sixthText != null) {
                                                                            id = 2131362969;
                                                                            TextView seventhText = (TextView) ViewFinder.findChildViewById(view,
                                                                                    2131362969);
                                                                            if (seventhText != null) {
                                                                                // Arguments must follow the
                                                                                // TransactionDetailsBinding constructor order, and
                                                                                // the root is cast to FrameLayout, so the layout's
                                                                                // root must be one.
                                                                                binding = new TransactionDetailsBinding((FrameLayout) view,
                                                                                        passwordInput, firstGroup, secondGroup, imageView,
                                                                                        frameLayout, firstText, secondText, thirdText,
                                                                                        fourthText, fifthText, sixthText, seventhText);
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
        // Reached only after a lookup returned null; getResourceName turns the last id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleBack() {
        // Two-press exit: the first press only arms exitPending and shows a hint, and a press
        // while armed goes home.
        if (exitPending) {
            // ACTION_MAIN with CATEGORY_HOME brings the launcher forward; the activity is not
            // finished, so it stays in its task.
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(homeIntent);
        } else {
            exitPending = true;
            Toast.makeText(this, R.string.hint_back_again_to_exit, Toast.LENGTH_SHORT).show();
            // If the thread has no looper, the hint still shows but no delayed action is posted.
            Looper looper = Looper.myLooper();
            if (looper != null) {
                Handler handler = new Handler(looper);
                // DelayedAction 19 with this activity runs 2000 ms after the first press.
                handler.postDelayed(new DelayedAction(19, this), 2000);
            }
        }
    }

    @Override
    public final void onActivityReady(Bundle savedInstanceState) {
        authenticationViewModel = new ViewModelProviderWrapper(this)
                .get(AuthenticationViewModel.class);
        // From API 28 the context's main executor is used; below that a Handler on the main looper
        // is wrapped, so prompt callbacks run on the main thread in both cases.
        Executor executor = (Build.VERSION.SDK_INT >= 28) ? ContextCompat.getMainExecutor(this) :
                ExecutorCompat.create(new Handler(getMainLooper()));
        // Created here so that startBiometricAuth, which onResume may call, always has a prompt to
        // show.
        biometricPrompt = new BiometricPrompt(this, executor, new BiometricCallback(this, 0));
        // Title, subtitle with the app name filled in, and the cancel button text, in that order.
        promptInfo = a_2.promptInfo(getString(R.string.hint_biometric_login_auth),
                getString(R.string.hint_biometric_auth_subtitle, getString(R.string.app_name)),
                getString(R.string.hint_cancel));
        // Each listener gets this activity and a variant number that picks its action; numbers 4
        // and 5 are reserved for the biometric views below.
        binding.passwordInput.setOnEditorActionListener(new ActivityEditorActionListener(6, this));
        binding.submitButton.setOnClickListener(new AuthenticationClickListener(this, 0));
        binding.actionView1.setOnClickListener(new AuthenticationClickListener(this, 1));
        binding.detailView.setOnClickListener(new DetailClickListener(this, 8, binding));
        binding.actionView2.setOnClickListener(new AuthenticationClickListener(this, 2));
        binding.actionView3.setOnClickListener(new AuthenticationClickListener(this, 3));
        setupBiometricVisibility();
        observeViewModel();
    }

    /**
     * Decides once, during setup, whether the biometric entry points exist on screen.
     */
    private void setupBiometricVisibility() {
        View biometricTextView = binding.biometricTextView;
        View biometricView = binding.biometricView;
        // Listeners are attached only when biometrics are available, so the hidden views never get
        // click handlers.
        if (ViewFinder.isBiometricAvailable()) {
            AppUtils.makeVisible(biometricView);
            AppUtils.makeVisible(biometricTextView);
            biometricTextView.setOnClickListener(new AuthenticationClickListener(this, 4));
            biometricView.setOnClickListener(new AuthenticationClickListener(this, 5));
        } else {
            AppUtils.makeGone(biometricView);
            AppUtils.makeGone(biometricTextView);
        }
    }

    private void observeViewModel() {
        // Each observer is bound to this activity's lifecycle, so LiveData delivers values only
        // while it is started and drops the observer on destroy; the AuthenticationObserver number
        // picks the handler, and each is wrapped in ForwardingObserver 19.
        authenticationViewModel.errorEvent.observe(this, new ForwardingObserver(
                new AuthenticationObserver(this, 2), 19));
        // errorEvent and loadingState are plain LiveData fields, while the four that follow are
        // reached through their LazyProperty as MutableLiveData.
        authenticationViewModel.loadingState.observe(this, new ForwardingObserver(
                new AuthenticationObserver(this, 3), 19));
        ((MutableLiveData) authenticationViewModel.authState.getValue()).observe(this, new ForwardingObserver(
                new AuthenticationObserver(this, 0), 19));
        ((MutableLiveData) authenticationViewModel.errorEvent2.getValue()).observe(this, new ForwardingObserver(
                new AuthenticationObserver(this, 5), 19));
        ((MutableLiveData) authenticationViewModel.dataLoadState.getValue()).observe(this, new ForwardingObserver(
                new AuthenticationObserver(this, 4), 19));
        ((MutableLiveData) authenticationViewModel.loginResult.getValue()).observe(this, new ForwardingObserver(
                new AuthenticationObserver(this, 1), 19));
    }

    /**
     * When a_2.isKeyInvalidated() holds, no prompt is shown: biometric login is turned off, its
     * switch-off marked to be sent, authState moves to 2 so later resumes no longer start the prompt, and the biometric_invalidated dialog is shown
     * unless dialog.q() holds.
     */
    public final void startBiometricAuth() {
        if (a_2.isKeyInvalidated()) {
            a_2.turnOff();
            BiometricPrefs.getApp().setBiometricOffPending(true);
            ((MutableLiveData) authenticationViewModel.authState.getValue()).setValue(2);
            MessageFragment dialog = new MessageFragment(0);
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (!dialog.q()) {
                dialog.T(fragmentManager, "biometric_invalidated");
            }
        } else {
            // The outcome reaches BiometricCallback on the executor chosen in onActivityReady.
            biometricPrompt.authenticate(promptInfo);
        }
    }

    /**
     * Entry point for a typed password, reached from the submit button and the keyboard action.
     */
    public final void submitPassword() {
        EditText passwordView = binding.passwordInput;
        // A missing field or blank text shows message_empty_password and makes no login call.
        if (passwordView == null || CurrencyFormatter.isBlank(passwordView.getText().toString())) {
            AccountsUtil.showMessage(this, getString(R.string.message_empty_password), 0);
        } else {
            EditText passwordView2 = binding.passwordInput;
            // Passes the text as entered to login, which requests an integrity token before the
            // password is handed on.
            authenticationViewModel.login(passwordView2.getText().toString());
        }
    }
}
