/*
 * Forecast date whose shared INSTANCE carries the value "J+1", read back through
 * ForecastDate.getValue.
 */
package com.norlerio.amb.treasury.forecast_statements;

public final class TomorrowForecastDate extends ForecastDate {

    public static final TomorrowForecastDate INSTANCE;

    static {
        INSTANCE = new TomorrowForecastDate("J+1");
    }

    public TomorrowForecastDate(String str) {
        super(str);
    }

}
