/*
 * Turns a stored string into one of four forecast type singletons by comparing it with each type's
 * getValue, with the companies type as the result when nothing matches.
 */
package app.forecast.ui;

import com.norlerio.amb.treasury.forecast_statements.CompaniesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CountriesForecastType;
import com.norlerio.amb.treasury.forecast_statements.CurrenciesForecastType;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;
import com.norlerio.amb.treasury.forecast_statements.GroupsForecastType;

import kotlin.jvm.internal.Intrinsics;

public class ForecastTypeMapper {
    // Falls back to the companies type when no value matches
    public static ForecastType fromValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Checks run in the order companies, currencies, countries, groups, and the first exact,
        // case-sensitive equals match is returned; a null argument throws at the check above
        // before any comparison.
        ForecastType forecastType = CompaniesForecastType.INSTANCE;
        if (!value.equals(forecastType.getValue())) {
            ForecastType forecastType2 = CurrenciesForecastType.INSTANCE;
            if (!value.equals(forecastType2.getValue())) {
                ForecastType forecastType3 = CountriesForecastType.INSTANCE;
                if (!value.equals(forecastType3.getValue())) {
                    ForecastType forecastType4 = GroupsForecastType.INSTANCE;
                    return value.equals(forecastType4.getValue()) ? forecastType4 : forecastType;
                }
                return forecastType3;
            }
            return forecastType2;
        }
        return forecastType;
    }
}
