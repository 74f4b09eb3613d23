/*
 * Gathers the views of the remittance details screen under a FrameLayout root, with kind fixed at
 * 1. Several fields are typed as plain View even though TextView or LinearLayoutWithAdapter
 * arguments fill them, so callers that need text or adapter methods must cast. mainView and
 * detailsList hold the same RecyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.common.views.LinearLayoutWithAdapter;

import app.util2.ContainerBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold: the
 * remittance details screen (name, beneficiary, bank, total amount as statusText, audit section).
 */
public final class RemittanceDetailsBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View auditLayout;
    public final ImageButton backToTopButton;
    public final View bankText;
    public final View beneficiaryText;
    public final BarBinding bottomMenu;
    /**
     * A nested binding rather than a View; the contents it binds are reached through it.
     */
    public final ContainerBinding contentContainer;
    public final RecyclerView detailsList;
    public final View inProgressText;
    public final View mainView;
    public final View nameText;
    public final View statesList;
    public final View statusText;

    /**
     * statusText, inProgressText, bankText, beneficiaryText and nameText are five TextView
     * arguments in a row, so their order must match this signature, or text lands in the wrong
     * view.
     */
    public RemittanceDetailsBinding(FrameLayout root, ImageButton backToTopButton, LinearLayout auditLayout, LinearLayoutWithAdapter statesList, BarBinding bottomMenu, LinearLayout unused5, ContainerBinding contentContainer, RecyclerView detailsList, TextView statusText, TextView inProgressText, TextView bankText, TextView beneficiaryText, TextView nameText, FooterBinding unused13) {
        this.kind = 1;
        this.root = root;
        this.auditLayout = auditLayout;
        this.backToTopButton = backToTopButton;
        this.bankText = bankText;
        this.beneficiaryText = beneficiaryText;
        this.bottomMenu = bottomMenu;
        this.contentContainer = contentContainer;
        this.detailsList = detailsList;
        this.inProgressText = inProgressText;
        this.mainView = detailsList;
        this.nameText = nameText;
        this.statesList = statesList;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
