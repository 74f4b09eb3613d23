/*
 * Holds a RemittanceDetailsBinding in a single final field and adds no behavior.
 */
package app.remittances.adapters;

import app.binding.RemittanceDetailsBinding;

public final class DetailsBindingHolder {
    public final RemittanceDetailsBinding binding;

    public DetailsBindingHolder(RemittanceDetailsBinding binding) {
        this.binding = binding;
    }
}
