/*
 * Holds direct references to the views of the remittance details screen so that code can reach
 * each one without looking it up. The constructor only copies its arguments into final fields, and
 * getRoot returns the frame at the top of the tree. Nothing here inflates a layout or checks for
 * null, so whoever builds the binding must pass views that already sit under root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.util2.ViewModelProviderWrapper;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;

import app.binding.BarBinding;
import app.binding.FooterBinding;
import app.util2.ContainerBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class UnifiRemittanceDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot; the other views are expected to be descendants of it.
     */
    public final FrameLayout root;
    public final TextView amountsByCurrency;
    public final TextView amountsDueByCurrency;
    public final ClippedToOutlineConstraintLayout assetsContainer;
    public final TextView assetsCount;
    public final LinearLayoutWithAdapter assetsList;
    public final ImageButton backButton;
    public final TextView bankName;
    /**
     * Nested bindings such as this one and containerBinding are kept whole, so their inner views
     * are reached through them rather than being copied into fields here.
     */
    public final BarBinding barBinding;
    public final TextView beneficiaryName;
    public final ContainerBinding containerBinding;
    public final ConstraintLayout contentLayout;
    public final LinearLayout documentLayout;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so one call on
     * this field shows or hides all of those views together; providersGroup works the same way.
     */
    public final Group invoicesGroup;
    public final TextView invoicesList;
    public final ViewModelProviderWrapper invoicesWrapper;
    public final TextView ordersCount;
    public final Group providersGroup;
    public final TextView providersList;
    public final TextView remittanceName;
    public final NestedScrollView scrollView;

    /**
     * The parameters come in a different order from the fields, and many of them are TextViews
     * side by side, so swapping two arguments still compiles but wires the wrong view; match them
     * by name, not by position.
     */
    public UnifiRemittanceDetailsBinding(FrameLayout root, ImageButton backButton, Group providersGroup, Group invoicesGroup, ClippedToOutlineConstraintLayout assetsContainer, LinearLayoutWithAdapter assetsList, BarBinding barBinding, LinearLayout documentLayout, ViewModelProviderWrapper invoicesWrapper, ConstraintLayout contentLayout, ContainerBinding containerBinding, NestedScrollView scrollView, TextView amountsByCurrency, TextView amountsDueByCurrency, TextView assetsCount, TextView bankName, TextView beneficiaryName, TextView invoicesList, TextView ordersCount, TextView providersList, TextView remittanceName, FooterBinding unused21) {
        this.root = root;
        this.amountsByCurrency = amountsByCurrency;
        this.amountsDueByCurrency = amountsDueByCurrency;
        this.assetsContainer = assetsContainer;
        this.assetsCount = assetsCount;
        this.assetsList = assetsList;
        this.backButton = backButton;
        this.bankName = bankName;
        this.barBinding = barBinding;
        this.beneficiaryName = beneficiaryName;
        this.containerBinding = containerBinding;
        this.contentLayout = contentLayout;
        this.documentLayout = documentLayout;
        this.invoicesGroup = invoicesGroup;
        this.invoicesList = invoicesList;
        this.invoicesWrapper = invoicesWrapper;
        this.ordersCount = ordersCount;
        this.providersGroup = providersGroup;
        this.providersList = providersList;
        this.remittanceName = remittanceName;
        this.scrollView = scrollView;
    }

    /**
     * This is the ViewBinding entry point, and hosts attach the view it returns to their window or
     * container.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
