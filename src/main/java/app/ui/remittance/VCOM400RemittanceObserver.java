/*
 * Applies one kind of observed value to a VCOM400RemittanceActivity, where the kind is fixed when
 * the object is built. Kind 0 takes a list and, if it has entries, opens VCOM400OrdersActivity for
 * the view model's remittance id. Kind 1 takes a Remittance and fills the header texts, the orders
 * button and the document. Any other kind takes TransferDetails and fills counts, the debtor
 * account, two amount lists, footer and badge. Every view is reached through the activity's
 * binding, which must be set before invoke runs, or a Kotlin uninitialized-property exception is
 * thrown.
 */
package app.ui.remittance;

import app.adapters.VcoOrdersActivity;
import app.binding.DetailScreenBinding;
import transfer.TransferDetails;
import app.util2.ViewModelProviderWrapper;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;
import com.norlerio.amb.validation.vco.vcom400.VCOM400OrdersActivity;
import com.norlerio.amb.validation.vco.vcom400.VCOM400RemittanceActivity;

import android.content.Intent;

import androidx.constraintlayout.widget.Group;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.validation.dialog.RemittanceDetailsBaseActivity;

/**
 * Extends Kotlin's Lambda with arity one so it can be passed wherever a Function1 is expected.
 * Each instance serves a single kind.
 */
public final class VCOM400RemittanceObserver extends Lambda implements Function1 {
    // 0: orders list, 1: remittance, otherwise: transfer details
    public final int kind;
    /**
     * The activity whose view model, binding and helper methods every branch uses.
     */
    public final VCOM400RemittanceActivity activity;

