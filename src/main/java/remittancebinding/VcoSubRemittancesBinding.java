/*
 * Gives the sub-remittances screen direct references to its views through final fields that are
 * filled once by the constructor. getRoot returns the outer FrameLayout, as the ViewBinding
 * contract requires. Two of the fields, barBinding and containerBinding, are bindings themselves,
 * and their views are reached through them.
 */
package remittancebinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.BarBinding;
import app.binding.FooterBinding;
import app.util2.ContainerBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class VcoSubRemittancesBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView amountText;
    public final ImageButton backButton;
    public final TextView bankNameText;
    public final BarBinding barBinding;
    public final TextView beneficiaryText;
    public final ContainerBinding containerBinding;
    public final TextView nameText;
    public final TextView orderCountText;
    public final RecyclerView recyclerView;
    public final TextView subRemittanceCountText;

    /**
     * The arguments come in a different order from the fields. Callers must pass the views by
     * position in exactly this order. Swapping two TextView arguments still compiles, because they
     * share a type, and would then fill the wrong labels.
     */
    public VcoSubRemittancesBinding(FrameLayout root, ImageButton backButton, BarBinding barBinding, LinearLayout unused3, ContainerBinding containerBinding, RecyclerView recyclerView, TextView amountText, TextView bankNameText, TextView beneficiaryText, TextView nameText, TextView orderCountText, TextView subRemittanceCountText, FooterBinding unused12) {
        this.root = root;
        this.amountText = amountText;
        this.backButton = backButton;
        this.bankNameText = bankNameText;
        this.barBinding = barBinding;
        this.beneficiaryText = beneficiaryText;
        this.containerBinding = containerBinding;
        this.nameText = nameText;
        this.orderCountText = orderCountText;
        this.recyclerView = recyclerView;
        this.subRemittanceCountText = subRemittanceCountText;
    }

    @Override
    public View getRoot() {
        // This is the outermost view, the FrameLayout given first to the constructor.
        return root;
    }
}
