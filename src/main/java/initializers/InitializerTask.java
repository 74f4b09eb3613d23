package initializers;

import androidx.lifecycle.MutableLiveData;

import com.norlerio.amb.accounts.groups.GroupsOfAccountsViewModel;
import com.norlerio.amb.accounts.subgroups_and_accounts.GroupsOrAccountsViewModel;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initial values of the lists' LiveData: a new MutableLiveData holding the owner's list as it is when
 * first read. kind tells the owner: 2 GroupsOfAccountsViewModel, 6 ForecastStatementsViewModel,
 * any other GroupsOrAccountsViewModel.
 */
public final class InitializerTask extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public InitializerTask(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new MutableLiveData(((GroupsOfAccountsViewModel) this.owner).accounts);
            case 6:
                return new MutableLiveData(((ForecastStatementsViewModel) this.owner).items);
            default:
                return new MutableLiveData(((GroupsOrAccountsViewModel) this.owner).accounts);
        }
    }
}
