/*
 * Handles the outcome of the save_options request sent from the push notifications screen, one
 * instance per outcome with kind choosing the path. On success it lets ActivityRequestHandler
 * judge the RequestResponse and, only if that passes, stores the new session id and copies every
 * alert flag from the SaveCalriVoResponse into BiometricPrefs. On error it shows an error dialog
 * for the Throwable. Both paths end by calling loadToggleStates on the PushNotificationsActivity
 * that is the holder's target.
 */
package calrivo;

import app.auth.request.ActivityRequestHandler;

import app.screen.ScreenHandler;

import container.AppContainer;

import app.session3.BiometricPrefs;

import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.parameters.pushnotifications.PushNotificationsActivity;
import com.norlerio.amb.parameters.pushnotifications.data.SaveCalriVoResponse;

import callbacks.ResponseListener;

import errors.ErrorDialogHelper;

public final class CalriVoCallback implements ResponseListener {
    // 0 handles a response, any other value handles an error
    public final int kind;
    /**
     * Its target is cast to PushNotificationsActivity on both paths, so this callback only works
     * with a handler that wraps that activity.
     */
    public final ScreenHandler holder;

    public CalriVoCallback(ScreenHandler screenHandler, int kind) {
        this.kind = kind;
        this.holder = screenHandler;
    }

    @Override // callbacks.ResponseListener
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                RequestResponse requestResponse = (RequestResponse) obj;
                PushNotificationsActivity activity = (PushNotificationsActivity) this.holder.target;
                // handleResponse decides whether the response counts as a success; when it returns
                // false neither the session id nor any pref is changed, yet the toggles are still
                // refreshed below.
                if (new ActivityRequestHandler(activity).handleResponse(requestResponse)) {
                    // The session id from the response replaces the one held by the container
                    // before any flag is written.
                    AppContainer.getInstance().setSessionId(requestResponse.getSessionId());
                    BiometricPrefs balancePrefs = BiometricPrefs.getStoragePrefs();
                    // The response data is expected to be a SaveCalriVoResponse; any other
                    // type throws ClassCastException here.
                    boolean isBalanceAlert = ((SaveCalriVoResponse) requestResponse.getData()).isBalanceAlert();
                    // Only the balance and transaction flags go to the getStoragePrefs store,
                    // under push_notif_on_balance and push_notif_on_transaction; code reading them
                    // must look in that store.
                    balancePrefs.prefs.putBoolean("push_notif_on_balance", isBalanceAlert);
                    BiometricPrefs transactionPrefs = BiometricPrefs.getStoragePrefs();
                    boolean isTransactionAlert = ((SaveCalriVoResponse) requestResponse.getData()).isTransactionAlert();
                    transactionPrefs.prefs.putBoolean("push_notif_on_transaction", isTransactionAlert);
                    // From here on, all nine remaining flags go to the getPush store, each under a
                    // key named after its getter, for example isPushUsers to push_users.
                    BiometricPrefs remittancesPrefs = BiometricPrefs.getPush();
                    boolean isPushRemittances = ((SaveCalriVoResponse) requestResponse.getData()).isPushRemittances();
                    remittancesPrefs.prefs.putBoolean("push_remittances", isPushRemittances);
                    BiometricPrefs usersPrefs = BiometricPrefs.getPush();
                    boolean isPushUsers = ((SaveCalriVoResponse) requestResponse.getData()).isPushUsers();
                    usersPrefs.prefs.putBoolean("push_users", isPushUsers);
                    BiometricPrefs profilesPrefs = BiometricPrefs.getPush();
                    boolean isPushProfiles = ((SaveCalriVoResponse) requestResponse.getData()).isPushProfiles();
                    profilesPrefs.prefs.putBoolean("push_profiles", isPushProfiles);
                    BiometricPrefs issuerAccountsPrefs = BiometricPrefs.getPush();
                    boolean isPushIssuerAccounts = ((SaveCalriVoResponse) requestResponse.getData()).isPushIssuerAccounts();
                    issuerAccountsPrefs.prefs.putBoolean("push_issuer_accounts", isPushIssuerAccounts);
                    BiometricPrefs companiesPrefs = BiometricPrefs.getPush();
                    boolean isPushCompanies = ((SaveCalriVoResponse) requestResponse.getData()).isPushCompanies();
                    companiesPrefs.prefs.putBoolean("push_companies", isPushCompanies);
                    BiometricPrefs beneficiaryDataPrefs = BiometricPrefs.getPush();
                    boolean isPushBeneficiaryData = ((SaveCalriVoResponse) requestResponse.getData()).isPushBeneficiaryData();
                    beneficiaryDataPrefs.prefs.putBoolean("push_beneficiary_data", isPushBeneficiaryData);
                    BiometricPrefs beneficiaryAccountsPrefs = BiometricPrefs.getPush();
                    boolean isPushBeneficiaryAccounts = ((SaveCalriVoResponse) requestResponse.getData()).isPushBeneficiaryAccounts();
                    beneficiaryAccountsPrefs.prefs.putBoolean("push_beneficiary_accounts", isPushBeneficiaryAccounts);
                    BiometricPrefs transferTemplatesPrefs = BiometricPrefs.getPush();
                    boolean isPushIntTransferTemplates = ((SaveCalriVoResponse) requestResponse.getData()).isPushIntTransferTemplates();
                    transferTemplatesPrefs.prefs.putBoolean("push_int_transfer_templates", isPushIntTransferTemplates);
                    BiometricPrefs psrAraAlertPrefs = BiometricPrefs.getPush();
                    boolean isPushPsrAraAlert = ((SaveCalriVoResponse) requestResponse.getData()).isPushPsrAraAlert();
                    psrAraAlertPrefs.prefs.putBoolean("push_psr_ara_alert", isPushPsrAraAlert);
                }
                // Runs whether or not handleResponse accepted the response, so every success
                // callback ends with a toggle refresh.
                activity.loadToggleStates();
                return;
            }
            default: {
                // Any kind other than 0 lands here and treats the argument as the failure's
                // Throwable.
                Throwable error = (Throwable) obj;
                PushNotificationsActivity activity = (PushNotificationsActivity) this.holder.target;
                ErrorDialogHelper.showError(activity, error);
                // Called after the dialog is shown, as on the success path, so each outcome
                // refreshes the toggles exactly once.
                activity.loadToggleStates();
                return;
            }
        }
    }
}
