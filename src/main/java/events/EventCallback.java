package events;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import app.addthirdparty.ListPair;
import app.repository.PrinoVexRepository;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.creditaccounts.CreditAccountsViewModel;
import com.norlerio.amb.prinovex.debtoraccounts.DebtorAccountsActivity;
import com.norlerio.amb.prinovex.file.SendFileActivity;

import io.reactivex.functions.Consumer;

import transferlist.TransferListContext;

/**
 * Callbacks of the payment screens; mode picks the target. Mode 3: the credit accounts view
 * model receives both account lists. Mode 4: the debtor accounts screen returns the chosen
 * account. Mode 6: the send-file screen receives the storage permission answer.
 */
public final class EventCallback implements Consumer<Object>, TransferListContext, ActivityResultCallback<Object> {
    public final int mode;
    public final Object target;

    public EventCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The user's own accounts go to accounts, the third parties' to transfers. error tells whether
     * a third party may be added (the right is held and a group exists), and loading, set last,
     * whether there is anything to show in tabs.
     */
    @Override
    public void accept(Object value) {
        ListPair lists = (ListPair) value;
        CreditAccountsViewModel viewModel = (CreditAccountsViewModel) this.target;
        viewModel.accounts.setValue(lists.first);
        viewModel.transfers.setValue(lists.second);
        PrinoVexRepository repository = PrinoVexRepository.getInstance();
        boolean canAddThirdParty = repository.queryRights().getCreateThirdPartyRight()
                && !repository.daoSession.getThirdPartyGroupDao().loadAll().isEmpty();
        viewModel.error.setValue(canAddThirdParty);
        viewModel.loading.setValue(!lists.first.isEmpty() || !lists.second.isEmpty() || canAddThirdParty);
    }

    /** -1 is Activity.RESULT_OK; the payment screen reads the account under "extra_debtor_account". */
    @Override
    public void onAccountSelected(PrinoVexAccount account) {
        DebtorAccountsActivity activity = (DebtorAccountsActivity) this.target;
        Intent intent = new Intent();
        intent.putExtra("extra_debtor_account", account);
        activity.setResult(-1, intent);
        activity.finish();
    }

    /** Once the permission is granted the file is submitted again; a refusal submits nothing. */
    @Override
    public void onActivityResult(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            ((SendFileActivity) this.target).submitFile();
        }
    }
}
