/*
 * Pager adapter that turns a list of forecast transactions into one TransactionPageFragment per
 * entry. The constructor builds a single dd/MM/yyyy date format in the default locale and a single
 * amount format for the currency. r packs both formats, together with the transaction, its index,
 * the list size and the currency, into a bundle under the keys TransactionPageFragment.t reads
 * back. d reports the list size as the page count.
 */
package app.transactiondetails;

import app.format.CurrencyFormatter;

import F0.e_2;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import com.norlerio.amb.treasury.forecast_statements.data.ForecastTransaction;
import com.norlerio.amb.treasury.forecast_statements.transactionsdetails.ForecastTransactionsDetailsActivity;

import h0.r_2;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class TransactionPagerAdapter extends e_2 {
    public final NumberFormat amountFormat;
    public final SimpleDateFormat dateFormat;
    public final String currency;
    /**
     * Kept by reference; r reads its size at call time, so each page's count reflects the list
     * when that page was created.
     */
    public final List<ForecastTransaction> transactions;

    public TransactionPagerAdapter(ForecastTransactionsDetailsActivity activity, List<ForecastTransaction> transactions, String currency) {
        super(activity);
        this.transactions = transactions;
        this.currency = currency;
        this.dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // One format is built per adapter and then passed to every page it creates.
        this.amountFormat = CurrencyFormatter.forCurrency(this.currency);
    }

    @Override
    public final int d() {
        return this.transactions.size();
    }

    /**
     * position must lie in 0 to size - 1, otherwise List.get throws IndexOutOfBoundsException.
     */
    @Override
    public final r_2 r(int position) {
        int size = this.transactions.size();
        ForecastTransaction forecastTransaction = this.transactions.get(position);
        SimpleDateFormat simpleDateFormat = this.dateFormat;
        Intrinsics.checkNotNullExpressionValue(simpleDateFormat, "dateFormat");
        NumberFormat numberFormat = this.amountFormat;
        Intrinsics.checkNotNullExpressionValue(numberFormat, "amountNumberFormat");
        Intrinsics.checkNotNullParameter(forecastTransaction, "transaction");
        String str = this.currency;
        Intrinsics.checkNotNullParameter(str, "currency");
        Bundle bundle = new Bundle();
        // Keys must match those in TransactionPageFragment.t, or the page falls back to 0 or fails
        // its non-null checks.
        bundle.putInt("current_position", position);
        bundle.putInt("nr_of_transactions", size);
        bundle.putSerializable("transaction_arg", forecastTransaction);
        bundle.putString("currency", str);
        // SimpleDateFormat and NumberFormat implement Serializable, which lets them be stored with
        // putSerializable.
        bundle.putSerializable("date_format", simpleDateFormat);
        bundle.putSerializable("amount_format", numberFormat);
        TransactionPageFragment transactionPageFragment = new TransactionPageFragment();
        transactionPageFragment.N(bundle);
        return transactionPageFragment;
    }
}
