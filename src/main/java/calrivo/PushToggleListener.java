/*
 * Reacts to switch changes on the push notifications screen, with kind choosing the job. Kind 0
 * stores the checked state as the loading_method flag in the storage prefs and hides or shows the
 * binding's tvPush view to match. Any other kind reads all eleven checkboxes, builds a
 * save_options request from them plus app id, session id, client type and device id, sends it to
 * the base URL through ApiConfig.ApiService, and hands the result to two CalriVoCallback
 * instances, kind 0 for success and kind 1 for errors.
 */
package calrivo;

import app.work.AccountsUtil;

import app.auth.request.ActivityRequestHandler;

import app.screen.ScreenHandler;

import app.api.ApiConfig;

import android.view.View;
import android.widget.CompoundButton;

import app.request.RequestParams;

import app.session3.BiometricPrefs;

import com.norlerio.amb.parameters.pushnotifications.PushNotificationsActivity;
import com.kyleduo.switchbutton.SwitchButton;

import app.rx.Subscription;

import observers.Disposable;

public final class PushToggleListener implements CompoundButton.OnCheckedChangeListener {
    // 0 toggles the loading method, any other value saves the push options
    public final int kind;
    public final PushNotificationsActivity activity;

    public PushToggleListener(PushNotificationsActivity pushNotificationsActivity, int kind) {
        this.kind = kind;
        this.activity = pushNotificationsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PushNotificationsActivity pushNotificationsActivity = this.activity;
        switch (this.kind) {
            case 0:
                int defaultId = PushNotificationsActivity.DEF_ID;
                pushNotificationsActivity.getClass();
                // The flag is written before the view changes, so it holds the new state even if
                // the screen is rebuilt.
                BiometricPrefs.getStoragePrefs().prefs.putBoolean("loading_method", isChecked);
                // Checked hides the loading options; unchecked shows them again.
                if (isChecked) {
                    pushNotificationsActivity.binding.tvPush.setVisibility(View.GONE);
                    return;
                } else {
                    pushNotificationsActivity.binding.tvPush.setVisibility(View.VISIBLE);
                    return;
                }
            default:
                // The dispatcher's target is cast to PushNotificationsActivity below and is also
                // given to both callbacks, so the response is applied to this same screen.
                ScreenHandler screenHandler = pushNotificationsActivity.dispatcher;
                RequestParams requestParams = new RequestParams("save_options");
                // addParam takes the value first and the key second; several keys differ from the
                // checkbox names, for example cbTransaction is sent as movement_alert and cbPsrAra
                // as accuse_reception.
                requestParams.addParam(pushNotificationsActivity.binding.cbBalance.isChecked(), "balance_alert");
                requestParams.addParam(pushNotificationsActivity.binding.cbTransaction.isChecked(), "movement_alert");
                requestParams.addParam(pushNotificationsActivity.binding.cbPsrAra.isChecked(), "accuse_reception");
                requestParams.addParam(pushNotificationsActivity.binding.cbRemittances.isChecked(), "remise_validation");
                requestParams.addParam(pushNotificationsActivity.binding.cbUsers.isChecked(), "secu_utilisateur");
                requestParams.addParam(pushNotificationsActivity.binding.cbProfiles.isChecked(), "secu_profil_utilisateur");
                requestParams.addParam(pushNotificationsActivity.binding.cbIssuerAccounts.isChecked(), "secu_dom_emetteur");
                requestParams.addParam(pushNotificationsActivity.binding.cbCompanies.isChecked(), "secu_societe");
                requestParams.addParam(pushNotificationsActivity.binding.cbBeneficiaryData.isChecked(), "secu_dest");
                requestParams.addParam(pushNotificationsActivity.binding.cbBeneficiaryAccounts.isChecked(), "secu_dom_dest");
                requestParams.addParam(pushNotificationsActivity.binding.cbIntTransferTemplates.isChecked(), "secu_modele_virint");
                PushNotificationsActivity target = (PushNotificationsActivity) screenHandler.target;
                ActivityRequestHandler activityRequestHandler = new ActivityRequestHandler(target);
                // Identity and session parameters are added after the eleven option flags and
                // before the request is issued.
                requestParams.addUniqueAppId();
                requestParams.addSessionId();
                requestParams.addClientType();
                requestParams.addDeviceId();
                ApiConfig.INSTANCE.getClass();
                Subscription subscription = activityRequestHandler.subscribe(ApiConfig.ApiService.request(AccountsUtil.getBaseUrl(), requestParams.params));
                // On success the callback writes into prefs the flags from the server's
                // SaveCalriVoResponse, not the checkbox values sent here.
                CalriVoCallback onSuccess = new CalriVoCallback(screenHandler, 0);
                CalriVoCallback onError = new CalriVoCallback(screenHandler, 1);
                subscription.observe(new Disposable(onSuccess, onError));
                return;
        }
    }
}
