/*
 * Filters a list by free text in one of four ways, chosen by kind. Accounts are matched on
 * AccountsUtil.getAccountName, accounts groups on AccountsUtil.getGroupName, treasury accounts on
 * AppUtils.accountDisplayName and treasury groups on AppUtils.groupDisplayName. Each branch
 * lowercases both the name and the search text with Locale.ROOT, then keeps the items for which
 * TextMatcher.contains holds. Matches go into a new list in input order, and the input list is not
 * changed.
 */
package app.accounts.search;

import app.work.AccountsUtil;

import kotlin.jvm.internal.Intrinsics;

import app.treasury.callbacks.TextMatcher;
import app.util2.AppUtils;

import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class SearchAccountsTask implements Callable {
    /**
     * 0 means accounts, 1 accounts groups, 2 treasury accounts, and any other value treasury
     * groups; items must be of the matching type, or the cast in call() fails with
     * ClassCastException.
     */
    public final int kind;
    public final List items;
    /**
     * Must be non-null: each branch checks it before the loop, so a null fails even when items is
     * empty.
     */
    public final String searchedText;

    public SearchAccountsTask(int kind, String searchedText, List items) {
        this.kind = kind;
        this.items = items;
        this.searchedText = searchedText;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        Iterable items = this.items;
        String searchedText = this.searchedText;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "$accounts");
                Intrinsics.checkNotNullParameter(searchedText, "$searchedText");
                ArrayList matchingAccounts = new ArrayList();
                Iterator accountIterator = items.iterator();
                while (accountIterator.hasNext()) {
                    Object account = accountIterator.next();
                    String accountName = AccountsUtil.getAccountName((Account) account);
                    Locale accountLocale = Locale.ROOT;
                    // Lowercasing with Locale.ROOT gives the same result on every device; for
                    // example, "Main EUR" and a search for "EUR" become "main eur" and "eur"
                    // before TextMatcher.contains compares them.
                    String lowerAccountName = accountName.toLowerCase(accountLocale);
                    Intrinsics.checkNotNullExpressionValue(lowerAccountName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // The search text is lowercased again for every item, with the same result
                    // each time.
                    String accountQuery = searchedText.toLowerCase(accountLocale);
                    Intrinsics.checkNotNullExpressionValue(accountQuery, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (TextMatcher.contains(lowerAccountName, accountQuery)) {
                        // Matches are added in iteration order, so the result follows the order of
                        // the input list.
                        matchingAccounts.add(account);
                    }
                }
                // An empty input, or no matches, gives an empty list, never null.
                return matchingAccounts;
            case 1:
                Intrinsics.checkNotNullParameter(items, "$accountsGroups");
                Intrinsics.checkNotNullParameter(searchedText, "$searchedText");
                ArrayList matchingGroups = new ArrayList();
                Iterator groupIterator = items.iterator();
                while (groupIterator.hasNext()) {
                    Object group = groupIterator.next();
                    // Groups are matched on the name from AccountsUtil.getGroupName, lowercased
                    // the same way as account names.
                    String groupName = AccountsUtil.getGroupName((AccountsGroup) group);
                    Locale groupLocale = Locale.ROOT;
                    String lowerGroupName = groupName.toLowerCase(groupLocale);
                    Intrinsics.checkNotNullExpressionValue(lowerGroupName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    String groupQuery = searchedText.toLowerCase(groupLocale);
                    Intrinsics.checkNotNullExpressionValue(groupQuery, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (TextMatcher.contains(lowerGroupName, groupQuery)) {
                        matchingGroups.add(group);
                    }
                }
                return matchingGroups;
            case 2:
                Intrinsics.checkNotNullParameter(items, "$treasuryAccounts");
                Intrinsics.checkNotNullParameter(searchedText, "$searchedText");
                ArrayList matchingTreasuryAccounts = new ArrayList();
                Iterator treasuryAccountIterator = items.iterator();
                while (treasuryAccountIterator.hasNext()) {
                    Object treasuryAccount = treasuryAccountIterator.next();
                    // A null display name here would fail at toLowerCase with a
                    // NullPointerException, since nothing checks it first.
                    String accountDisplayName = AppUtils.accountDisplayName((TreasuryAccount) treasuryAccount);
                    Locale treasuryAccountLocale = Locale.ROOT;
                    String lowerAccountDisplayName = accountDisplayName.toLowerCase(treasuryAccountLocale);
                    Intrinsics.checkNotNullExpressionValue(lowerAccountDisplayName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    String treasuryAccountQuery = searchedText.toLowerCase(treasuryAccountLocale);
                    Intrinsics.checkNotNullExpressionValue(treasuryAccountQuery, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (TextMatcher.contains(lowerAccountDisplayName, treasuryAccountQuery)) {
                        matchingTreasuryAccounts.add(treasuryAccount);
                    }
                }
                return matchingTreasuryAccounts;
            default:
                Intrinsics.checkNotNullParameter(items, "$treasuryGroups");
                Intrinsics.checkNotNullParameter(searchedText, "$searchedText");
                ArrayList matchingTreasuryGroups = new ArrayList();
                Iterator treasuryGroupIterator = items.iterator();
                while (treasuryGroupIterator.hasNext()) {
                    Object treasuryGroup = treasuryGroupIterator.next();
                    // This is the branch for every kind other than 0, 1 and 2; treasury groups are
                    // matched on AppUtils.groupDisplayName.
                    String groupDisplayName = AppUtils.groupDisplayName((TreasuryGroup) treasuryGroup);
                    Locale treasuryGroupLocale = Locale.ROOT;
                    String lowerGroupDisplayName = groupDisplayName.toLowerCase(treasuryGroupLocale);
                    Intrinsics.checkNotNullExpressionValue(lowerGroupDisplayName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    String treasuryGroupQuery = searchedText.toLowerCase(treasuryGroupLocale);
                    Intrinsics.checkNotNullExpressionValue(treasuryGroupQuery, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (TextMatcher.contains(lowerGroupDisplayName, treasuryGroupQuery)) {
                        matchingTreasuryGroups.add(treasuryGroup);
                    }
                }
                // As in the other branches, no matches give an empty list.
                return matchingTreasuryGroups;
        }
    }
}
