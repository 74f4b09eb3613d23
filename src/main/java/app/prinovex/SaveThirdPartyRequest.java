package app.prinovex;

import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroup;

import app.request.RequestParams;

import java.util.concurrent.Callable;

/**
 * Builds, on call, the parameters of a request that saves a new third party into a group. It adds
 * the common app, session, client, device and language fields, then the group's customer and group
 * ids and the given name, bank and account details. Every field goes under index 0 of
 * third_party_data, so the request holds one entry.
 */
public final class SaveThirdPartyRequest implements Callable
{
    public final ThirdPartyGroup group;
    public final int type;
    public final String name;
    public final String bankName;
    public final String bankCountry;
    public final String accountNumberType;
    public final String accountNumber;

    public SaveThirdPartyRequest(
            ThirdPartyGroup group,
            int type,
            String name,
            String bankName,
            String bankCountry,
            String accountNumberType,
            String accountNumber)
    {
        this.group = group;
        this.type = type;
        this.name = name;
        this.bankName = bankName;
        this.bankCountry = bankCountry;
        this.accountNumberType = accountNumberType;
        this.accountNumber = accountNumber;
    }

    @Override
    public Object call()
    {
        final RequestParams request = new RequestParams("saveThirdParty");
        request.addUniqueAppId();
        request.addSessionId();
        request.addClientType();
        request.addDeviceId();
        request.addLanguage();

        // Both the customer id and the group id come from the group, so a null group fails here,
        // before any of the third party's own fields are added.
        request.addParam(group.getCustomerId(), "third_party_data[0][customer_id]");
        request.addParam(group.getGroupId(), "third_party_data[0][group_id]");
        // The type and the remaining values are passed as given; nothing here checks the bank
        // country or the account number against its type.
        request.addParam(type, "third_party_data[0][type]");
        request.addParam(name, "third_party_data[0][third_party_name]");
        request.addParam(bankName, "third_party_data[0][bank_name]");
        request.addParam(bankCountry, "third_party_data[0][bank_country]");
        request.addParam(accountNumberType, "third_party_data[0][account_number_type]");
        request.addParam(accountNumber, "third_party_data[0][account_number]");

        return request;
    }
}
