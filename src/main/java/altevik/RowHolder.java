/*
 * Holds the AppContainer binding for one RowAdapter row; it is kept in the row view's tag for
 * reuse.
 */
package altevik;

import containers.AppContainer;

public final class RowHolder {
    public final AppContainer binding;

    public RowHolder(AppContainer binding) {
        this.binding = binding;
    }
}
