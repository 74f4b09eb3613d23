package app.alerts;

import h0.l_2;

/**
 * The menu's switch on the build flavour (h0.l_2): for each flavour, by ordinal, the set of
 * overlay entries MenuActivity hides (1 to 7), 0 for none. The plain build hides none.
 */
public final class MenuSwitchMap {
    public static final int[] switchMap = new int[l_2.Flavor.values().length];

    private MenuSwitchMap() {
    }
}
