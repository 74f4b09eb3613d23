package listeners;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.backtotop.Callback;

import app.treasury.chart.ChartCallback;

import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartViewModel;

import consumers.ConsumerAdapter;

/**
 * The lambda adapter (ConsumerAdapter) under the name the treasury chart gives it. Kind 9 is the
 * chart screen's swipe refresh, with the activity as target.
 */
public class CallbackAdapter extends ConsumerAdapter implements Callback {

    public CallbackAdapter(int kind, Object target) {
        super(kind, target);
    }

    /**
     * Loads the chart again from the server for the same type and ids, into the same callbacks as
     * the view model's first load.
     */
    @Override
    public void onFinished() {
        TreasuryChartViewModel model = ((TreasuryChartActivity) this.target).treasuryChartViewModel;
        m5.b_2 request = model.repository.loadForecast((ForecastType) model.getForecastType().getValue(), model.groupId, model.accountId);
        m5.b_2 source = model.bindSource(request.e(B5.f_2.a).b(AndroidSchedulers.mainThread()));
        u5.d_2 observer = new u5.d_2(new CallbackAdapter(14, new ChartCallback(model, 0)), new CallbackAdapter(15, new ChartCallback(model, 1)));
        source.c(observer);
        model.disposables.a(observer);
    }
}
