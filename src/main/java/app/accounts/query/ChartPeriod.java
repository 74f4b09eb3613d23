/*
 * Lists the chart time periods, each with a numeric code and a string resource for its label.
 */
package app.accounts.query;

import com.norlerio.amb.R;

public enum ChartPeriod {
    DAYS(1, R.string.accounts_details_label_days),
    WEEKS(2, R.string.accounts_details_label_weeks),
    MONTHS(3, R.string.accounts_details_label_months),
    QUARTERS(4, R.string.accounts_details_label_quarterly);

    /**
     * The codes run from 1 to 4 in declaration order.
     */
    public final int code;
    public final int labelResId;

    ChartPeriod(int code, int labelResId) {
        this.code = code;
        this.labelResId = labelResId;
    }
}
