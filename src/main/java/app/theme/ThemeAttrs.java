/*
 * Declares one shared, fixed-order array of integer identifiers for use elsewhere.
 */
package app.theme;

public abstract class ThemeAttrs {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969231, 2130969535, 2130969592, 2130969603};
}
