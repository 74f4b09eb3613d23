/*
 * Callbacks for the authentication screen, written as one Function1 that switches on the kind
 * chosen at construction and always returns Unit. Kind 0 swaps the screen between its biometric
 * and password layouts. Kind 1 navigates after a one-shot login result, using the redirect extra
 * on the activity's intent. Kind 2 routes errors, and kind 3 shows or hides the loading overlay.
 * Kind 4 and any other kind each show a dialog once per one-shot value. Every branch that touches
 * the UI reads the activity's binding again before each use, and throws if that binding was never
 * assigned.
 */
package amb.auth.listeners;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;

import app.binding.TransactionDetailsBinding;
import app.callbacks.ActivityAction;
import app.common.ui.OneShotValue;
import app.ui.SettingsDialogFragment;
import app.error.ErrorHandler;
import app.session3.BiometricPrefs;
import app.util2.AppUtils;
import views.ViewFinder;

import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.alerts.alertshome.AlertsActivity;
import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.auth.data.RootedDeviceException;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.message.MessageActivity;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.validation.ValidationActivity;
import com.norlerio.amb.validation.remittances.RemittancesActivity;

import h0.G_2;
import h0.k_2;

/**
 * The argument type expected by invoke depends on kind: an Integer for 0, a OneShotValue for 1, 4
 * and the default, a Throwable for 2, and a Boolean for 3.
 */
public final class AuthenticationObserver extends Lambda implements Function1 {
    /**
     * Kinds 0 to 4 have their own branches; every other value takes the change-password dialog
     * branch.
     */
    public final int kind;
    public final AuthenticationActivity activity;

