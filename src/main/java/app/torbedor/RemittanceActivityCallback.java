/*
 * Handles three kinds of results for the remittance detail screen, with mode choosing what each
 * instance expects and how it casts its argument. Mode 0 takes a list and, when it is non-empty,
 * opens the orders screen for the view model's remittance ID. Mode 1 takes InvoiceDetails and
 * fills the detail fields, document list and summary. Any other mode takes a Remittance and fills
 * the header, the view-orders button and the document. A null argument leaves the screen untouched
 * in every mode, and every mode re-reads the activity's binding before each use.
 */
package app.torbedor;

import android.content.Intent;

import androidx.constraintlayout.widget.Group;

import app.adapters.VcoOrdersActivity;
import app.binding.DetailScreenBinding;
import app.invoice.InvoiceDetails;
import ui.validation.dialog.RemittanceDetailsBaseActivity;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.validation.RemittanceDetailsViewModel;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;
import com.norlerio.amb.validation.vco.torbedor.TORBEDOROrdersActivity;
import com.norlerio.amb.validation.vco.torbedor.TORBEDORRemittanceActivity;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda and implements Function1, so one class can be handed out as a callback
 * in all three modes. The captured activity supplies the view model, the binding and the helper
 * methods.
 */
public final class RemittanceActivityCallback extends Lambda implements Function1 {
    /**
     * 0 for a list, 1 for InvoiceDetails, and any other value for a Remittance; fixed per
     * instance.
     */
    public final int mode;
    public final TORBEDORRemittanceActivity activity;
    
    @Override
    public final Object invoke(Object obj) {
        // Every case assigns Unit.INSTANCE before breaking, so null is never returned.
        Unit result = null;

        switch (mode) {
            case 0: {
                // Only whether the list has elements matters; its contents are never read.
                Collection collection = (List) obj;

                if (collection != null && !collection.isEmpty()) {
                    int flags = VcoOrdersActivity.NO_FLAGS;
                    RemittanceDetailsViewModel target = activity.getViewModel();

                    TORBEDORRemittanceActivity owner = this.activity;
                    // The ID comes from the view model, not from the list. It must be non-null, or
                    // checkNotNullParameter throws before the Intent is built.
                    String remittanceId = target.remittanceId;
                    Intrinsics.checkNotNullParameter(remittanceId, "remittanceId");
                    Intent intent = new Intent(owner, TORBEDOROrdersActivity.class);
                    // The remittance ID travels as the remittance_id extra, the only extra set
                    // here.
                    intent.putExtra("remittance_id", remittanceId);
                    this.activity.startActivity(intent);
                }

                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                InvoiceDetails invoiceDetails = (InvoiceDetails)obj;

                if (invoiceDetails != null) {
                    int flags = TORBEDORRemittanceActivity.FLAG_NONE;

                    VCOMRemittanceInfo remittanceInfo = invoiceDetails.remittanceInfo;
                    String issuer = remittanceInfo.getIssuer();
                    // binding is a lateinit property of the activity. If it is still null,
                    // throwUninitializedPropertyAccessException throws, so the null assignment
                    // after it never runs. This callback therefore must not fire before the
                    // activity assigns its binding.
                    DetailScreenBinding payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    Group third = payext96.groupThird;
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    // Each optional value is passed with the Group to toggle and the text view to
                    // fill; the issuer uses groupThird and valueText.
                    RemittanceDetailsBaseActivity.setTextOrHideGroup(issuer, third, payext96.valueText);

                    String provider = remittanceInfo.getProvider();
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    Group optionalGroup = (Group) payext96.optionalGroup;
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    RemittanceDetailsBaseActivity.setTextOrHideGroup(provider, optionalGroup, payext96.footerText);

                    String provider2 = remittanceInfo.getProvider();
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    Group optionalGroup2 = (Group) payext96.optionalGroup;
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    RemittanceDetailsBaseActivity.setTextOrHideGroup(provider2, optionalGroup2, payext96.footerText);
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }

                    // The count is turned into text first. If it were an int passed straight to
                    // TextView.setText, it would be read as a string resource ID.
                    String nrOrders = String.valueOf(remittanceInfo.getNrOrders());
                    payext96.labelText.setText(nrOrders);
                    String debtor = remittanceInfo.getDebtorAccount();

                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    // Debtor pairs with groupSecond and bodyText, and creditor with groupFirst and
                    // subtitleText.
                    RemittanceDetailsBaseActivity.setTextOrHideGroup(debtor, payext96.groupSecond, payext96.bodyText);

                    String creditor = remittanceInfo.getCreditorAccount();

                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    RemittanceDetailsBaseActivity.setTextOrHideGroup(creditor, payext96.groupFirst, payext96.subtitleText);
                    
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    ClippedToOutlineConstraintLayout outlineLayout = payext96.outlineLayout;
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    LinearLayoutWithAdapter listAdapterLayout = payext96.listAdapterLayout;
                    // The documents are handed to the activity together with the outline layout
                    // and the adapter-backed list it should fill.
                    activity.bindDocumentList(invoiceDetails.documents, outlineLayout, listAdapterLayout);
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }

                    // The summary is set last, after the document list has been bound.
                    payext96.badgeText.setText(invoiceDetails.summary);
                }

                result = Unit.INSTANCE;
                break;
            }
            default: {
                Remittance remittance = (Remittance) obj;

                if (remittance != null) {
                    int flags = TORBEDORRemittanceActivity.FLAG_NONE;
                    // Puts the screen into validation mode for this remittance before the header
                    // texts are filled.
                    activity.showValidationMode(remittance);
                    DetailScreenBinding payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    payext96.hintText.setText(remittance.getName());
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    payext96.captionText.setText(remittance.getBeneficiary());
                    String bankName = remittance.getBankName();
                    payext96 = activity.binding;
                    if (payext96 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ABinding");
                        payext96 = null;
                    }
                    // Bank name goes through setTextOrHide, while name and beneficiary are set
                    // unconditionally.
                    RemittanceDetailsBaseActivity.setTextOrHide(payext96.titleText, bankName);
                    // Every non-null Remittance sets the button one way or the other, according to
                    // getCanDisplayDetails.
                    if (remittance.getCanDisplayDetails()) {
                        activity.showViewOrdersButton();
                    } else {
                        activity.hideViewOrdersButton();
                    }
                    // The remittance document is passed to the activity last.
                    activity.showDocument(remittance.getRemittanceDocument());
                }

                result = Unit.INSTANCE;
                break;
            }
        }

        return result;
    }

    /**
     * super(1) gives the lambda an arity of one, matching Function1.invoke's single argument.
     */
    public RemittanceActivityCallback(TORBEDORRemittanceActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
