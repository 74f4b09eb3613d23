package app.stats;

/**
 * How many stored remittances await validation, split into direct and indirect ones (the home
 * menu's remittance counters).
 */
public final class RemittanceCount {
    public final int directCount;
    public final int indirectCount;

    public RemittanceCount(int directCount, int indirectCount) {
        this.directCount = directCount;
        this.indirectCount = indirectCount;
    }
}
