/*
 * Keeps a ContainerBinding in a single final field, with no behavior of its own.
 */
package app.remittances.adapters;

import app.util2.ContainerBinding;

public final class RemittancesBindingHolder {
    public final ContainerBinding binding;

    public RemittancesBindingHolder(ContainerBinding binding) {
        this.binding = binding;
    }
}
