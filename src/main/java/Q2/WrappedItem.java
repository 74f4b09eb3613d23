/*
 * Holds one EntryDispatcher in a final field set only by the constructor.
 */
package Q2;

import app.binding.EntryDispatcher;

public final class WrappedItem {

    public final EntryDispatcher item;

    public WrappedItem(EntryDispatcher entryDispatcher) {
        this.item = entryDispatcher;
    }
}
