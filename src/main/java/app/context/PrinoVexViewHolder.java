package app.context;

import app.audit.AuditErrorBinding;

/**
 * The holder of a payment account row in the account lists (name, number or its "missing" text,
 * balance), kept in the row view's tag.
 */
public final class PrinoVexViewHolder {
    public final AuditErrorBinding binding;

    public PrinoVexViewHolder(AuditErrorBinding binding) {
        this.binding = binding;
    }
}
