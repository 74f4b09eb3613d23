/*
 * Mutable holder for two raw account lists and a selection flag.
 */
package app.creditaccounts;

import java.util.List;

public final class AccountsState {
    public List accounts;
    public boolean hasSelection;
    public List thirdPartyAccounts;
}
