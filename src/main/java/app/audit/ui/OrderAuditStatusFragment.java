/*
 * Shows one order's audit status as a page of the audit details pager: owner, formatted date and
 * overall status, then either a joined report or four per-check results with reasons. t reads
 * position, count and a StatusRecord from the bundle held in j_2. u inflates the layout and builds
 * the binding, and D loads two fonts, wires the arrows through AuditPagerClickListener and fills
 * every field. D therefore needs t and u to have run first. An auditor of "SIS-ID" shows the
 * report; any other auditor shows four TrustPairAudit rows, styled by bindTrustPairAudit, with
 * reasons shown or hidden by setTextOrHide.
 */
package app.audit.ui;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;

import app.binding.OrderAuditStatusBinding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norlerio.amb.audit.TrustPairAudit;

import app.result.StatusRecord;

import fragment.PageFragment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import dates.DateFormatter;
import app.util2.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OrderAuditStatusFragment extends PageFragment {
    /**
     * Set in u and cleared in v; D fails at checkNotNull if it runs outside that window.
     */
    public OrderAuditStatusBinding binding;
    /**
     * Total number of pages, read from "nr_of_orders_audits"; it stays 0 when the key is missing.
     */
    public int count;
    /**
     * Zero-based index of this page among count pages, read from "order_audit_position".
     */
    public int position;
    /**
     * The record for this page, set in t. D reads owner and audit from it and requires audit's
     * date, and for non-"SIS-ID" auditors all four sub-audits, to be non-null.
     */
    public StatusRecord orderAuditStatus;
    /**
     * Used for every status except "Unevaluated". It is set in D before any call to
     * bindTrustPairAudit, which reads it.
     */
    public Typeface semiBoldTypeface;
    /**
     * Used only when a status equals "Unevaluated". It is set in D together with semiBoldTypeface.
     */
    public Typeface regularTypeface;

    @Override
    public final void D(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Both fonts are resolved again on every D call. A missing font fails at checkNotNull
        // before any view is changed.
        Typeface font = ResourcesCompat.getFont(K(), 2131296264);
        Intrinsics.checkNotNull(font);
        this.regularTypeface = font;
        Typeface font2 = ResourcesCompat.getFont(K(), 2131296265);
        Intrinsics.checkNotNull(font2);
        this.semiBoldTypeface = font2;
        OrderAuditStatusBinding orderAuditStatusBinding = this.binding;
        Intrinsics.checkNotNull(orderAuditStatusBinding);
        // Previous sends direction 0 and next sends 1; the listener then asks for position - 1 or
        // position + 1.
        orderAuditStatusBinding.previousButton.setOnClickListener(new AuditPagerClickListener(this, 0));
        orderAuditStatusBinding.nextButton.setOnClickListener(new AuditPagerClickListener(this, 1));
        // With count 4, position 0 hides the previous arrow, position 3 hides the next arrow, and
        // positions 1 and 2 show both.
        if (this.position == 0) {
            View view2 = orderAuditStatusBinding.previousButton;
            AppUtils.makeInvisible(view2);
        } else {
            View view3 = orderAuditStatusBinding.previousButton;
            AppUtils.makeVisible(view3);
        }
        if (this.position == this.count - 1) {
            View view4 = orderAuditStatusBinding.nextButton;
            AppUtils.makeInvisible(view4);
        } else {
            View view5 = orderAuditStatusBinding.nextButton;
            AppUtils.makeVisible(view5);
        }
        // A single page shows no arrows at all, whatever the two checks above decided.
        if (this.count == 1) {
            View view6 = orderAuditStatusBinding.previousButton;
            AppUtils.makeInvisible(view6);
            View view7 = orderAuditStatusBinding.nextButton;
            AppUtils.makeInvisible(view7);
        }
        // The label is one-based: position 0 with count 4 passes 1 and 4 to the format.
        String str = o(2131886135, Integer.valueOf(this.position + 1), Integer.valueOf(this.count));
        orderAuditStatusBinding.pageText.setText(str);
        orderAuditStatusBinding.ownerText.setText(this.orderAuditStatus.owner);
        // A null date stops here with a NullPointerException before any date text is set.
        Long date = this.orderAuditStatus.audit.getDate();
        Intrinsics.checkNotNull(date);
        // A new SimpleDateFormat is built on each call, with the day first, a four-digit year and
        // a 24-hour clock, in the device's default locale.
        String str2 = DateFormatter.format(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()), date.longValue());
        orderAuditStatusBinding.dateText.setText(str2);
        orderAuditStatusBinding.statusText.setText(this.orderAuditStatus.audit.getStatus());
        // Color.parseColor throws IllegalArgumentException when the colour string is not in a
        // format it accepts.
        orderAuditStatusBinding.statusText.setTextColor(Color.parseColor(this.orderAuditStatus.audit.getColor()));
        // This is an exact, case-sensitive comparison. Only "Unevaluated" gets the regular
        // typeface; "unevaluated" or any other status gets the semi-bold one.
        orderAuditStatusBinding.statusText.setTypeface(Intrinsics.areEqual(this.orderAuditStatus.audit.getStatus(), "Unevaluated") ? this.regularTypeface : this.semiBoldTypeface);
        // An exact comparison on the auditor picks the layout. Anything other than "SIS-ID",
        // including null, takes the four-check branch, because areEqual treats null as unequal to
        // a string.
        if (Intrinsics.areEqual(this.orderAuditStatus.audit.getAuditor(), "SIS-ID")) {
            orderAuditStatusBinding.sectionTitle.setText(2131886216);
            // In this branch only the report container is shown; all four detail rows are passed
            // to makeGone.
            LinearLayout linearLayout = orderAuditStatusBinding.sisIdContainer;
            AppUtils.makeVisible(linearLayout);
            LinearLayout linearLayout2 = orderAuditStatusBinding.detailLayout2;
            AppUtils.makeGone(linearLayout2);
            LinearLayout linearLayout3 = orderAuditStatusBinding.detailLayout1;
            AppUtils.makeGone(linearLayout3);
            LinearLayout linearLayout4 = orderAuditStatusBinding.detailLayout3;
            AppUtils.makeGone(linearLayout4);
            LinearLayout linearLayout5 = orderAuditStatusBinding.detailLayout4;
            AppUtils.makeGone(linearLayout5);
            TextView textView = orderAuditStatusBinding.sisIdReportText;
            List<String> report = this.orderAuditStatus.audit.getReport();
            // Report lines are joined with newlines and no prefix or suffix. The limit -1 means no
            // truncation, so the "..." marker never appears; for example ["a", "b"] becomes
            // "a\nb". A null report clears the text.
            textView.setText(report != null ? CollectionsKt.joinToString(report, "\n", "", "", -1, "...", null) : null);
        } else {
            // Each branch sets the visibility of all five containers, so a binding that earlier
            // showed the other branch keeps no leftover rows.
            orderAuditStatusBinding.sectionTitle.setText(2131886220);
            LinearLayout linearLayout6 = orderAuditStatusBinding.sisIdContainer;
            AppUtils.makeGone(linearLayout6);
            LinearLayout linearLayout7 = orderAuditStatusBinding.detailLayout2;
            AppUtils.makeVisible(linearLayout7);
            LinearLayout linearLayout8 = orderAuditStatusBinding.detailLayout1;
            AppUtils.makeVisible(linearLayout8);
            LinearLayout linearLayout9 = orderAuditStatusBinding.detailLayout3;
            AppUtils.makeVisible(linearLayout9);
            LinearLayout linearLayout10 = orderAuditStatusBinding.detailLayout4;
            AppUtils.makeVisible(linearLayout10);
            TextView textView2 = orderAuditStatusBinding.beneficiaryStatusText;
            // Each sub-audit is null-checked right before its row is filled, so a missing one
            // stops D after the earlier rows have already been set.
            TrustPairAudit beneficiaryAudit = this.orderAuditStatus.audit.getBeneficiaryAudit();
            Intrinsics.checkNotNull(beneficiaryAudit);
            bindTrustPairAudit(textView2, beneficiaryAudit);
            TextView textView3 = orderAuditStatusBinding.accountStatusText;
            TrustPairAudit accountAudit = this.orderAuditStatus.audit.getAccountAudit();
            Intrinsics.checkNotNull(accountAudit);
            bindTrustPairAudit(textView3, accountAudit);
            TextView textView4 = orderAuditStatusBinding.correlationStatusText;
            TrustPairAudit correlationAudit = this.orderAuditStatus.audit.getCorrelationAudit();
            Intrinsics.checkNotNull(correlationAudit);
            bindTrustPairAudit(textView4, correlationAudit);
            TextView textView5 = orderAuditStatusBinding.paymentStatusText;
            TrustPairAudit paymentAudit = this.orderAuditStatus.audit.getPaymentAudit();
            Intrinsics.checkNotNull(paymentAudit);
            bindTrustPairAudit(textView5, paymentAudit);
            TextView textView6 = orderAuditStatusBinding.beneficiaryReasonText;
            // Reasons are read again through the getters after the null checks above. An empty
            // reason hides its row text, and a non-empty one shows it.
            setTextOrHide(textView6, this.orderAuditStatus.audit.getBeneficiaryAudit().getReason());
            TextView textView7 = orderAuditStatusBinding.accountReasonText;
            setTextOrHide(textView7, this.orderAuditStatus.audit.getAccountAudit().getReason());
            TextView textView8 = orderAuditStatusBinding.correlationReasonText;
            setTextOrHide(textView8, this.orderAuditStatus.audit.getCorrelationAudit().getReason());
            TextView textView9 = orderAuditStatusBinding.paymentReasonText;
            setTextOrHide(textView9, this.orderAuditStatus.audit.getPaymentAudit().getReason());
        }
    }

    /**
     * Styles one check's status text. An "Error" status shows a fixed string resource instead of
     * the raw value, while colour and typeface still follow the raw status. For example, "Error"
     * with colour "#FF0000" shows the resource text in red with the semi-bold typeface, and
     * "Unevaluated" shows as is with the regular typeface. It relies on D having loaded both
     * typefaces first.
     */
    public final void bindTrustPairAudit(TextView textView, TrustPairAudit trustPairAudit) {
        if (Intrinsics.areEqual(trustPairAudit.getStatus(), "Error")) {
            textView.setText(2131886219);
        } else {
            textView.setText(trustPairAudit.getStatus());
        }
        textView.setTextColor(Color.parseColor(trustPairAudit.getColor()));
        textView.setTypeface(Intrinsics.areEqual(trustPairAudit.getStatus(), "Unevaluated") ? this.regularTypeface : this.semiBoldTypeface);
    }


    /**
     * Shows text only when it has at least one character. For example, "" passes the view to
     * makeGone and leaves its old text in place, while "x" passes it to makeVisible and sets "x".
     */
    public static void setTextOrHide(TextView textView, String str) {
        if (str.length() > 0) {
            AppUtils.makeVisible(textView);
            textView.setText(str);
        } else {
            AppUtils.makeGone(textView);
        }
    }

    @Override
    public final void t(Bundle bundle) {
        super.t(bundle);
        Bundle arguments = this.j_2;
        if (arguments != null) {
            // Missing keys give position 0 and count 0; with count 0 neither arrow check in D
            // hides the next arrow unless position is -1.
            this.position = arguments.getInt("order_audit_position", 0);
            this.count = arguments.getInt("nr_of_orders_audits", 0);
            Serializable orderAuditStatus;
            // The class-checked getSerializable exists only from API 33. Older devices read the
            // value untyped and keep it only if it is a StatusRecord, turning any other value into
            // null.
            if (Build.VERSION.SDK_INT >= 33) {
                orderAuditStatus = IntentExtras.getOrderAuditStatus(arguments);
            } else {
                Serializable serializable = arguments.getSerializable("order_audit_status");
                orderAuditStatus = (StatusRecord) (!(serializable instanceof StatusRecord) ? null : serializable);
            }
            // A missing or wrongly typed record stops here with a NullPointerException, instead of
            // failing later inside D.
            Intrinsics.checkNotNull(orderAuditStatus);
            this.orderAuditStatus = (StatusRecord) orderAuditStatus;
        }
    }

    @Override
    public final View u(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558529, viewGroup, false);
        // i holds the id of the view being looked up, for the error message
        int i = 2131362122;
        // Each required child is looked up in turn, and i is updated before each lookup. The first
        // lookup that returns null therefore leaves its own id in i for the exception below.
        ImageView imageView = ViewBindings.findChildViewById(inflate, 2131362122);
        if (imageView != null) {
            i = 2131362124;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, 2131362124);
            if (imageView2 != null) {
                i = 2131362158;
                LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, 2131362158);
                if (linearLayout != null) {
                    i = 2131362162;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, 2131362162);
                    if (linearLayout2 != null) {
                        i = 2131362167;
                        LinearLayout linearLayout3 = ViewBindings.findChildViewById(inflate, 2131362167);
                        if (linearLayout3 != null) {
                            i = 2131362182;
                            LinearLayout linearLayout4 = ViewBindings.findChildViewById(inflate, 2131362182);
                            if (linearLayout4 != null) {
                                i = 2131362227;
                                // This child is only checked for presence; it is not passed into
                                // the binding.
                                if ((FrameLayout) ViewBindings.findChildViewById(inflate, 2131362227) != null) {
                                    i = 2131362265;
                                    LinearLayout linearLayout5 = ViewBindings.findChildViewById(inflate, 2131362265);
                                    if (linearLayout5 != null) {
                                        i = 2131362655;
                                        TextView textView = ViewBindings.findChildViewById(inflate, 2131362655);
                                        if (textView != null) {
                                            i = 2131362657;
                                            TextView textView2 = ViewBindings.findChildViewById(inflate, 2131362657);
                                            if (textView2 != null) {
                                                i = 2131362658;
                                                TextView textView3 = ViewBindings.findChildViewById(inflate, 2131362658);
                                                if (textView3 != null) {
                                                    i = 2131362659;
                                                    TextView textView4 = ViewBindings.findChildViewById(inflate, 2131362659);
                                                    if (textView4 != null) {
                                                        i = 2131362664;
                                                        TextView textView5 = ViewBindings.findChildViewById(inflate, 2131362664);
                                                        if (textView5 != null) {
                                                            i = 2131362665;
                                                            TextView textView6 = ViewBindings.findChildViewById(inflate, 2131362665);
                                                            if (textView6 != null) {
                                                                i = 2131362670;
                                                                TextView textView7 = ViewBindings.findChildViewById(inflate, 2131362670);
                                                                if (textView7 != null) {
                                                                    i = 2131362671;
                                                                    TextView textView8 = ViewBindings.findChildViewById(inflate, 2131362671);
                                                                    if (textView8 != null) {
                                                                        i = 2131362706;
                                                                        TextView textView9 = ViewBindings.findChildViewById(inflate, 2131362706);
                                                                        if (textView9 != null) {
                                                                            i = 2131362707;
                                                                            TextView textView10 = ViewBindings.findChildViewById(inflate, 2131362707);
                                                                            if (textView10 != null) {
                                                                                i = 2131362717;
                                                                                TextView textView11 = ViewBindings.findChildViewById(inflate, 2131362717);
                                                                                if (textView11 != null) {
                                                                                    i = 2131362883;
                                                                                    TextView textView12 = ViewBindings.findChildViewById(inflate, 2131362883);
                                                                                    if (textView12 != null) {
                                                                                        i = 2131362884;
                                                                                        TextView textView13 = ViewBindings.findChildViewById(inflate, 2131362884);
                                                                                        if (textView13 != null) {
                                                                                            i = 2131362914;
                                                                                            TextView textView14 = ViewBindings.findChildViewById(inflate, 2131362914);
                                                                                            if (textView14 != null) {
                                                                                                ScrollView root = (ScrollView) inflate;
                                                                                                // The binding is built only after every lookup
                                                                                                // succeeded, so none of the views handed to it is
                                                                                                // null.
                                                                                                this.binding = new OrderAuditStatusBinding(root, imageView, imageView2, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
                                                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                return root;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id left in i into a
        // readable resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void v() {
        this.G_3 = true;
        // Clearing the binding releases its view references; D would fail its checkNotNull until u
        // builds a new binding.
        this.binding = null;
    }
}
