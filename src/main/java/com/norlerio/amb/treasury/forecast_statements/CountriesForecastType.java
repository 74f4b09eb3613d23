/*
 * Countries forecast type with value "3"; fetchForType matches its INSTANCE to read the countries
 * preference flag.
 */
package com.norlerio.amb.treasury.forecast_statements;

public final class CountriesForecastType extends ForecastType {

    public static final CountriesForecastType INSTANCE;

    static {
        INSTANCE = new CountriesForecastType("3");
    }

    public CountriesForecastType(String str) {
        super(str);
    }

}
