/*
 * Currencies forecast type with value "2"; fetchForType matches its INSTANCE to read the
 * currencies preference flag.
 */
package com.norlerio.amb.treasury.forecast_statements;

public final class CurrenciesForecastType extends ForecastType {

    public static final CurrenciesForecastType INSTANCE;

    static {
        INSTANCE = new CurrenciesForecastType("2");
    }

    public CurrenciesForecastType(String str) {
        super(str);
    }

}
