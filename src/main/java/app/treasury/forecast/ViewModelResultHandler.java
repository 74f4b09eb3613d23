package app.treasury.forecast;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import runtime.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasuryGroupsOrAccountsViewModel;

import java.util.List;

/**
 * One class serves several view-model callbacks, chosen by type. Every branch returns
 * Unit.INSTANCE.
 */
public final class ViewModelResultHandler extends Lambda implements Function1 {

    // Selects which of the shared callbacks this instance performs
    public final int type;

    public final TreasuryGroupsOrAccountsViewModel model;

    public ViewModelResultHandler(TreasuryGroupsOrAccountsViewModel treasuryGroupsOrAccountsViewModel, int i) {
        super(1);
        this.type = i;
        this.model = treasuryGroupsOrAccountsViewModel;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (type) {
            // Publishes the search result and then whether it is empty, so an empty list sets
            // emptyLive to true.
            case 0:
                List list2 = (List) obj;
                Intrinsics.checkExpression(list2, "searchedTreasuryAccounts");
                ((MutableLiveData) this.model.accountsLive.create()).setValue(list2);
                ((MutableLiveData) this.model.emptyLive.create()).setValue(list2.isEmpty());
                break;
            case 1:
                List list3 = (List) obj;
                Intrinsics.checkExpression(list3, "searchedTreasuryGroups");
                ((MutableLiveData) this.model.groupsLive.create()).setValue(list3);
                ((MutableLiveData) this.model.emptyLive.create()).setValue(list3.isEmpty());
                break;
            // Stores the full account list (the view model's accounts load) before publishing it.
            // At 3 or fewer accounts, accountsFilteredLive is set FALSE. At 4 or more it is left
            // as it was.
            case 2:
                Intrinsics.checkExpression(obj, "it");
                List list4 = (List) obj;
                this.model.accounts = list4;
                if (list4.size() <= 3) {
                    ((MutableLiveData) this.model.accountsFilteredLive.create()).setValue(Boolean.FALSE);
                }
                ((MutableLiveData) this.model.accountsLive.create()).setValue(list4);
                break;
            // Type 3 and any unknown type cast the argument to Throwable for postError, so any
            // other object throws ClassCastException.
            case 3:
                this.model.postError((Throwable) obj);
                break;
            // Same rule as type 2, applied to groups (the view model's groups load): 3 or fewer
            // groups set accountsFilteredLive FALSE first.
            case 4:
                Intrinsics.checkExpression(obj, "it");
                List list5 = (List) obj;
                this.model.groups = list5;
                if (list5.size() <= 3) {
                    ((MutableLiveData) this.model.accountsFilteredLive.create()).setValue(Boolean.FALSE);
                }
                ((MutableLiveData) this.model.groupsLive.create()).setValue(list5);
                break;
            default:
                this.model.postError((Throwable) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
