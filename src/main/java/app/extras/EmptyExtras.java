/*
 * Provides a shared Extras subclass that adds no members of its own, reached through one static
 * INSTANCE.
 */
package app.extras;

import app.base.Extras;

public final class EmptyExtras extends Extras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();
}
