package n0;

import com.norlerio.amb.treasury.forecast_statements.data.ForecastTransaction;

import java.util.Comparator;

/**
 * Orders an account's forecast transactions by operation date, earliest first (the forecast
 * transactions list sorts each balance's transactions with it). kind is the slot number the
 * caller gives.
 */
public final class n_2 implements Comparator {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        return Long.compare(((ForecastTransaction) lhs).getOperationDate(), ((ForecastTransaction) rhs).getOperationDate());
    }
}
