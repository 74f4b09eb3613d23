/*
 * Value object that pairs a balances list with a list of forecast statement items. It compares,
 * hashes and prints both lists element by element, in that order.
 */
package app.listitem;

import java.util.ArrayList;

public final class ForecastTransactionsData {
    public final ArrayList balances;
    public final ArrayList forecastStatementsAdaptItems;

    /**
     * Keeps the caller's list objects themselves, so later changes to them show up in equals and
     * hashCode. Neither list may be null, because both methods call into them.
     */
    public ForecastTransactionsData(ArrayList arrayList, ArrayList arrayList2) {
        this.balances = arrayList;
        this.forecastStatementsAdaptItems = arrayList2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForecastTransactionsData)) {
            return false;
        }
        ForecastTransactionsData forecastTransactionsData = (ForecastTransactionsData) obj;
        if (this.balances.equals(forecastTransactionsData.balances)) {
            return this.forecastStatementsAdaptItems.equals(forecastTransactionsData.forecastStatementsAdaptItems);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes balances.hashCode() * 31 plus the items' hash, which follows the same field
        // order as equals.
        return this.forecastStatementsAdaptItems.hashCode() + (this.balances.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ForecastTransactionsData(balances=");
        sb.append(this.balances);
        sb.append(", forecastStatementsAdaptItems=");
        sb.append(this.forecastStatementsAdaptItems);
        sb.append(")");
        return sb.toString();
    }
}
