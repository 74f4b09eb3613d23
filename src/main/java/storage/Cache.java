package storage;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.api.ApiConfig;
import app.prinovex.PrinoVexApi;
import app.repository.PrinoVexRepository;
import app.request.RequestParams;

import org.greenrobot.greendao.query.WhereCondition;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccountDao;
import com.norlerio.amb.prinovex.preview.model.PrinoVex;

import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.List;

/**
 * One class for the small holders the code builds by kind. Kind 12 holds the authentication
 * client (apiClient) and kind 26 the payment transfer client (api), both made for the server in
 * use when the holder is built. Kind 22 combines the three home menu counts with the given
 * combiner. Kind 24 makes view models that take the given account.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Cache implements ViewModelProvider.Factory, Function<Object, Object> {
    public final int kind;
    public final Object argument;
    public Object apiClient;
    public Object api;

    public Cache(int kind) {
        this(kind, null);
    }

    public Cache(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
        switch (kind) {
            case 12:
                this.apiClient = ApiConfig.authClient;
                break;
            case 26:
                this.api = ApiConfig.retrofit.create(PrinoVexApi.class);
                break;
            default:
                break;
        }
    }

    /** Kind 22: the three sources' values, in order, go to the combiner. */
    @Override
    public Object apply(Object values) throws Exception {
        Object[] array = (Object[]) values;
        return ((Function3) this.argument).apply(array[0], array[1], array[2]);
    }

    /** Kind 24: the view model's constructor takes the account. */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(PrinoVexAccount.class).newInstance((PrinoVexAccount) this.argument);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    /** The user's own accounts, those without a third party, sorted by name. */
    public static List getAccounts() {
        return PrinoVexRepository.getInstance().queryAccounts(new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.ThirdPartyId, " IS NULL"));
    }

    /** The request for one transfer's file; value is the text the user typed on the send screen. */
    public static RequestParams createTransferRequest(String function, PrinoVex transfer, String value) {
        RequestParams request = new RequestParams(function);
        request.addUniqueAppId();
        request.addSessionId();
        request.addClientType();
        request.addDeviceId();
        request.addLanguage();
        request.addParam(transfer.getPrinoVexId(), "unit_transfer_id");
        request.addParam(value, "type");
        return request;
    }
}
