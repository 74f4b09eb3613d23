/*
 * Maps a domain object to its display label. An integer kind, fixed at construction, picks the
 * getter, so one instance serves one object type. Each branch casts its argument to that type, so
 * an object of any other type throws ClassCastException, including under the default Toggleable
 * branch.
 */
package app.repository;

import com.norlerio.amb.treasury.analysisreport.data.CreditCode;
import com.norlerio.amb.treasury.analysisreport.data.CreditCompany;
import com.norlerio.amb.treasury.analysisreport.data.LongShortCompany;
import com.norlerio.amb.treasury.analysisreport.data.MutualFundCode;
import com.norlerio.amb.treasury.analysisreport.data.TreasuryAccount;
import com.norlerio.amb.treasury.analysisreport.data.TreasuryCompany;

import app.ui.toggle.Toggleable;

import java.util.Currency;
import java.util.function.Function;

public final class NameFunction implements Function {
    /**
     * Read on every apply call; for example, kind 6 makes apply return the ISO code of a Currency,
     * so Currency.getInstance("EUR") yields "EUR".
     */
    public final int kind;

    public NameFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Each case casts before calling the getter, so a null argument throws
        // NullPointerException rather than returning null.
        switch (kind) {
            case 0:
                return ((LongShortCompany) o).getCompanyName();
            case 1:
                return ((TreasuryCompany) o).getCompanyName();
            case 2:
                return ((TreasuryAccount) o).getAccountName();
            case 3:
                return ((MutualFundCode) o).getCode();
            case 4:
                return ((CreditCompany) o).getCompanyName();
            case 5:
                return ((CreditCode) o).getCode();
            case 6:
                return ((Currency) o).getCurrencyCode();
            // Every kind outside 0..6 falls back to the title of a Toggleable account group.
            default:
                return ((Toggleable) o).title;
        }
    }
}
