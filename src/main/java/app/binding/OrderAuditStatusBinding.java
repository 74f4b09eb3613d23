/*
 * Gathers the views of an order audit status screen inside a ScrollView root. These are status and
 * reason texts for the account, beneficiary, correlation and payment checks, a date, owner,
 * overall status and section title, four detail layouts, a container with its report text, and
 * previous and next image buttons alongside a page text. The constructor only copies references
 * into final fields, and getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class OrderAuditStatusBinding implements ViewBinding {
    public final ScrollView root;
    public final TextView accountReasonText;
    public final TextView accountStatusText;
    public final TextView beneficiaryReasonText;
    public final TextView beneficiaryStatusText;
    public final TextView correlationReasonText;
    public final TextView correlationStatusText;
    public final TextView dateText;
    /**
     * The four detail layouts are numbered rather than named, so which content each one holds
     * depends only on the order the caller passes them in.
     */
    public final LinearLayout detailLayout1;
    public final LinearLayout detailLayout2;
    public final LinearLayout detailLayout3;
    public final LinearLayout detailLayout4;
    public final ImageView nextButton;
    public final TextView ownerText;
    public final TextView pageText;
    public final TextView paymentReasonText;
    public final TextView paymentStatusText;
    public final ImageView previousButton;
    public final TextView sectionTitle;
    public final LinearLayout sisIdContainer;
    public final TextView sisIdReportText;
    public final TextView statusText;

    /**
     * Parameters are grouped by type: two image buttons, then five linear layouts, then fourteen
     * text views in alphabetical order. The fields above instead run alphabetically across all
     * types. Because every text view shares one type, a misplaced argument compiles and puts text
     * in the wrong view.
     */
    public OrderAuditStatusBinding(ScrollView root, ImageView nextButton, ImageView previousButton, LinearLayout detailLayout1, LinearLayout detailLayout2, LinearLayout detailLayout3, LinearLayout detailLayout4, LinearLayout sisIdContainer, TextView accountReasonText, TextView accountStatusText, TextView beneficiaryReasonText, TextView beneficiaryStatusText, TextView correlationReasonText, TextView correlationStatusText, TextView dateText, TextView ownerText, TextView pageText, TextView paymentReasonText, TextView paymentStatusText, TextView sectionTitle, TextView sisIdReportText, TextView statusText) {
        this.root = root;
        this.accountReasonText = accountReasonText;
        this.accountStatusText = accountStatusText;
        this.beneficiaryReasonText = beneficiaryReasonText;
        this.beneficiaryStatusText = beneficiaryStatusText;
        this.correlationReasonText = correlationReasonText;
        this.correlationStatusText = correlationStatusText;
        this.dateText = dateText;
        this.detailLayout1 = detailLayout1;
        this.detailLayout2 = detailLayout2;
        this.detailLayout3 = detailLayout3;
        this.detailLayout4 = detailLayout4;
        this.nextButton = nextButton;
        this.ownerText = ownerText;
        this.pageText = pageText;
        this.paymentReasonText = paymentReasonText;
        this.paymentStatusText = paymentStatusText;
        this.previousButton = previousButton;
        this.sectionTitle = sectionTitle;
        this.sisIdContainer = sisIdContainer;
        this.sisIdReportText = sisIdReportText;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
