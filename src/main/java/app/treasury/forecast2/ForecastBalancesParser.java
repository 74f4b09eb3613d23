/*
 * Maps a RequestResponseK into ForecastTransactionsData. It throws ServerErrorException when the
 * response has an error. Otherwise it writes the issuer and value-date flags into
 * "storage_treasury_prefs", where StatementsObserver reads the value-date flag. If either treasury
 * option is off, it clears the cached chart and group tables and throws TreasuryDisabledException,
 * which StatementsObserver turns into navigation. Otherwise it flattens the balances into one
 * list: each balance's BalanceAdapterItem, then its sorted transactions as
 * TransactionAdapterItems. In mode 1 it also appends a trailing DividerItem.
 */
package app.treasury.forecast2;

import kotlin.collections.CollectionsKt;

import android.content.SharedPreferences;

import app.listitem.BalanceAdapterItem;
import app.listitem.DividerItem;
import app.listitem.ForecastTransactionsData;
import app.listitem.TransactionAdapterItem;
import app.remittance.tasks.ForecastUtils;
import app.repository.TreasuryRepository;
import app.repository.TreasuryChartRepository;

import com.norlerio.amb.common.app.AmbApplication;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.network.ServerErrorException;
import com.norlerio.amb.network.model.RequestResponseK;
import com.norlerio.amb.treasury.forecast_statements.TreasuryDisabledException;
import com.norlerio.amb.treasury.forecast_statements.data.ForecastBalance;
import com.norlerio.amb.treasury.forecast_statements.data.ForecastBalancesResponse;
import com.norlerio.amb.treasury.forecast_statements.data.ForecastTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.n_2;

public final class ForecastBalancesParser extends Lambda implements Function1 {
    public final ForecastUtils service;
    /**
     * Only mode 1 appends the trailing DividerItem; any other value leaves the list without a
     * footer.
     */
    public final int mode;

    public ForecastBalancesParser(ForecastUtils service, int i) {
        super(1);
        this.service = service;
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            RequestResponseK requestResponse = (RequestResponseK) obj;
            Intrinsics.checkNotNullParameter(requestResponse, "requestResponse");
            // A non-null error stops processing before any preference is written. The exception
            // carries both the error and its 400 field.
            if (requestResponse.getError() != null) {
                throw new ServerErrorException(requestResponse.getError(), requestResponse.getError400Field());
            }
            Object data = requestResponse.getData();
            // With no error, data must be present; a null here throws NullPointerException.
            Intrinsics.checkNotNull(data);
            ForecastBalancesResponse forecastBalancesResponse = (ForecastBalancesResponse) data;
            Boolean displayValueDate = forecastBalancesResponse.getDisplayValueDate();
            boolean optionTreasuryIssuer = forecastBalancesResponse.getOptionTreasuryIssuer();
            SharedPreferences.Editor edit = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0).edit();
            edit.putBoolean("option_treasury_issuer", optionTreasuryIssuer);
            edit.apply();
            // A missing displayValueDate is stored as true, the same default that
            // StatementsAdapter and StatementsObserver use when they read it back.
            if (displayValueDate != null) {
                boolean booleanValue = displayValueDate.booleanValue();
                SharedPreferences.Editor edit2 = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0).edit();
                edit2.putBoolean("display_value_date", booleanValue);
                edit2.apply();
            } else {
                SharedPreferences.Editor edit3 = AmbApplication.current.getSharedPreferences("storage_treasury_prefs", 0).edit();
                edit3.putBoolean("display_value_date", true);
                edit3.apply();
            }
            // Both options must be true to continue. The preferences above are already written
            // when this throws, and the chart and group tables are emptied first.
            if (!forecastBalancesResponse.getOptionTreasury() || !forecastBalancesResponse.getOptionTreasuryIssuer()) {
                TreasuryChartRepository.getInstance().manager.session.getTreasuryChartDao().deleteAll();
                TreasuryRepository.getInstance().manager.session.getTreasuryGroupDao().deleteAll();
                throw new TreasuryDisabledException();
            }
            List<ForecastBalance> balances = forecastBalancesResponse.getBalances();
            Intrinsics.checkNotNull(balances);
            // The returned balances list holds the same ForecastBalance objects that the loop
            // changes with setTransactions, so the result carries the sorted transactions.
            ArrayList balancesList = (ArrayList) CollectionsKt.toMutableList(balances);
            ForecastUtils forecastUtils = this.service;
            forecastUtils.getClass();
            ArrayList arrayList = new ArrayList();
            int i = 0;
            for (Object obj2 : balancesList) {
                int i2 = i + 1;
                // This index check can only fire after int overflow.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ForecastBalance forecastBalance = (ForecastBalance) obj2;
                List transactions = forecastBalance.getTransactions();
                // Sorting happens before items are built, so the transaction rows appear in sorted
                // order under each balance.
                forecastBalance.setTransactions(CollectionsKt.sortedWith(transactions, new n_2(1)));
                arrayList.add(new BalanceAdapterItem(forecastBalance.getBankName(), forecastBalance.getOperationBalance(), forecastBalance.getValueBalance(), forecastBalance.getBalanceDate()));
                int i3 = 0;
                for (Iterator<ForecastTransaction> it = forecastBalance.getTransactions().iterator(); it.hasNext(); ) {
                    Object next = it.next();
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ForecastTransaction forecastTransaction = (ForecastTransaction) next;
                    // Each transaction item stores i, its balance's position in balancesList, and
                    // i3, its position in that balance's sorted transactions. For example, the
                    // second transaction of the first balance gets 0 and 1.
                    arrayList.add(new TransactionAdapterItem(forecastTransaction.getOperationDate(), forecastTransaction.getAmount(), forecastTransaction.getDescription(), i, i3));
                    i3 = i4;
                }
                i = i2;
            }
            if (this.mode == 1) {
                // The view holders detect this trailing divider and treat the row before it as the
                // last data row.
                arrayList.add(DividerItem.INSTANCE);
            }
            return new ForecastTransactionsData(balancesList, arrayList);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
