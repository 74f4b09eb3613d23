/*
 * Holds the values captured for one view during a transition in a map keyed by String, together
 * with a list of transitions. Two instances are equal only when they refer to the very same view
 * object and hold equal value maps. toString prints the view and then each key and its value on
 * its own line.
 */
package ui.transition;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransitionValues {
    public final HashMap values = new HashMap();
    public final ArrayList targetedTransitions = new ArrayList();
    public final View view;

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TransitionValues)) {
            return false;
        }
        TransitionValues transitionValues = (TransitionValues) obj;
        return this.view == transitionValues.view && this.values.equals(transitionValues.values);
    }

    @Override
    public final int hashCode() {
        // Matches equals by combining the two hashes; e.g. a view hash of 2 and a map hash of 5
        // give 2 * 31 + 5 = 67. A null view throws NullPointerException here.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String result = h0.l_2.p(s.e_2.b("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ")
                .append(this.view).append("\n").toString(), "    values:");
        HashMap hashMap = this.values;
        Iterator it = hashMap.keySet().iterator();
        // Each key is cast to String, so any non-String key makes toString throw
        // ClassCastException.
        while (it.hasNext()) {
            String key = (String) it.next();
            result = result + "    " + key + ": " + hashMap.get(key) + "\n";
        }
        return result;
    }
}
