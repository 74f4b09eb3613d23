package com.norlerio.amb.treasury.forecast_statements;

import androidx.annotation.Keep;

import app.forecast.ui.ForecastDateResolver;

import java.io.Serializable;

/**
 * Forecast Date is handled by this class.
 * Date can be "today" or "tomorrow".
 */
@Keep
public abstract class ForecastDate implements Serializable {

    public static final ForecastDateResolver Companion = new ForecastDateResolver();

    /**
     * Fixed by each subclass at construction, for example "J" for TodayForecastDate.
     */
    private final String value;

    public ForecastDate(String str) {
        value = str;
    }

    public final String getValue() {
        return value;
    }
}
