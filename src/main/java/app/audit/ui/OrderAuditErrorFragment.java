/*
 * Shows one audit error as a page of the audit details pager: a message, a status line coloured
 * from the error, a page label and previous/next arrows. t reads the position, page count and
 * ColoredError from the bundle held in j_2. u inflates the layout and builds the binding, and D
 * wires the arrows and fills the texts, so D needs t and u to have run first. v drops the binding
 * again. Arrow clicks go to AuditErrorPagerClickListener, which moves the pager by one position.
 */
package app.audit.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import fragment.PageFragment;

import java.io.Serializable;

import app.audit.AuditErrorBinding;
import app.result.ColoredError;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrderAuditErrorFragment extends PageFragment {
    /**
     * Non-null only between u and v; D fails at checkNotNull if it runs outside that window.
     */
    public AuditErrorBinding binding;
    /**
     * Total number of pages, read from "nr_of_orders_audits"; it stays 0 when the key is missing.
     */
    public int count;
    /**
     * Zero-based index of this page among count pages, read from "order_audit_position".
     */
    public int position;
    /**
     * The error shown on this page; D reads its color and message fields.
     */
    public ColoredError auditError;

    @Override
    public final void D(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AuditErrorBinding auditErrorBinding = this.binding;
        Intrinsics.checkNotNull(auditErrorBinding);
        auditErrorBinding.previousButton.setOnClickListener(new AuditErrorPagerClickListener(this, 0));
        auditErrorBinding.nextButton.setOnClickListener(new AuditErrorPagerClickListener(this, 1));
        // With count 3, position 0 hides the previous arrow, position 2 hides the next arrow, and
        // position 1 shows both.
        if (this.position == 0) {
            ImageView imageView = auditErrorBinding.previousButton;
            AppUtils.makeInvisible(imageView);
        } else {
            ImageView imageView2 = auditErrorBinding.previousButton;
            AppUtils.makeVisible(imageView2);
        }
        if (this.position == this.count - 1) {
            ImageView imageView3 = auditErrorBinding.nextButton;
            AppUtils.makeInvisible(imageView3);
        } else {
            ImageView imageView4 = auditErrorBinding.nextButton;
            AppUtils.makeVisible(imageView4);
        }
        // A single page shows no arrows at all, whatever the two checks above decided.
        if (this.count == 1) {
            ImageView imageView5 = auditErrorBinding.previousButton;
            AppUtils.makeInvisible(imageView5);
            ImageView imageView6 = auditErrorBinding.nextButton;
            AppUtils.makeInvisible(imageView6);
        }
        // The label is one-based: position 2 with count 5 passes 3 and 5 to the format.
        String str = o(2131886135, Integer.valueOf(this.position + 1), Integer.valueOf(this.count));
        auditErrorBinding.pageText.setText(str);
        // Color.parseColor throws IllegalArgumentException when the colour string is not in a
        // format it accepts, such as #RRGGBB.
        auditErrorBinding.statusText.setTextColor(Color.parseColor(this.auditError.color));
        auditErrorBinding.messageText.setText(this.auditError.message);
    }

    @Override
    public final void t(Bundle bundle) {
        super.t(bundle);
        Bundle arguments = this.j_2;
        if (arguments != null) {
            this.position = arguments.getInt("order_audit_position", 0);
            this.count = arguments.getInt("nr_of_orders_audits", 0);
            Serializable orderAuditError;
            // The class-checked getSerializable exists only from API 33. Older devices read the
            // value untyped and keep it only if it is a ColoredError, turning any other value into
            // null.
            if (Build.VERSION.SDK_INT >= 33) {
                orderAuditError = IntentExtras.getOrderAuditError(arguments);
            } else {
                Serializable serializable = arguments.getSerializable("order_audit_error");
                orderAuditError = (ColoredError) (!(serializable instanceof ColoredError) ? null : serializable);
            }
            // A missing or wrongly typed error stops here with a NullPointerException, instead of
            // failing later inside D.
            Intrinsics.checkNotNull(orderAuditError);
            this.auditError = (ColoredError) orderAuditError;
        }
    }

    @Override
    public final View u(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558530, viewGroup, false);
        // i holds the id of the view being looked up, for the error message
        int i = 2131362122;
        // Each required child is looked up in turn, and i is updated before each lookup. The first
        // lookup that returns null therefore leaves its own id in i for the exception below.
        ImageView imageView = ViewBindings.findChildViewById(inflate, 2131362122);
        if (imageView != null) {
            i = 2131362124;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, 2131362124);
            if (imageView2 != null) {
                i = 2131362227;
                // This child is only checked for presence; it is not passed into the binding.
                if ((FrameLayout) ViewBindings.findChildViewById(inflate, 2131362227) != null) {
                    i = 2131362717;
                    TextView textView = ViewBindings.findChildViewById(inflate, 2131362717);
                    if (textView != null) {
                        i = 2131362742;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, 2131362742);
                        if (textView2 != null) {
                            i = 2131362743;
                            TextView textView3 = ViewBindings.findChildViewById(inflate, 2131362743);
                            if (textView3 != null) {
                                ScrollView root = (ScrollView) inflate;
                                this.binding = new AuditErrorBinding(root, imageView, imageView2, textView, textView2, textView3, 9);
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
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
