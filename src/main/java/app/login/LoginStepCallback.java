/*
 * Runs the login sequence as a chain of callbacks that share one LoginState. Mode 0 checks the
 * Play Integrity result and sends the credentials, mode 1 handles authentication and requests a
 * unique app id, mode 2 stores that id and registers the device, and any other mode keeps the
 * first news message. In run(), mode 3 either calls completeLogin or opens the password-change
 * dialog, while the other branch saves session data, alert settings and the app id and then
 * navigates. Each step builds the next callback with the same state, so fields filled early
 * (authResponse, passMustBeChanged, uniqueAppId, newsMessage) are read by later steps.
 */
package app.login;

import android.support.v4.media.session.a_2;
import app.api.ApiConfig;
import app.auth.request.ActivityRequestHandler;
import app.callback.ResponseListener;
import app.callback.RunnableTask;
import container.AppContainer;
import app.rx.errors.ErrorChecks;
import app.format.CurrencyFormatter;
import mappers.ErrorMapper;
import observers.Disposable;
import app.repository.NewsRepository;
import app.request.RequestParams;
import app.rx.Subscription;
import app.session3.AppData;
import app.session3.BiometricPrefs;
import state.LoginState;
import androidx.fragment.app.FragmentManager;
import app.util.AppUtils;
import views.ViewFinder;
import app.work.AccountsUtil;
import app.wrapper.ErrorSafeObserver;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.norlerio.amb.auth.biometric.RegisterBiometricActivity;
import com.norlerio.amb.auth.data.AuthResponse;
import com.norlerio.amb.auth.data.PlayIntegrityResponse;
import com.norlerio.amb.auth.data.UniqueAppIdResponse;
import com.norlerio.amb.auth.initialisation.LoginActivity;
import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.auth.NewsMessage;
import com.norlerio.amb.database.entities.auth.User;
import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.message.MessageActivity;
import com.norlerio.amb.network.model.RequestResponse;

import java.util.List;

/**
 * The mode, fixed in the constructor, picks the branch in both onResponse and run, so a single
 * class acts as both the response listener and the deferred task.
 */
public final class LoginStepCallback implements ResponseListener, RunnableTask {
    public final int mode;
    public final LoginState state;

