package app.prinovex;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;

import app.request.RequestParams;

import java.util.concurrent.Callable;

/**
 * Builds, on call, the parameters of a save request for one transfer: first the common app,
 * session, client, device and language fields, then the transfer's own fields. Values are passed
 * through as given, with no checks here. A null debtor or creditor account fails as soon as its id
 * is read.
 */
public final class SavePrinoVexRequest implements Callable
{
    public final PrinoVexAccount debtorAccount;
    public final PrinoVexAccount creditorAccount;
    public final String amount;
    public final String currency;
    public final Long executionDate;
    public final String motive;
    public final Integer remittanceType;

    public SavePrinoVexRequest(PrinoVexAccount debtorAccount, PrinoVexAccount creditorAccount, String amount, String currency,
            Long executionDate, String motive, Integer remittanceType)
    {
        this.debtorAccount = debtorAccount;
        this.creditorAccount = creditorAccount;
        this.amount = amount;
        this.currency = currency;
        this.executionDate = executionDate;
        this.motive = motive;
        this.remittanceType = remittanceType;
    }

    @Override
    public Object call()
    {
        final RequestParams request = new RequestParams("savePrinoVex");
        request.addUniqueAppId();
        request.addSessionId();
        request.addClientType();
        request.addDeviceId();
        request.addLanguage();

        // The index 0 in every key places all the transfer fields in a single entry of the
        // unit_transfer_data array.
        request.addParam(debtorAccount.getAccountId(), "unit_transfer_data[0][debtor_account_id]");

        final PrinoVexAccount creditorAccount = this.creditorAccount;

        request.addParam(creditorAccount.getAccountId(), "unit_transfer_data[0][creditor_account_id]");

        // The creditor type is 1 when the creditor account has a third-party id and 0 otherwise,
        // the same null test used to split own accounts from third-party accounts in
        // LoadAccountsCallable.
        if (creditorAccount.getThirdPartyId() != null)
        {
            request.addParam(1, "unit_transfer_data[0][type_of_creditor]");
        }
        else
        {
            request.addParam(0, "unit_transfer_data[0][type_of_creditor]");
        }

        request.addParam(amount, "unit_transfer_data[0][amount]");
        request.addParam(currency, "unit_transfer_data[0][currency]");
        request.addParam(executionDate, "unit_transfer_data[0][execution_date]");
        request.addParam(motive, "unit_transfer_data[0][motive]");
        request.addParam(remittanceType, "unit_transfer_data[0][remittance_type]");

        return request;
    }
}
