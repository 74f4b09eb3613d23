/*
 * Maps a stored string back onto one of the two ForecastDate singletons by comparing it with each
 * one's getValue(). For example, tomorrow's value returns the tomorrow instance, and an unmatched
 * string returns the today instance.
 */
package app.forecast.ui;

import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.TodayForecastDate;
import com.norlerio.amb.treasury.forecast_statements.TomorrowForecastDate;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastDateResolver {
    public static ForecastDate resolveDate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Any value other than tomorrow's falls back to today
        ForecastDate date = TodayForecastDate.INSTANCE;
        // A string equal to today's value skips the tomorrow check and returns today directly.
        if (!value.equals(date.getValue())) {
            TomorrowForecastDate tomorrow = TomorrowForecastDate.INSTANCE;
            if (value.equals(tomorrow.getValue())) {
                return tomorrow;
            }
        }
        return date;
    }
}
