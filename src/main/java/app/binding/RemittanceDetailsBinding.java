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
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class RemittanceDetailsBinding implements ViewBinding {
    public final int kind;
    public final View root;
    public final View auditLayout;
    public final ImageButton backToTopButton;
    public final View bankText;
    public final View beneficiaryText;
    public final BarBinding bottomMenu;
    public final ContainerBinding contentContainer;
    public final RecyclerView detailsList;
    public final View inProgressText;
    public final View mainView;
    public final View nameText;
    public final View statesList;
    public final View statusText;

    public RemittanceDetailsBinding(FrameLayout root, ImageButton backToTopButton, LinearLayout unused2, LinearLayoutWithAdapter unused3, BarBinding bottomMenu, LinearLayout unused5, ContainerBinding contentContainer, RecyclerView detailsList, TextView unused8, TextView unused9, TextView unused10, TextView unused11, TextView unused12, FooterBinding unused13) {
        this.kind = 1;
        this.root = root;
        this.auditLayout = null;
        this.backToTopButton = backToTopButton;
        this.bankText = null;
        this.beneficiaryText = null;
        this.bottomMenu = bottomMenu;
        this.contentContainer = contentContainer;
        this.detailsList = detailsList;
        this.inProgressText = null;
        this.mainView = detailsList;
        this.nameText = null;
        this.statesList = null;
        this.statusText = null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
