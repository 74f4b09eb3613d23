/*
 * Handles three kinds of results for the sub-remittance detail screen, with mode choosing which
 * one each instance expects. Mode 0 opens the orders screen for a non-empty list, passing the
 * remittance ID and, when the view model has one, the sub-remittance reference. Mode 1 fills the
 * detail fields, document list and summary from InvoiceDetails. Any other mode fills the
 * beneficiary, the bank name and the view-orders button from a Remittance. A null argument in any
 * mode leaves the screen untouched and still returns Unit.INSTANCE. Each binding read throws
 * UninitializedPropertyAccessException if the activity has not yet assigned its binding.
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
import com.norlerio.amb.validation.vco.torbedor.TORBEDORSubRemittanceActivity;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One Function1 per observed value, told apart by mode and bound to a single
 * TORBEDORSubRemittanceActivity whose view model, binding and helpers it uses.
 */
public final class SubRemittanceActivityCallback extends Lambda implements Function1 {
    /**
     * 0 for a list, 1 for InvoiceDetails, and anything else for a Remittance; fixed per instance.
     */
    public final int mode;
    public final TORBEDORSubRemittanceActivity activity;
    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Collection collection = (List) obj;
                // A null or empty list opens nothing; only non-emptiness is checked and the
                // elements are never read.
                if (collection != null && !collection.isEmpty()) {
                    int flags = VcoOrdersActivity.NO_FLAGS;
                    RemittanceDetailsViewModel viewModel = this.activity.getViewModel();
                    RemittanceDetailsViewModel viewModel2 = this.activity.getViewModel();
                    TORBEDORSubRemittanceActivity owner = this.activity;
                    // remittanceId must be non-null; checkNotNullParameter throws otherwise,
                    // before any activity is started.
                    String remittanceId = viewModel.remittanceId;
                    Intrinsics.checkNotNullParameter(remittanceId, "remittanceId");
                    Intent intent = new Intent(owner, TORBEDOROrdersActivity.class);
                    String reference = viewModel2.reference;
                    // A null reference simply omits sub_remittance_key, so in that case the orders
                    // screen receives only remittance_id.
                    if (reference != null) {
                        intent.putExtra("sub_remittance_key", reference);
                    }
                    intent.putExtra("remittance_id", remittanceId);
                    this.activity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                InvoiceDetails details = (InvoiceDetails) obj;
                // Null details skip every update but the method still returns Unit.INSTANCE.
                if (details != null) {
                    int flags = TORBEDORSubRemittanceActivity.FLAG_NONE;
                    VCOMRemittanceInfo remittanceInfo = details.remittanceInfo;
                    String issuer = remittanceInfo.getIssuer();
                    DetailScreenBinding detailBinding = this.activity.binding;
                    // Each read of activity.binding is checked separately. If the binding is
                    // unassigned, throwUninitializedPropertyAccessException throws and the null
                    // assignment after it is never reached.
                    if (detailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding = null;
                    }
                    Group issuerGroup = detailBinding.groupThird;
                    DetailScreenBinding detailBinding2 = this.activity.binding;
                    if (detailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding2 = null;
                    }
                    // The issuer text goes into valueText, with groupThird handed to
                    // setTextOrHideGroup alongside it.
                    RemittanceDetailsBaseActivity.setTextOrHideGroup(issuer, issuerGroup, detailBinding2.valueText);
                    String provider = remittanceInfo.getProvider();
                    DetailScreenBinding detailBinding4 = this.activity.binding;
                    if (detailBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding4 = null;
                    }
                    Group providerGroup = (Group) detailBinding4.optionalGroup;
                    DetailScreenBinding detailBinding5 = this.activity.binding;
                    if (detailBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding5 = null;
                    }
                    RemittanceDetailsBaseActivity.setTextOrHideGroup(provider, providerGroup, detailBinding5.footerText);
                    String provider2 = remittanceInfo.getProvider();
                    DetailScreenBinding detailBinding6 = this.activity.binding;
                    if (detailBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding6 = null;
                    }
                    Group providerGroup2 = (Group) detailBinding6.optionalGroup;
                    DetailScreenBinding detailBinding7 = this.activity.binding;
                    if (detailBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding7 = null;
                    }
                    RemittanceDetailsBaseActivity.setTextOrHideGroup(provider2, providerGroup2, detailBinding7.footerText);
                    DetailScreenBinding detailBinding8 = this.activity.binding;
                    if (detailBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding8 = null;
                    }
                    // The count is stringified before setText, since an int argument to
                    // TextView.setText would be looked up as a string resource.
                    String nrOrders = String.valueOf(remittanceInfo.getNrOrders());
                    detailBinding8.labelText.setText(nrOrders);
                    String debtor = remittanceInfo.getDebtorAccount();
                    DetailScreenBinding detailBinding9 = this.activity.binding;
                    if (detailBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding9 = null;
                    }
                    Group debtorGroup = detailBinding9.groupSecond;
                    DetailScreenBinding detailBinding10 = this.activity.binding;
                    if (detailBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding10 = null;
                    }
                    // Debtor pairs with groupSecond and bodyText, and creditor below pairs with
                    // groupFirst and subtitleText.
                    RemittanceDetailsBaseActivity.setTextOrHideGroup(debtor, debtorGroup, detailBinding10.bodyText);
                    String creditor = remittanceInfo.getCreditorAccount();
                    DetailScreenBinding detailBinding11 = this.activity.binding;
                    if (detailBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding11 = null;
                    }
                    Group creditorGroup = detailBinding11.groupFirst;
                    DetailScreenBinding detailBinding12 = this.activity.binding;
                    if (detailBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding12 = null;
                    }
                    RemittanceDetailsBaseActivity.setTextOrHideGroup(creditor, creditorGroup, detailBinding12.subtitleText);
                    DetailScreenBinding detailBinding13 = this.activity.binding;
                    if (detailBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding13 = null;
                    }
                    ClippedToOutlineConstraintLayout outlineLayout = detailBinding13.outlineLayout;
                    DetailScreenBinding detailBinding14 = this.activity.binding;
                    if (detailBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding14 = null;
                    }
                    LinearLayoutWithAdapter listAdapterLayout = detailBinding14.listAdapterLayout;
                    // The document list is bound into the outline layout and adapter layout read
                    // from the binding just above.
                    this.activity.bindDocumentList(details.documents, outlineLayout, listAdapterLayout);
                    DetailScreenBinding detailBinding15 = this.activity.binding;
                    if (detailBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding15 = null;
                    }
                    // The summary string from InvoiceDetails fills badgeText last.
                    detailBinding15.badgeText.setText(details.summary);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only the beneficiary, the bank name and the view-orders button are updated in
                // this mode; no hint text, validation mode or document is set.
                Remittance remittance = (Remittance) obj;
                if (remittance != null) {
                    // owner is the captured activity, read once and reused for the binding and the
                    // button calls below.
                    TORBEDORSubRemittanceActivity owner = this.activity;
                    DetailScreenBinding detailBinding = owner.binding;
                    if (detailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding = null;
                    }
                    String beneficiary = remittance.getBeneficiary();
                    detailBinding.captionText.setText(beneficiary);
                    String bankName = remittance.getBankName();
                    DetailScreenBinding detailBinding2 = this.activity.binding;
                    if (detailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("payext96ASubBinding");
                        detailBinding2 = null;
                    }
                    // Bank name goes through setTextOrHide, while the beneficiary is always set
                    // directly.
                    RemittanceDetailsBaseActivity.setTextOrHide(detailBinding2.titleText, bankName);
                    // getCanDisplayDetails picks between showing and hiding, so every non-null
                    // Remittance sets the button state explicitly.
                    if (remittance.getCanDisplayDetails()) {
                        owner.showViewOrdersButton();
                    } else {
                        owner.hideViewOrdersButton();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public SubRemittanceActivityCallback(TORBEDORSubRemittanceActivity activity, int mode) {
        // super(1) gives the lambda an arity of one, matching the single argument of
        // Function1.invoke.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
