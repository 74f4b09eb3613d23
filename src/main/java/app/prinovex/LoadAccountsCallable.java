/*
 * Builds, on call, the list of accounts a given account may transfer to, read from the stored
 * accounts and filtered by the stored rights. The mode picks own accounts or third-party accounts.
 * Both loaders read the rights record first and test the international, SEPA and domestic rights
 * in that order, so the first right that holds decides the filter. Own accounts leave out the
 * given account by id, while third-party accounts do not. With none of the three rights the result
 * is an empty list.
 */
package app.prinovex;

import app.repository.PrinoVexRepository;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccountDao;
import com.norlerio.amb.database.entities.prinovex.PrinoVexRights;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadAccountsCallable implements Callable
{
    /**
     * Source account: its SEPA flag and bank country feed the filters, and for own accounts its id
     * is excluded.
     */
    public final PrinoVexAccount account;
    public final int mode;

    public LoadAccountsCallable(PrinoVexAccount account, int mode)
    {
        this.account = account;
        this.mode = mode;
    }

    @Override
    public Object call()
    {
        // Mode 0 loads own accounts; any other value loads third-party accounts.
        switch (mode)
        {
            case 0: return loadAccounts();
            default: return loadThirdPartyAccounts();
        }
    }

    private List<?> loadThirdPartyAccounts()
    {
        final PrinoVexRights rights = PrinoVexRepository.getInstance().queryRights();
        final PrinoVexAccount account = this.account;
        List<?> accountList;
        // International right: every stored third-party account, with no country or SEPA filter.
        if (rights.getRightInt())
        {
            accountList = PrinoVexRepository.getInstance().queryAccounts(new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.ThirdPartyId, " IS NOT NULL"));
        }
        else if (rights.getRightSepa() && account.getIsSepa())
        {
            // The SEPA right applies only when the source account is itself SEPA; otherwise the
            // checks fall through to the domestic right.
            accountList = PrinoVexRepository.getInstance().queryAccounts(new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.ThirdPartyId, " IS NOT NULL"),
                    PrinoVexAccountDao.Properties.IsSepa.eq(true));
        }
        else if (rights.getRightDom())
        {
            // Domestic right: third-party accounts whose bank country equals the source account's.
            accountList = PrinoVexRepository.getInstance().queryAccounts(new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.ThirdPartyId, " IS NOT NULL"),
                    PrinoVexAccountDao.Properties.BankCountry.eq(account.getBankCountry()));
        }
        else
        {
            accountList = new ArrayList<>();
        }

        return accountList;
    }

    private List<?> loadAccounts()
    {
        final PrinoVexRights rights = PrinoVexRepository.getInstance().queryRights();
        final PrinoVexAccount account = this.account;
        List<?> accountList;
        if (rights.getRightInt())
        {
            // Own accounts are those with a null third-party id; the "<>?" condition drops the
            // source account so it is never offered as its own target.
            accountList = PrinoVexRepository.getInstance().queryAccounts(new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.ThirdPartyId, " IS NULL"),
                    new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.AccountId, "<>?", account.getAccountId()));
        }
        else if (rights.getRightSepa() && account.getIsSepa())
        {
            accountList = PrinoVexRepository.getInstance().queryAccounts(new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.ThirdPartyId, " IS NULL"),
                    PrinoVexAccountDao.Properties.IsSepa.eq(true),
                    new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.AccountId, "<>?", account.getAccountId()));
        }
        else if (rights.getRightDom())
        {
            accountList = PrinoVexRepository.getInstance().queryAccounts(new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.ThirdPartyId, " IS NULL"),
                    new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.AccountId, "<>?", account.getAccountId()),
                    PrinoVexAccountDao.Properties.BankCountry.eq(account.getBankCountry()));
        }
        else
        {
            // No matching right yields an empty list rather than null.
            accountList = new ArrayList<>();
        }

        return accountList;
    }
}
