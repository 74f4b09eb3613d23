package app.model;

import com.norlerio.amb.database.entities.prinovex.PrinoVexRights;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

/**
 * What the transfer form needs once the payment accounts are stored: the module flag, the rights,
 * the user's own accounts, whether a creditor third party exists, and the currencies with the
 * default one.
 */
public final class UnitTransferData {
    public boolean paymentModule;
    public PrinoVexRights rights;
    public List accounts;
    public boolean hasThirdParty;
    public ArrayList currencies;
    public Currency defaultCurrency;
}