    public VCOM400RemittanceObserver(VCOM400RemittanceActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Casts the argument to the type for its kind, so a value of another type raises
     * ClassCastException, while a null value is ignored. Unit.INSTANCE is returned on every path
     * that does not throw.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        VCOM400RemittanceActivity activity = this.activity;
        switch (kind) {
            case 0:
                List list = (List) o;
                // A null or empty list opens nothing. Each call with a non-empty list, for example
                // two orders, starts the orders screen again.
                if (list != null && !list.isEmpty()) {
                    int i = VcoOrdersActivity.NO_FLAGS;
                    String remittanceId = activity.getViewModel().remittanceId;
                    // Throws before any intent is built if the view model's remittance id is null.
                    Intrinsics.checkNotNullParameter(remittanceId, "remittanceId");
                    Intent intent = new Intent(activity, (Class<?>) VCOM400OrdersActivity.class);
                    intent.putExtra("remittance_id", remittanceId);
                    activity.startActivity(intent);
                }

                return unit;
            case 1:
                Remittance remittance = (Remittance) o;
                if (remittance != null) {

                    // Validation mode is shown before any binding text is written, so it has
                    // already run if the binding check below throws.
                    activity.showValidationMode(remittance);
                    DetailScreenBinding detailScreenBinding = activity.binding;
                    if (detailScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                        throw null;
                    }
                    detailScreenBinding.hintText.setText(remittance.getName());

                    DetailScreenBinding detailScreenBinding2 = activity.binding;
                    if (detailScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                        throw null;
                    }
                    detailScreenBinding2.bodyText.setText(remittance.getBeneficiary());
                    String bankName = remittance.getBankName();
                    DetailScreenBinding detailScreenBinding3 = activity.binding;
                    if (detailScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                        throw null;
                    }
                    RemittanceDetailsBaseActivity.setTextOrHide(detailScreenBinding3.titleText, bankName);
                    // The orders button follows the flag both ways, so a later remittance without
                    // the flag hides a button that an earlier one showed.
                    if (remittance.getCanDisplayDetails()) {
                        activity.showViewOrdersButton();
                    } else {
                        activity.hideViewOrdersButton();
                    }

                    activity.showDocument(remittance.getRemittanceDocument());
                }

                return unit;
            default:
        }
        // Kinds other than 0 and 1 land here. For example, kind 2 with a null value returns Unit
        // without touching any view.
        TransferDetails transferDetails = (TransferDetails) o;
        if (transferDetails != null) {
            DetailScreenBinding detailScreenBinding4 = activity.binding;
            if (detailScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }

            VCOMRemittanceInfo vcomRemittanceInfo = transferDetails.info;

            // The provider count is written as plain decimal text, so 3 becomes "3". Transfer and
            // invoice counts instead go through the shared count helper, together with the group
            // it is given.
            String providersCount = String.valueOf(vcomRemittanceInfo.getNrProviders());

            detailScreenBinding4.valueText.setText(providersCount);

            int nrTransfers = vcomRemittanceInfo.getNrTransfers();
            DetailScreenBinding detailScreenBinding5 = activity.binding;
            if (detailScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            Group group = detailScreenBinding5.groupThird;
            if (detailScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            // Transfers pair with the third group and its label, invoices with the second group
            // and caption, and the debtor account with the first group and subtitle.
            RemittanceDetailsBaseActivity.setCountOrHide(nrTransfers, group, detailScreenBinding5.labelText);

            int nrInvoices = vcomRemittanceInfo.getNrInvoices();

            DetailScreenBinding detailScreenBinding6 = activity.binding;
            if (detailScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            Group secondGroup = detailScreenBinding6.groupSecond;

            if (detailScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            RemittanceDetailsBaseActivity.setCountOrHide(nrInvoices, secondGroup, detailScreenBinding6.captionText);

            String debtorAccount = vcomRemittanceInfo.getDebtorAccount();
            DetailScreenBinding detailScreenBinding7 = activity.binding;
            if (detailScreenBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            Group firstGroup = detailScreenBinding7.groupFirst;
            if (detailScreenBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            RemittanceDetailsBaseActivity.setTextOrHideGroup(debtorAccount, firstGroup, detailScreenBinding7.subtitleText);

            DetailScreenBinding detailScreenBinding8 = activity.binding;
            if (detailScreenBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            // The optional group field is cast to the wrapper type whose layout and adapter view
            // hold the first amounts list. Any other runtime type raises ClassCastException here.
            ViewModelProviderWrapper vcom400Binding = (ViewModelProviderWrapper) detailScreenBinding8.optionalGroup;

            ClippedToOutlineConstraintLayout layout = (ClippedToOutlineConstraintLayout) vcom400Binding.layout;
            if (detailScreenBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            LinearLayoutWithAdapter linearLayoutWithAdapter = (LinearLayoutWithAdapter) vcom400Binding.adapterView;
            activity.bindAmountsList(transferDetails.amountsFirst, layout, linearLayoutWithAdapter);

            DetailScreenBinding detailScreenBinding9 = activity.binding;
            if (detailScreenBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            ClippedToOutlineConstraintLayout outlineLayout = detailScreenBinding9.outlineLayout;
            if (detailScreenBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            LinearLayoutWithAdapter adapterLayout = detailScreenBinding9.listAdapterLayout;
            // The second amounts list goes into the outline layout and adapter layout that sit
            // directly on the binding, not inside the optional group.
            activity.bindAmountsList(transferDetails.amountsSecond, outlineLayout, adapterLayout);

            DetailScreenBinding detailScreenBinding10 = activity.binding;
            // Footer and badge are written only when the binding is present; otherwise the same
            // uninitialized-property exception is thrown.
            if (detailScreenBinding10 != null) {
                detailScreenBinding10.footerText.setText(transferDetails.footerText);
                DetailScreenBinding detailScreenBinding11 = activity.binding;
                if (detailScreenBinding11 != null) {
                    detailScreenBinding11.badgeText.setText(transferDetails.badgeText);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vcom400binding");
            throw null;
        }

        // Reached only when the transfer details value is null.
        return unit;
    }
}