    public AuthenticationObserver(AuthenticationActivity authenticationActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = authenticationActivity;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    // State 1 shows the biometric login, any other state the password login
                    Integer state = (Integer) o;
                    AuthenticationActivity activity = this.activity;
                    TransactionDetailsBinding binding;
                    // A null state also fails the comparison, so a missing value gives the
                    // password layout.
                    if (state == null || state.intValue() != 1) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.biometricButton.setImageResource(2131230964);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Removing the listener makes the biometric button inert while the
                        // password layout is showing.
                        binding.biometricButton.setOnClickListener(null);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The password field is emptied each time this layout is applied, so no
                        // earlier text remains when the screen switches back to the password
                        // layout.
                        binding.passwordInput.getText().clear();
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppUtils.makeGone(binding.biometricGroup);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppUtils.makeVisible(binding.passwordGroup);
                        // When the ViewFinder flag is off, this branch leaves the optional
                        // action's visibility unchanged instead of hiding it.
                        if (ViewFinder.isOptionalActionEnabled()) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppUtils.makeVisible(binding.optionalAction);
                        }
                        // The switch for turning biometrics on appears only when biometrics are
                        // already enabled in the stored preferences.
                        if (BiometricPrefs.getApp().isBiometricEnabled()) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppUtils.makeVisible(binding.biometricSwitch);
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppUtils.makeGone(binding.biometricSwitch);
                        }
                    } else {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.biometricButton.setImageResource(2131230953);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Action 6 has no branch of its own in AuthenticationClickListener, so a
                        // tap falls to its default branch and calls startBiometricAuth.
                        AuthenticationClickListener listener = new AuthenticationClickListener(activity, 6);
                        binding.biometricButton.setOnClickListener(listener);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppUtils.makeVisible(binding.biometricGroup);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppUtils.makeGone(binding.passwordGroup);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // In the biometric layout the switch is hidden whatever the preferences
                        // say.
                        AppUtils.makeGone(binding.biometricSwitch);
                        // As in the password branch, the optional action is changed only when the
                        // flag is on; otherwise it keeps its current visibility.
                        if (ViewFinder.isOptionalActionEnabled()) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AppUtils.makeGone(binding.optionalAction);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // consume() may yield null, and in that case nothing happens at all.
                    Boolean hasMessage = (Boolean) ((OneShotValue) o).consume();
                    if (hasMessage != null) {
                        boolean booleanValue = hasMessage;
                        AuthenticationActivity activity = this.activity;
                        // True sends the user to MessageActivity, started with the same intent
                        // flags used for the other full restarts in this file.
                        if (booleanValue) {
                            Intent intent = new Intent(activity, MessageActivity.class);
                            intent.setFlags(268468224);
                            activity.startActivity(intent);
                        } else {
                            // The redirect extra picks the destination. For example, "ACCOUNTS"
                            // opens GroupsOfAccountsActivity, an unknown value such as "PAYMENTS"
                            // opens MenuActivity with the extra passed on, and a missing extra
                            // opens MenuActivity through navigateTo with no extra.
                            String stringExtra = activity.getIntent().getStringExtra("extra_redirect_module");
                            if (stringExtra != null) {
                                switch (stringExtra) {
                                    case "TREASURY":
                                        activity.navigateTo(ForecastStatementsActivity.class);
                                        break;
                                    case "ACCOUNTS":
                                        activity.navigateTo(GroupsOfAccountsActivity.class);
                                        break;
                                    case "SUPERVISOR":
                                        activity.navigateTo(SupervisorObjectsActivity.class);
                                        break;
                                    case "VALIDATION":
                                        {
                                            Intent intent;
                                            // Validation opens RemittancesActivity when either
                                            // remittance mode is on, otherwise ValidationActivity.
                                            // It is started directly with flags rather than
                                            // through navigateTo.
                                            if (!ViewFinder.isRemittanceMode() && !ViewFinder.isRemittanceValidationMode()) {
                                                intent = new Intent(activity, ValidationActivity.class);
                                            } else {
                                                intent = new Intent(activity, RemittancesActivity.class);
                                            }
                                            intent.setFlags(268468224);
                                            activity.startActivity(intent);
                                            break;
                                        }
                                    case "ALERTS":
                                        activity.navigateTo(AlertsActivity.class);
                                        break;
                                    default:
                                        {
                                            Intent intent = new Intent(activity, MenuActivity.class);
                                            intent.setFlags(268468224);
                                            intent.putExtra("extra_redirect_module", stringExtra);
                                            activity.startActivity(intent);
                                            break;
                                        }
                                }
                            } else {
                                activity.navigateTo(MenuActivity.class);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Throwable error = (Throwable) o;
                    // A null error is ignored, so clearing the error value causes no UI change.
                    if (error != null) {
                        // A rooted-device error sends the user back to LoginActivity with an error
                        // string resource; every other error goes to ErrorHandler with the
                        // activity.
                        boolean rooted = error instanceof RootedDeviceException;
                        AuthenticationActivity activity = this.activity;
                        if (rooted) {
                            LoginActivity.startWithError(activity, 2131886371);
                        } else {
                            ErrorHandler.handle(activity, error);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Boolean visible = (Boolean) o;
                    // A null value throws a NullPointerException here, so this branch needs a
                    // non-null Boolean.
                    Intrinsics.checkNotNullExpressionValue(visible, "visible");
                    boolean booleanValue = visible;
                    AuthenticationActivity activity = this.activity;
                    TransactionDetailsBinding binding;
                    if (booleanValue) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppUtils.makeVisible(binding.loadingOverlay);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The keyboard is hidden while the overlay covers the screen. Hiding the
                        // overlay does not bring the keyboard back.
                        ViewFinder.hideKeyboard(activity, binding.passwordInput);
                    } else {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppUtils.makeGone(binding.loadingOverlay);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                // A non-null Unit from consume() triggers the dialog once. The dialog is built
                // around ActivityAction(16, activity) and passed with the activity's m() result
                // and the tag "success_dialog" to T, but only when q() returns false.
                if ((Unit) ((OneShotValue) o).consume() != null) {
                    AuthenticationActivity activity = this.activity;
                    SettingsDialogFragment dialog = SettingsDialogFragment.newMessageInstance(new ActivityAction(16, activity));
                    G_2 fragmentManager = activity.m();
                    if (!dialog.q()) {
                        dialog.T(fragmentManager, "success_dialog");
                    }
                }
                return Unit.INSTANCE;
            // Every kind other than 0 to 4 comes here: a consumed non-null Unit shows
            // ChangePasswordDialog under the tag "change_temporary_pass".
            default:
                if ((Unit) ((OneShotValue) o).consume() != null) {
                    k_2 dialog = new ChangePasswordDialog();
                    G_2 fragmentManager = this.activity.m();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialog.T(fragmentManager, "change_temporary_pass");
                }
                return Unit.INSTANCE;
        }
    }
}
