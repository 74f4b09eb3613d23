/*
 * A one-argument predicate, shared through the static hasIdPredicate instance, that returns
 * Boolean.TRUE for an AccountsChart whose id is not null and Boolean.FALSE otherwise.
 */
package app.accounts.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norlerio.amb.database.entities.accounts.AccountsChart;

public final class ChartHasIdFilter extends Lambda implements Function1 {
    public static final ChartHasIdFilter hasIdPredicate = new ChartHasIdFilter(1);

    public ChartHasIdFilter(int arity) {
        super(arity);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        AccountsChart accountsChart = (AccountsChart) obj;
        Intrinsics.checkNotNullParameter(accountsChart, "it");
        return Boolean.valueOf(accountsChart.getId() != null);
    }
}
