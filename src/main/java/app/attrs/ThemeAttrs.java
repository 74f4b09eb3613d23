/*
 * Holds a one-entry attribute array for reading the tertiary background colour from the current
 * theme.
 */
package app.attrs;

import com.norlerio.amb.R;

public abstract class ThemeAttrs {
    public static final int[] attributes = {R.attr.appColorBackgroundTertiary};
}
