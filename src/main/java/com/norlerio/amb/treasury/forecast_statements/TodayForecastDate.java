/*
 * Forecast date whose shared INSTANCE carries the value "J", read back through
 * ForecastDate.getValue.
 */
package com.norlerio.amb.treasury.forecast_statements;

public final class TodayForecastDate extends ForecastDate {

    public static final TodayForecastDate INSTANCE;

    static {
        INSTANCE = new TodayForecastDate("J");
    }

    public TodayForecastDate(String str) {
        super(str);
    }
}
