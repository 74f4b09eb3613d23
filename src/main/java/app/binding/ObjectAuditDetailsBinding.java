/*
 * Gathers the views of an audit details screen under a FrameLayout root. These are a bar binding,
 * a back text, message and trust-pair cards, a name container, the account, beneficiary and
 * correlation verification texts with their error texts, and date, message, status, name and
 * auditor texts. The constructor only copies references into final fields, so the set of views is
 * fixed once built.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class ObjectAuditDetailsBinding implements ViewBinding {
    public final FrameLayout root;
    /**
     * A nested binding rather than a View, so the bar's own views are reached through it.
     */
    public final BarBinding appBar;
    public final TextView btnBack;
    public final LinearLayout cardMessage;
    public final LinearLayout cardTrustPairs;
    public final LinearLayout containerAuditName;
    public final LinearLayout infoContainer;
    public final TextView tvAccount;
    public final TextView tvAccountError;
    public final TextView tvAuditor;
    public final TextView tvAuditStatus;
    public final TextView tvBenificiaryError;
    public final TextView tvCorrelationError;
    public final TextView tvDate;
    public final TextView tvMessage;
    public final TextView tvName;
    public final TextView tvVerifAccount;
    public final TextView tvVerifBeneficiary;
    public final TextView tvVerifCorrelation;

    /**
     * Nineteen arguments, thirteen of them TextView, arrive in an order unlike the field order.
     * Because the types match, a swapped pair compiles silently and shows text in the wrong place,
     * so each position must match this signature.
     */
    public ObjectAuditDetailsBinding(FrameLayout root, LinearLayout cardMessage, LinearLayout cardTrustPairs, LinearLayout infoContainer, BarBinding appBar, LinearLayout containerAuditName, TextView tvDate, TextView tvMessage, TextView tvAuditStatus, TextView btnBack, TextView tvAccount, TextView tvAccountError, TextView tvVerifAccount, TextView tvBenificiaryError, TextView tvVerifBeneficiary, TextView tvCorrelationError, TextView tvVerifCorrelation, TextView tvName, TextView tvAuditor) {
        this.root = root;
        this.appBar = appBar;
        this.btnBack = btnBack;
        this.cardMessage = cardMessage;
        this.cardTrustPairs = cardTrustPairs;
        this.containerAuditName = containerAuditName;
        this.infoContainer = infoContainer;
        this.tvAccount = tvAccount;
        this.tvAccountError = tvAccountError;
        this.tvAuditor = tvAuditor;
        this.tvAuditStatus = tvAuditStatus;
        this.tvBenificiaryError = tvBenificiaryError;
        this.tvCorrelationError = tvCorrelationError;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.tvVerifAccount = tvVerifAccount;
        this.tvVerifBeneficiary = tvVerifBeneficiary;
        this.tvVerifCorrelation = tvVerifCorrelation;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
