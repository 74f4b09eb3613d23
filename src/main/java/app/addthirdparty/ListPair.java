/*
 * Holds two list references in final fields; ViewModelCallback stores first as selectedAccounts
 * and second as pendingItems.
 */
package app.addthirdparty;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
