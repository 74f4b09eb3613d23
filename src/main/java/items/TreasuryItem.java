package items;

/**
 * One row of the treasury widget's list, under a day's section header: how many accounts have a
 * balance above (or below) their threshold that day, and the string that says which.
 */
public final class TreasuryItem {

    public final int count;

    public final int labelRes;

    public TreasuryItem(int count, int labelRes) {
        this.count = count;
        this.labelRes = labelRes;
    }
}