    public LoginStepCallback(LoginState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public void onResponse(Object obj) {
        switch (this.mode) {
            case 0:
                LoginState state = this.state;
                LoginActivity loginActivity = state.activity;
                // Goes on only when ActivityRequestHandler.handleResponse returns true; otherwise
                // this step does nothing more.
                if (new ActivityRequestHandler(loginActivity).handleResponse((RequestResponse) obj)) {
                    // When the integrity result reports an unsecured device, no credentials are
                    // sent and only a message resource is shown.
                    if (((PlayIntegrityResponse) ((RequestResponse) obj).getData()).isSecuredDevice()) {
                        ViewFinder.hideKeyboard(loginActivity, (EditText) loginActivity.binding.passwordInput);
                        ActivityRequestHandler activityRequestHandler = new ActivityRequestHandler(loginActivity);
                        String password = ((EditText) loginActivity.binding.passwordInput).getText().toString();
                        String identifier = ((EditText) loginActivity.binding.usernameInput).getText().toString();
                        // Builds the "authent" request: the username goes under
                        // identifiant_init_mobile, plus the password, device id, client type,
                        // equipment_type 1 and language. The result goes to a mode-1 callback for
                        // the same state, paired with LoginCallbacks.
                        RequestParams requestParams = new RequestParams("authent");
                        requestParams.addParam(identifier, "identifiant_init_mobile");
                        requestParams.addParam(password, "password");
                        requestParams.addDeviceId();
                        requestParams.addClientType();
                        requestParams.params.put("equipment_type", 1);
                        requestParams.addLanguage();
                        // getClass() on the static instance throws NullPointerException if
                        // ApiConfig.instance is null, before apiService is touched.
                        ApiConfig.instance.getClass();
                        activityRequestHandler.subscribe(ApiConfig.apiService.login(AccountsUtil.getSessionToken(), requestParams.params)).subscribeWith(new Disposable(new LoginStepCallback(state, 1), new LoginCallbacks(loginActivity)));
                        return;
                    }
                    loginActivity.showMessage(2131886371);
                    return;
                }
                return;
            case 1:
                LoginState state2 = this.state;
                state2.getClass();
                // A response counts as blocked only if it has an error whose string, parsed as an
                // int and mapped by codeFromHttpStatus, gives 2. A non-numeric error string makes
                // parseInt throw.
                boolean blocked = ((RequestResponse) obj).hasError() && AppUtils.codeFromHttpStatus(Integer.parseInt(((RequestResponse) obj).getError())) == 2;
                LoginActivity loginActivity2 = state2.activity;
                if (blocked) {
                    loginActivity2.showMessage(2131886462);
                    return;
                } else if (new ActivityRequestHandler(loginActivity2).handleResponse((RequestResponse) obj)) {
                    // A handled response whose isAuth is false shows the same message as the
                    // blocked case.
                    if (((AuthResponse) ((RequestResponse) obj).getData()).isAuth()) {
                        // authResponse and passMustBeChanged are stored here because run() reads
                        // them later. Each successful step also replaces the container's session
                        // id with the one in the response.
                        state2.authResponse = (AuthResponse) ((RequestResponse) obj).getData();
                        AppContainer.getInstance().setSessionId(((RequestResponse) obj).getSessionId());
                        state2.passMustBeChanged = state2.authResponse.isPassMustBeChanged();
                        ActivityRequestHandler activityRequestHandler2 = new ActivityRequestHandler(loginActivity2);
                        // Requests the unique app id with the session id, client type and device
                        // id, and the result goes on to mode 2.
                        RequestParams requestParams2 = new RequestParams("getUniqueAppId");
                        requestParams2.addSessionId();
                        requestParams2.addClientType();
                        requestParams2.addDeviceId();
                        ApiConfig.instance.getClass();
                        activityRequestHandler2.subscribe(ApiConfig.apiService.fetchUniqueAppId(AccountsUtil.getSessionToken(), requestParams2.params)).subscribeWith(new Disposable(new LoginStepCallback(state2, 2), new LoginCallbacks(loginActivity2)));
                        return;
                    }
                    loginActivity2.showMessage(2131886462);
                    return;
                } else {
                    return;
                }
            case 2:
                LoginState state3 = this.state;
                LoginActivity loginActivity3 = state3.activity;
                if (new ActivityRequestHandler(loginActivity3).handleResponse((RequestResponse) obj)) {
                    String uniqueAppId = ((UniqueAppIdResponse) ((RequestResponse) obj).getData()).getUniqueAppId();
                    // A blank app id shows a message and stops the chain before device
                    // registration.
                    if (!CurrencyFormatter.isBlank(uniqueAppId)) {
                        AppContainer.getInstance().setSessionId(((RequestResponse) obj).getSessionId());
                        state3.uniqueAppId = uniqueAppId;
                        // The password is put into AppContainer here; run() reads it back later
                        // when biometrics are available.
                        AppContainer.getInstance().setPassword(((EditText) loginActivity3.binding.passwordInput).getText().toString());
                        ActivityRequestHandler activityRequestHandler3 = new ActivityRequestHandler(loginActivity3);
                        String str = state3.uniqueAppId;
                        String deviceUniqueId = app.util2.AppUtils.getDeviceUniqueId();
                        ApiConfig.instance.getClass();
                        // Registers the device with the stored firebase token, the device's unique
                        // id and the app id just received.
                        Subscription subscription = activityRequestHandler3.subscribe(ApiConfig.apiService.registerDevice(AccountsUtil.getSessionToken(), RequestParams.createRegisterRequest(BiometricPrefs.getFirebase().prefs.getString("firebase_token"), deviceUniqueId, str).params));
                        // Unlike the earlier steps, the mode-3 callback goes to ErrorSafeObserver
                        // as a task, and Disposable here pairs ErrorMapper(5) with LoginCallbacks.
                        LoginStepCallback completionCallback = new LoginStepCallback(state3, 3);
                        ErrorMapper errorMapper = new ErrorMapper(5);
                        LoginCallbacks loginCallbacks = new LoginCallbacks(loginActivity3);
                        Disposable disposable = new Disposable(errorMapper, loginCallbacks);
                        // Only a NullPointerException may leave subscribe; other failures are reported and wrapped in one
                        try {
                            subscription.subscribeWith(new ErrorSafeObserver(disposable, completionCallback));
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            // Fatal throwables escape unchanged through throwIfFatal. Any other
                            // throwable is reported first and then wrapped, keeping it as the
                            // cause.
                            ErrorChecks.throwIfFatal(e);
                            plugins.CurrencyFormatter.reportError(e);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(e);
                            throw npe;
                        }
                        return;
                    }
                    loginActivity3.showMessage(2131886358);
                    return;
                }
                return;
            // Skips the response when it has an error, null data or an empty list. Otherwise only
            // the first NewsMessage is kept, and only then is the session id updated.
            default:
                LoginState state4 = this.state;
                state4.getClass();
                if (((RequestResponse) obj).hasError() || ((RequestResponse) obj).getData() == null || ((List) ((RequestResponse) obj).getData()).isEmpty()) {
                    return;
                }
                state4.newsMessage = (NewsMessage) ((List) ((RequestResponse) obj).getData()).get(0);
                AppContainer.getInstance().setSessionId(((RequestResponse) obj).getSessionId());
                return;
        }
    }

    @Override
    public void run() {
        LoginState state = this.state;
        switch (this.mode) {
            case 3:
                // When no password change is needed, login finishes through state.completeLogin().
                // Otherwise a UrlEditFragment is built with arg_mode 1, kept on the activity and
                // shown under the tag "change_pass".
                if (!state.passMustBeChanged) {
                    state.completeLogin();
                    return;
                }
                LoginActivity loginActivity = state.activity;
                LoginCallbacks loginCallbacks = new LoginCallbacks(loginActivity);
                UrlEditFragment urlEditFragment = new UrlEditFragment(loginCallbacks);
                Bundle bundle = new Bundle();
                bundle.putInt("arg_mode", 1);
                urlEditFragment.setArguments(bundle);
                loginActivity.urlEditFragment = urlEditFragment;
                FragmentManager supportFragmentManager = loginActivity.getSupportFragmentManager();
                // show is skipped if the fragment already reports being added.
                if (urlEditFragment.isAdded()) {
                    return;
                }
                urlEditFragment.show(supportFragmentManager, "change_pass");
                return;
            // The session id (empty when null) and, if biometric authentication is possible, the
            // password are read before AppData.clearAllData and written back after it. Without
            // biometrics the password is not restored.
            default:
                state.getClass();
                User user = AppContainer.getInstance().getUser();
                String sessionId = user.getSessionId() != null ? user.getSessionId() : "";
                boolean biometricAvailable = a_2.canAuthenticate();
                String password = biometricAvailable ? AppContainer.getInstance().getPassword() : "";
                AppData.clearAllData();
                if (biometricAvailable) {
                    AppContainer.getInstance().setPassword(password);
                }
                // The news message from the earlier step is saved only after the clear.
                if (state.newsMessage != null) {
                    NewsRepository.getInstance().saveMessage(state.newsMessage);
                }
                AppContainer.getInstance().setSessionId(sessionId);
                // authResponse comes from mode 1 and must not be null here. Its balance and
                // transaction alert flags go to storage prefs, and its push flags go to push
                // prefs.
                AuthResponse authResponse = state.authResponse;
                AppContainer.getInstance().setAuthResponse(authResponse);
                BiometricPrefs.getStoragePrefs().prefs.putBoolean("push_notif_on_balance", authResponse.isBalanceAlert());
                BiometricPrefs.getStoragePrefs().prefs.putBoolean("push_notif_on_transaction", authResponse.isTransactionAlert());
                BiometricPrefs.getPush().prefs.putBoolean("push_remittances", authResponse.isPushRemittances());
                BiometricPrefs.getPush().prefs.putBoolean("push_users", authResponse.isPushUsers());
                BiometricPrefs.getPush().prefs.putBoolean("push_profiles", authResponse.isPushProfiles());
                BiometricPrefs.getPush().prefs.putBoolean("push_issuer_accounts", authResponse.isPushIssuerAccounts());
                BiometricPrefs.getPush().prefs.putBoolean("push_companies", authResponse.isPushCompanies());
                BiometricPrefs.getPush().prefs.putBoolean("push_beneficiary_data", authResponse.isPushBeneficiaryData());
                BiometricPrefs.getPush().prefs.putBoolean("push_beneficiary_accounts", authResponse.isPushBeneficiaryAccounts());
                BiometricPrefs.getPush().prefs.putBoolean("push_int_transfer_templates", authResponse.isPushIntTransferTemplates());
                BiometricPrefs.getPush().prefs.putBoolean("push_psr_ara_alert", authResponse.isPushPsrAraAlert());
                AppContainer.getInstance().setUniqueAppId(state.uniqueAppId);
                AmbApplication.current.scheduleWidgetsWork();
                LoginActivity loginActivity2 = state.activity;
                // With biometrics available, the app opens RegisterBiometricActivity with
                // EXTRA_INITIALISATION, using the same flags as the MessageActivity intent below.
                if (biometricAvailable) {
                    Intent intent = new Intent(loginActivity2, RegisterBiometricActivity.class);
                    intent.putExtra("EXTRA_INITIALISATION", true);
                    intent.setFlags(268468224);
                    loginActivity2.startActivity(intent);
                    return;
                }
                // Without biometrics, the stored news message decides where to go: with none
                // stored or one already read, the app opens MenuActivity; an unread message opens
                // MessageActivity instead.
                NewsMessage newsMessage = NewsRepository.getInstance().manager.session.getNewsMessageDao().queryBuilder().unique();
                if (newsMessage == null || newsMessage.isRead()) {
                    loginActivity2.navigateTo(MenuActivity.class);
                    return;
                }
                Intent intent2 = new Intent(loginActivity2, MessageActivity.class);
                intent2.setFlags(268468224);
                loginActivity2.startActivity(intent2);
                return;
        }
    }
}
