package app.prinovex;

import app.repository.NameFunction;
import app.repository.PrinoVexRepository;
import app.request.RequestParams;
import app.work.AccountsUtil;

import android.util.ArrayMap;

import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccountDao;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.RequestResponse;
import com.norlerio.amb.prinovex.prinovex.model.PaymentResponse;

import org.greenrobot.greendao.query.WhereCondition;

import storage.Cache;

import q5.c_2;

import app.ui.toggle.Toggleable;

import app.model.UnitTransferData;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Maps one value a step further along a reactive chain, the step chosen by mode: it sends built
 * RequestParams to one of the transfer API calls, groups accounts by company, or stores a
 * payment-accounts response and turns it into screen data. The API modes cast service.api to
 * PrinoVexApi and pass the params map along with the endpoint from AccountsUtil. The storing mode
 * replaces the local accounts, groups and rights, then reads them back to work out whether a
 * creditor exists.
 */
public final class PrinoVexMapper implements c_2
{
    public final Cache service;
    public final int mode;

    public PrinoVexMapper(Cache service, int mode)
    {
        this.service = service;
        this.mode = mode;
    }

    @Override
    public Object apply(Object object) throws Exception
    {
        // Modes 0 to 3 and 5 expect RequestParams, mode 4 a list of accounts, and any other mode a
        // RequestResponse; an input of the wrong type fails the cast.
        switch (mode)
        {
            case 0: return ((PrinoVexApi) service.api).submitPrinoVex(AccountsUtil.getEndpoint(), ((RequestParams) object).params);
            case 1: return ((PrinoVexApi) service.api).previewPrinoVex(AccountsUtil.getEndpoint(), ((RequestParams) object).params);
            case 2: return ((PrinoVexApi) service.api).confirmPrinoVex(AccountsUtil.getEndpoint(), ((RequestParams) object).params);
            case 3: return ((PrinoVexApi) service.api).getAccount(AccountsUtil.getEndpoint(), ((RequestParams) object).params);
            case 4: return sortAccounts((List<PrinoVexAccount>) object);
            case 5: return ((PrinoVexApi) service.api).getPaymentAccounts(AccountsUtil.getEndpoint(), ((RequestParams) object).params);
            default: return savePaymentAccounts((RequestResponse) object);
        }
    }

    // Groups the accounts by company name, groups sorted
    private List sortAccounts(List<PrinoVexAccount> accounts)
    {
        final ArrayList groups = new ArrayList<>();
        final ArrayMap<String, List<PrinoVexAccount>> accountsByCompany = new ArrayMap<>();

        for (PrinoVexAccount account : accounts)
        {
            final String companyName = account.getCompanyName();

            // The first account of a company creates that company's list; later accounts of the
            // same company are appended to it, keeping their input order.
            if (accountsByCompany.containsKey(companyName))
            {
                final List<PrinoVexAccount> companyAccounts = accountsByCompany.get(companyName);

                if (companyAccounts != null)
                {
                    companyAccounts.add(account);
                }

                continue;
            }

            final ArrayList<PrinoVexAccount> companyAccounts = new ArrayList<>();
            companyAccounts.add(account);
            accountsByCompany.put(companyName, companyAccounts);
        }

        for (Map.Entry<String, List<PrinoVexAccount>> entry : accountsByCompany.entrySet())
        {
            // Each group becomes a Toggleable holding the accounts and the company name; ArrayMap
            // iterates in key-hash order, so the groups are sorted afterwards.
            groups.add(new Toggleable(entry.getValue(), entry.getKey()));
        }

        // Groups are ordered by the key that NameFunction(7) returns.
        groups.sort(Comparator.comparing(new NameFunction(7)));
        return groups;
    }

    private UnitTransferData savePaymentAccounts(RequestResponse response) throws ServerErrorException
    {
        // A server error becomes a ServerErrorException, which ends the chain before any stored
        // data is touched.
        if (response.hasError())
        {
            throw new ServerErrorException(response.getError(), response.getError400Field());
        }

        final PaymentResponse data = (PaymentResponse) response.getData();

        // Replace the stored accounts, groups and rights with the server's
        final PrinoVexRepository repository = PrinoVexRepository.getInstance();
        // All deletes run before the inserts, so the tables end up holding only this response's
        // rows; bank and third-party accounts go into the same table.
        repository.daoSession.getPrinoVexAccountDao().deleteAll();
        final DaoSession session = repository.daoSession;
        session.getThirdPartyGroupDao().deleteAll();
        session.getPrinoVexRightsDao().deleteAll();
        session.getPrinoVexAccountDao().insertInTx(data.getBankAccounts());
        session.getPrinoVexAccountDao().insertInTx(data.getThirdPartyAccounts());
        session.getThirdPartyGroupDao().insertInTx(data.getThirdPartyGroups());
        session.getPrinoVexRightsDao().insert(data.getPrinoVexRights());

        final UnitTransferData accountData = new UnitTransferData();
        accountData.paymentModule = data.isPaymentModule();
        accountData.rights = data.getPrinoVexRights();
        // The accounts are read from the cache only after the inserts above.
        accountData.accounts = Cache.getAccounts();

        // A creditor exists if third parties can be created in a group or third-party accounts are stored
        final boolean hasThirdParty;
        // Example: with the create right and at least one stored group, hasThirdParty is true
        // without a query; without the right, or with no groups, it is true only if some stored
        // account has a third-party id.
        if (!data.getPrinoVexRights().getCreateThirdPartyRight()
                || PrinoVexRepository.getInstance().daoSession.getThirdPartyGroupDao().loadAll().isEmpty())
        {
            hasThirdParty = !PrinoVexRepository.getInstance()
                    .queryAccounts(new WhereCondition.PropertyCondition(PrinoVexAccountDao.Properties.ThirdPartyId, " IS NOT NULL")).isEmpty();
        }
        else
        {
            hasThirdParty = true;
        }
        accountData.hasThirdParty = hasThirdParty;

        // Currencies of all available locales, with the euro as default
        final ArrayList currencies = new ArrayList<>();
        Currency defaultCurrency = null;

        // Locales sharing a currency add it only once, and locales that make Currency.getInstance
        // throw are skipped; if no locale uses the euro, defaultCurrency stays null.
        for (Locale locale : Locale.getAvailableLocales())
        {
            try
            {
                final Currency currency = Currency.getInstance(locale);

                if (currency != null && !currencies.contains(currency))
                {
                    if (currency.getCurrencyCode().equals("EUR"))
                    {
                        defaultCurrency = currency;
                    }

                    currencies.add(currency);
                }
            }
            catch (Exception e)
            {
                e.getMessage();
            }
        }

        // Currencies are ordered by the key that NameFunction(6) returns.
        currencies.sort(Comparator.comparing(new NameFunction(6)));
        currencies.size();
        accountData.currencies = currencies;
        accountData.defaultCurrency = defaultCurrency;
        return accountData;
    }
}
