/*
 * Groups forecast type with value "4"; its INSTANCE lowers the show-more threshold to three and
 * selects the groups flag.
 */
package com.norlerio.amb.treasury.forecast_statements;

public final class GroupsForecastType extends ForecastType {

    public static final GroupsForecastType INSTANCE;

    static {
        INSTANCE = new GroupsForecastType("4");
    }

    public GroupsForecastType(String str) {
        super(str);
    }

}
