/*
 * Companies forecast type with value "1"; fetchForType matches its INSTANCE to read the companies
 * preference flag.
 */
package com.norlerio.amb.treasury.forecast_statements;

public final class CompaniesForecastType extends ForecastType {

    public static final CompaniesForecastType INSTANCE;

    static {
        INSTANCE = new CompaniesForecastType("1");
    }

    public CompaniesForecastType(String str) {
        super(str);
    }

}
