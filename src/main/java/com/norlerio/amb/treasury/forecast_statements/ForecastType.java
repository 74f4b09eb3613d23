package com.norlerio.amb.treasury.forecast_statements;

import androidx.annotation.Keep;

import app.forecast.ui.ForecastTypeMapper;

import java.io.Serializable;

/**
 * Type of forecast statements.
 * Type can be groups, companies, countries, or currencies.
 */
@Keep
public abstract class ForecastType implements Serializable {

    public static final ForecastTypeMapper Companion = new ForecastTypeMapper();

    /**
     * Fixed by each subclass singleton: "1" companies, "2" currencies, "3" countries, "4" groups.
     */
    private final String value;

    public ForecastType(String str) {
        value = str;
    }

    public final String getValue() {
        return value;
    }
}
