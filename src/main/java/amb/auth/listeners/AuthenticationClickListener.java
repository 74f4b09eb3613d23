/*
 * A click listener for the authentication screen that picks its behaviour from the integer action
 * given at construction. The actions are: submit the password, switch to password entry, show a
 * hint snackbar, sign out and restart at the login screen, open one of two links held in string
 * resources, or start biometric authentication. Each branch reaches into the owning activity's
 * binding or view model. Those properties throw an uninitialised-property exception if they are
 * used before the activity sets them.
 */
package amb.auth.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import app.binding.TransactionDetailsBinding;
import views.ViewFinder;
import app.work.AccountsUtil;
import app.session3.AppData;
import feedback.NullCheck;

import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.auth.authentication.AuthenticationViewModel;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.common.app.AmbApplication;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is created per button, and the action fixed at construction decides everything
 * onClick does.
 */
public final class AuthenticationClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 each have their own branch; any other value, including the 6 that
     * AuthenticationObserver passes for the biometric button, falls to the default branch.
     */
    public final int action;
    public final AuthenticationActivity activity;

    public AuthenticationClickListener(AuthenticationActivity authenticationActivity, int action) {
        this.action = action;
        this.activity = authenticationActivity;
    }

    @Override
    public final void onClick(View view) {
        final AuthenticationActivity authenticationActivity = this.activity;
        switch (this.action) {
            // Hands the typed password to the activity's own submit logic.
            case 0:
                {
                    Intrinsics.checkNotNullParameter(authenticationActivity, "this$0");
                    authenticationActivity.submitPassword();
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(authenticationActivity, "this$0");
                    TransactionDetailsBinding transactionDetailsBinding = authenticationActivity.binding;
                    // If the binding was never assigned, the helper throws, so the code never
                    // continues with a null binding.
                    if (transactionDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewFinder.showKeyboard(authenticationActivity, transactionDetailsBinding.passwordInput);
                    AuthenticationViewModel authenticationViewModel = authenticationActivity.authenticationViewModel;
                    if (authenticationViewModel != null) {
                        ((MutableLiveData) authenticationViewModel.authState.getValue()).setValue(1);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                        throw null;
                    }
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(authenticationActivity, "this$0");
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    TransactionDetailsBinding transactionDetailsBinding2 = authenticationActivity.binding;
                    // Here the clicked view is both the source of the string's Context and the
                    // anchor for the snackbar, shown with the style from NullCheck.typeOf(4).
                    if (transactionDetailsBinding2 != null) {
                        ViewFinder.showKeyboard(authenticationActivity, transactionDetailsBinding2.passwordInput);
                        String message = view.getContext().getString(2131886798);
                        NullCheck.showSnackbar(NullCheck.typeOf(4), view, message);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            case 3:
                {
                    Intrinsics.checkNotNullParameter(authenticationActivity, "this$0");
                    // The stored data, the work observation and the accounts cache are all handled
                    // before LoginActivity starts, so the login screen opens only after the clear
                    // has run.
                    AppData.clearAllData();
                    AmbApplication.current.observeWorkInfo();
                    AccountsUtil.clearCache();
                    Intent intent = new Intent(authenticationActivity, LoginActivity.class);
                    intent.setFlags(268468224);
                    authenticationActivity.startActivity(intent);
                    return;
                }
            case 4:
                {
                    Intrinsics.checkNotNullParameter(authenticationActivity, "this$0");
                    // The link text comes from a string resource and opens through an ACTION_VIEW
                    // intent; if no installed app handles the URI, startActivity throws
                    // ActivityNotFoundException.
                    authenticationActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(authenticationActivity.getString(2131886468))));
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(authenticationActivity, "this$0");
                    authenticationActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(authenticationActivity.getString(2131886458))));
                    return;
                }
            // Reached for action 6 and for every value outside 0 to 5.
            default:
                {
                    Intrinsics.checkNotNullParameter(authenticationActivity, "this$0");
                    authenticationActivity.startBiometricAuth();
                    return;
                }
        }
    }
}
