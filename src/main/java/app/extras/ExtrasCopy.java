/*
 * Creates an Extras whose own map is filled, at construction, with all entries of another Extras's
 * map, both handled as LinkedHashMap.
 */
package app.extras;

import app.base.Extras;

import runtime.Intrinsics;

import java.util.LinkedHashMap;

public final class ExtrasCopy extends Extras {
    public ExtrasCopy(Extras initialExtras) {
        Intrinsics.e(initialExtras, "initialExtras");
        ((LinkedHashMap) map).putAll((LinkedHashMap) initialExtras.map);
    }
}
