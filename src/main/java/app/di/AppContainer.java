package app.di;

import android.app.Activity;

import altevik.ErrorDialogCallback;

import app.api.ApiConfig;
import app.auth.request.ActivityRequestHandler;
import app.network.ResponseListener;
import app.remittances.adapters.ValidationResponseCallback;
import app.repository.OrderQueries;
import app.request.RequestParams;
import app.util.AppUtils;
import app.work.AccountsUtil;

import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.validation.remittances.RemittancesActivity;
import com.norlerio.amb.database.entities.validation.Remittance;

import java.util.ArrayList;
import java.util.List;

import views.ViewFinder;

/**
 * Holds a validation screen for whoever built it. Kind 7 is the remittances screen's data loader:
 * it fetches the remittances from the server and sends the user's validation or refusal of the
 * selected ones. Kind 1 only hands the orders screen to its adapter's switches.
 */
public final class AppContainer {
    public final int kind;
    public final Object activity;

    public AppContainer(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Fetches the remittances (loadDataRemittances). An accepted answer replaces the stored
     * remittances and the screen shows them again.
     */
    public final void load() {
        final RemittancesActivity remittancesActivity = (RemittancesActivity) this.activity;
        ResponseListener onLoaded = value -> {
            RequestResponse requestResponse = (RequestResponse) value;
            if (new ActivityRequestHandler(remittancesActivity).handleResponse(requestResponse)) {
                container.AppContainer.getInstance().setSessionId(requestResponse.getSessionId());
                ViewFinder.saveRequestResponse(requestResponse);
                remittancesActivity.onDataLoaded();
            }
        };
        new ActivityRequestHandler(remittancesActivity).loadRemittances().c(new u5.d_2(onLoaded, new ErrorDialogCallback(remittancesActivity, 1)));
    }

    /** The swipe refresh: fetches the remittances again. */
    public final void loadRemittances() {
        load();
    }

    /**
     * Sends one remittancesSubmission for the selected remittances, validated or, with the
     * user's message, refused; the answer opens the validation report.
     */
    public final void submitValidation(ArrayList remittances, boolean validate, String rejectMessage) {
        RequestParams params = new RequestParams("remittancesSubmission");
        for (int i = 0; i < remittances.size(); i++) {
            Remittance remittance = ((app.remittances.data.Remittance) remittances.get(i)).remittance;
            String prefix = "remittances[" + i + "]";
            params.addParam(validate ? "validate" : "reject", prefix + "[action]");
            params.addParam(remittance.getIsDirect(), prefix + "[direct]");
            params.addParam(remittance.getHash(), prefix + "[hash]");
            params.addParam(remittance.getName(), prefix + "[name]");
            params.addParam(remittance.getIdRemittance(), prefix + "[id_remittance]");
            List<Order> deletedOrders = OrderQueries.getDeletedOrdersByRemittance(remittance.getIdRemittance());
            for (int rejected = 0; rejected < deletedOrders.size(); rejected++) {
                params.addParam(deletedOrders.get(rejected).getOrderId(), AppUtils.joinWithInt(rejected, prefix + "[rejected_transferts][", "]"));
            }
            params.addParam(remittance.getOrderType(), prefix + "[type_ordre]");
        }
        if (!validate) {
            params.addParam(rejectMessage, "reject_message");
        }
        params.addUniqueAppId();
        params.addSessionId();
        params.addClientType();
        params.addDeviceId();
        Activity screen = (Activity) this.activity;
        // The answer is a ValidateRemittancesResponse, as for a remittance's own screen
        // (RemittanceViewMapper kind 6), not the supervisor's answer that submit() reads.
        m5.b_2 request = ApiConfig.ApiService.requestRemittanceOrders(AccountsUtil.getAuthToken(), params.params);
        new ActivityRequestHandler(screen).subscribe(request).c(new u5.d_2(new ValidationResponseCallback(this, validate, 0), new ErrorDialogCallback(screen, 1)));
    }
}
