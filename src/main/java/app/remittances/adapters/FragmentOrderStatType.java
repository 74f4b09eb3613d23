package app.remittances.adapters;

import app.util2.SingleViewBinding;

/**
 * The tag of an audit state circle row of StateBalanceAdapter: the row's binding, kept so that a
 * recycled row is bound again without looking its views up.
 */
public final class FragmentOrderStatType {
    public final SingleViewBinding binding;

    public FragmentOrderStatType(SingleViewBinding binding) {
        this.binding = binding;
    }
}
