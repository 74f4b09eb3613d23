package enums;

/**
 * Enum positions as the code numbers them: range gives the numbers 1 to count that stand for an
 * enum's values in their declared order, and ordinal gives a value's 0-based position.
 */
public final class EnumOrdinals {

    private EnumOrdinals() {
    }

    public static int[] range(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(Enum value) {
        return value.ordinal();
    }
}
