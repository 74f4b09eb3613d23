package transferlist;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;

/** What an account list tells its screen when a row is chosen. */
public interface TransferListContext {
    void onAccountSelected(PrinoVexAccount account);
}
