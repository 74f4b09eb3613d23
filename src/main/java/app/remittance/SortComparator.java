/*
 * Single comparator class that packs many unrelated orderings behind an integer kind chosen at
 * construction; compare switches on that kind, casts both arguments to the type that ordering
 * expects and compares one property of each. Most kinds delegate to ViewFinder.compareValues with
 * lhs first, while several pass rhs first to reverse the order. Because the comparator is raw,
 * objects of a type other than the one the kind expects fail with a ClassCastException at the
 * cast.
 */
package app.remittance;

import app.work.AccountsUtil;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import android.view.View;

import app.util2.AppUtils;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.norlerio.amb.accounts.data.GroupBalance;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.treasury.forecast_statements.data.GroupCurrencyValues;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;
import com.norlerio.amb.validation.remittances.data.AmountByDate;
import com.norlerio.amb.validation.remittances.data.OrderDetails;
import com.norlerio.amb.validation.remittances.data.OrderReference;

import java.util.Comparator;
import java.util.Locale;

public final class SortComparator implements Comparator {
    /**
     * Selects the ordering; kinds 0 through 28 each have a case, and any other value falls to the
     * default, which orders TreasuryAccount objects by description.
     */
    public final int comparisonKind;

    public SortComparator(int comparisonKind) {
        this.comparisonKind = comparisonKind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (this.comparisonKind) {
            case 0:
                return ViewFinder.compareValues(((OrderDetails) lhs).getDate(), ((OrderDetails) rhs).getDate());
            case 1: {
                // Compares int arrays by their first element only, so the arrays must be
                // non-empty; for example [2, ...] against [5, ...] returns -3, putting the 2
                // first, and later elements are ignored, leaving such ties unbroken.
                int[] lhsArray = (int[]) lhs;
                int[] rhsArray = (int[]) rhs;
                return lhsArray[0] - rhsArray[0];
            }
            case 2:
                // Amounts are strings parsed to doubles so they compare numerically: "10.5" and
                // "3" give 10.5 and 3.0, whereas string comparison would put "3" after "10.5". rhs
                // is passed first, so larger amounts sort ahead; text that is not a number makes
                // parseDouble throw NumberFormatException. Kind 5 is the same ordering.
                return ViewFinder.compareValues(Double.parseDouble(((AmountByDate) rhs).getAmount()), Double.parseDouble(((AmountByDate) lhs).getAmount()));
            case 3:
                return ViewFinder.compareValues(((Order) lhs).getBeneficiary(), ((Order) rhs).getBeneficiary());
            case 4:
                // Arguments are swapped, so orders with larger amounts come first; kind 10 sorts
                // the same way.
                return ViewFinder.compareValues(((Order) rhs).getAmount(), ((Order) lhs).getAmount());
            case 5:
                return ViewFinder.compareValues(Double.parseDouble(((AmountByDate) rhs).getAmount()), Double.parseDouble(((AmountByDate) lhs).getAmount()));
            case 6:
                // Kinds 6, 7 and 8 share this ordering of AmountByDate by date, lhs first.
                return ViewFinder.compareValues(((AmountByDate) lhs).getDate(), ((AmountByDate) rhs).getDate());
            case 7:
                return ViewFinder.compareValues(((AmountByDate) lhs).getDate(), ((AmountByDate) rhs).getDate());
            case 8:
                return ViewFinder.compareValues(((AmountByDate) lhs).getDate(), ((AmountByDate) rhs).getDate());
            case 9:
                return ViewFinder.compareValues(((OrderReference) lhs).getDueDate(), ((OrderReference) rhs).getDueDate());
            case 10:
                return ViewFinder.compareValues(((Order) rhs).getAmount(), ((Order) lhs).getAmount());
            case 11: {
                View lhsView = (View) lhs;
                View rhsView = (View) rhs;
                // Sorts views by their top coordinate within the parent: tops of 40 and 120 give
                // -80, so the view nearer the top comes first.
                return lhsView.getTop() - rhsView.getTop();
            }
            case 12: {
                String groupName = AccountsUtil.groupName((AccountsGroup) lhs);
                Locale locale = Locale.ROOT;
                // Both group names are lowercased with Locale.ROOT so letter case does not affect
                // the order and the result does not depend on the device language; kind 17 repeats
                // this comparison.
                String lhsName = groupName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lhsName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String rhsName = AccountsUtil.groupName((AccountsGroup) rhs).toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(rhsName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return ViewFinder.compareValues(lhsName, rhsName);
            }
            case 13:
                // Kinds 13 and 18 both order GroupBalance entries by currency.
                return ViewFinder.compareValues(((GroupBalance) lhs).getCurrency(), ((GroupBalance) rhs).getCurrency());
            case 14: {
                String accountName = AccountsUtil.accountName((Account) lhs);
                Locale locale = Locale.ROOT;
                // Same case-insensitive, locale-independent comparison as for groups, applied to
                // account names; kind 15 is identical.
                String lhsName = accountName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lhsName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String rhsName = AccountsUtil.accountName((Account) rhs).toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(rhsName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return ViewFinder.compareValues(lhsName, rhsName);
            }
            case 15: {
                String accountName = AccountsUtil.accountName((Account) lhs);
                Locale locale = Locale.ROOT;
                String lhsName = accountName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lhsName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String rhsName = AccountsUtil.accountName((Account) rhs).toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(rhsName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return ViewFinder.compareValues(lhsName, rhsName);
            }
            case 16:
                // rhs is passed first, so entries with more accounts come first; kind 27 sorts the
                // same way.
                return ViewFinder.compareValues(((ChartBalancesByCurrency) rhs).getNbAccounts(), ((ChartBalancesByCurrency) lhs).getNbAccounts());
            case 17: {
                String groupName = AccountsUtil.groupName((AccountsGroup) lhs);
                Locale locale = Locale.ROOT;
                String lhsName = groupName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lhsName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String rhsName = AccountsUtil.groupName((AccountsGroup) rhs).toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(rhsName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                return ViewFinder.compareValues(lhsName, rhsName);
            }
            case 18:
                return ViewFinder.compareValues(((GroupBalance) lhs).getCurrency(), ((GroupBalance) rhs).getCurrency());
            case 19:
                // Falls back on the objects' own natural ordering, so both must implement
                // Comparable with compatible types.
                return ((Comparable) lhs).compareTo((Comparable) rhs);
            case 20:
                // Kinds 20, 22, 23, 25 and 26 all order GroupCurrencyValues by currency.
                return ViewFinder.compareValues(((GroupCurrencyValues) lhs).getCurrency(), ((GroupCurrencyValues) rhs).getCurrency());
            case 21:
                // Orders TreasuryAccount objects by the display name built by AppUtils rather than
                // by a raw field; kinds 24 and 28 do the same for TreasuryGroup.
                return ViewFinder.compareValues(AppUtils.accountDisplayName((TreasuryAccount) lhs), AppUtils.accountDisplayName((TreasuryAccount) rhs));
            case 22:
                return ViewFinder.compareValues(((GroupCurrencyValues) lhs).getCurrency(), ((GroupCurrencyValues) rhs).getCurrency());
            case 23:
                return ViewFinder.compareValues(((GroupCurrencyValues) lhs).getCurrency(), ((GroupCurrencyValues) rhs).getCurrency());
            case 24:
                return ViewFinder.compareValues(AppUtils.groupDisplayName((TreasuryGroup) lhs), AppUtils.groupDisplayName((TreasuryGroup) rhs));
            case 25:
                return ViewFinder.compareValues(((GroupCurrencyValues) lhs).getCurrency(), ((GroupCurrencyValues) rhs).getCurrency());
            case 26:
                return ViewFinder.compareValues(((GroupCurrencyValues) lhs).getCurrency(), ((GroupCurrencyValues) rhs).getCurrency());
            case 27:
                return ViewFinder.compareValues(((ChartBalancesByCurrency) rhs).getNbAccounts(), ((ChartBalancesByCurrency) lhs).getNbAccounts());
            case 28:
                return ViewFinder.compareValues(AppUtils.groupDisplayName((TreasuryGroup) lhs), AppUtils.groupDisplayName((TreasuryGroup) rhs));
            default:
                return ViewFinder.compareValues(((TreasuryAccount) lhs).getDescription(), ((TreasuryAccount) rhs).getDescription());
        }
    }
}
