/*
 * Holds the views of one sub-remittance row: three group and text pairs for creditor, debtor and
 * issuer, plus count, id and amount texts and a separator. Callers build it from views they have
 * already found, and getRoot hands back the ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class VcoSubRemittanceItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView amountText;
    public final View container;
    public final Group creditorGroup;
    public final TextView creditorText;
    public final Group debtorGroup;
    public final TextView debtorText;
    public final Group issuerGroup;
    public final TextView issuerText;
    public final TextView orderCountText;
    public final View separator;
    public final TextView subRemittanceIdText;

    /**
     * Parameters run groups first, then texts, then the separator, unlike the field order;
     * positional callers must match this signature.
     */
    public VcoSubRemittanceItemBinding(ConstraintLayout root, Group creditorGroup, Group debtorGroup, Group issuerGroup, TextView creditorText, TextView debtorText, TextView issuerText, TextView orderCountText, TextView subRemittanceIdText, TextView amountText, View separator) {
        this.root = root;
        this.amountText = amountText;
        // container and root are the same view, so a background or click set on either acts on the
        // whole row.
        this.container = root;
        this.creditorGroup = creditorGroup;
        this.creditorText = creditorText;
        this.debtorGroup = debtorGroup;
        this.debtorText = debtorText;
        this.issuerGroup = issuerGroup;
        this.issuerText = issuerText;
        this.orderCountText = orderCountText;
        this.separator = separator;
        this.subRemittanceIdText = subRemittanceIdText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
