/*
 * Applies one kind of observed value to a VCOM400SubRemittanceActivity, where the kind is fixed at
 * construction. Kind 0 opens VCOM400OrdersActivity for a non-empty list. It passes the remittance
 * id and, when present, the view model's reference as a sub-remittance key. Kind 1 fills the
 * beneficiary, bank name and orders button from a Remittance. Any other kind fills counts, the
 * debtor account, two amount lists, footer and badge from TransferDetails. Each view access first
 * checks the activity's binding and throws a Kotlin uninitialized-property exception when it is
 * unset.
 */
package app.ui.remittance;

import app.adapters.VcoOrdersActivity;
import app.binding.DetailScreenBinding;
import transfer.TransferDetails;
import app.util2.ViewModelProviderWrapper;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.validation.RemittanceDetailsViewModel;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;
import com.norlerio.amb.validation.vco.vcom400.VCOM400OrdersActivity;
import com.norlerio.amb.validation.vco.vcom400.VCOM400SubRemittanceActivity;

import android.content.Intent;

import androidx.constraintlayout.widget.Group;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.validation.dialog.RemittanceDetailsBaseActivity;

/**
 * A Kotlin Function1 of arity one. Each instance handles a single kind for one activity.
 */
public final class VCOM400SubRemittanceObserver extends Lambda implements Function1 {
    // 0: orders list, 1: remittance, otherwise: transfer details
    public final int kind;
    /**
     * Source of the view model, binding and helper methods that every branch uses.
     */
    public final VCOM400SubRemittanceActivity activity;

    public VCOM400SubRemittanceObserver(VCOM400SubRemittanceActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Casts the argument to the type for its kind, so a mismatched type raises ClassCastException
     * and null is ignored. Unit.INSTANCE is returned on every path that does not throw.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        VCOM400SubRemittanceActivity activity = this.activity;
        switch (kind) {
            case 0:
                List list = (List) o;
                // A null or empty list opens nothing. Each non-empty update starts the orders
                // screen again.
                if (list != null && !list.isEmpty()) {
                    int i = VcoOrdersActivity.NO_FLAGS;
                    RemittanceDetailsViewModel viewModel = activity.getViewModel();
                    RemittanceDetailsViewModel viewModel2 = activity.getViewModel();
                    String remittanceId = viewModel.remittanceId;
                    // Throws before the intent is built if the view model's remittance id is null.
                    Intrinsics.checkNotNullParameter(remittanceId, "remittanceId");
                    Intent intent = new Intent(activity, (Class<?>) VCOM400OrdersActivity.class);
                    String subRemittanceKey = viewModel2.reference;
                    // The sub-remittance key extra is added only for a non-null reference. With no
                    // reference, the orders screen receives just remittance_id.
                    if (subRemittanceKey != null) {
                        intent.putExtra("sub_remittance_key", subRemittanceKey);
                    }
                    intent.putExtra("remittance_id", remittanceId);
                    activity.startActivity(intent);
                }

                return unit;
            case 1:
                Remittance remittance = (Remittance) o;
                // Unlike VCOMA400RemittanceObserver, this branch sets only the beneficiary, bank
                // name and orders button. Validation mode, hint text and document are left
                // untouched.
                if (remittance != null) {
                    DetailScreenBinding detailScreenBinding = activity.binding;
                    if (detailScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                        throw null;
                    }

                    String beneficiary = remittance.getBeneficiary();

                    detailScreenBinding.bodyText.setText(beneficiary);
                    String bankName = remittance.getBankName();
                    DetailScreenBinding detailScreenBinding2 = activity.binding;
                    if (detailScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                        throw null;
                    }
                    // The bank name goes through the shared text-or-hide helper, while the
                    // beneficiary is set directly.
                    RemittanceDetailsBaseActivity.setTextOrHide(detailScreenBinding2.titleText, bankName);
                    // The button follows the flag both ways, so a later remittance without it
                    // hides a button shown earlier.
                    if (remittance.getCanDisplayDetails()) {
                        activity.showViewOrdersButton();
                    } else {
                        activity.hideViewOrdersButton();
                    }
                }

                return unit;
            default:
        }

        // Any kind other than 0 and 1 reaches here. A null TransferDetails returns Unit with no
        // view touched.
        TransferDetails transferDetails = (TransferDetails) o;
        if (transferDetails != null) {
            DetailScreenBinding detailScreenBinding3 = activity.binding;
            if (detailScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            VCOMRemittanceInfo vcomRemittanceInfo = transferDetails.info;

            // The provider count is written as decimal text, so 12 becomes "12". Transfer and
            // invoice counts go through the count helper together with the group they are paired
            // with.
            String providersCount = String.valueOf(vcomRemittanceInfo.getNrProviders());

            detailScreenBinding3.valueText.setText(providersCount);
            int nrTransfers = vcomRemittanceInfo.getNrTransfers();
            DetailScreenBinding detailScreenBinding4 = activity.binding;
            if (detailScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            Group group = detailScreenBinding4.groupThird;
            if (detailScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            // Transfers pair with the third group and label, invoices with the second group and
            // caption, and the debtor account with the first group and subtitle.
            RemittanceDetailsBaseActivity.setCountOrHide(nrTransfers, group, detailScreenBinding4.labelText);
            int nrInvoices = vcomRemittanceInfo.getNrInvoices();

            DetailScreenBinding detailScreenBinding5 = activity.binding;
            if (detailScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            Group secondGroup = detailScreenBinding5.groupSecond;

            if (detailScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            RemittanceDetailsBaseActivity.setCountOrHide(nrInvoices, secondGroup, detailScreenBinding5.captionText);
            String debtorAccount = vcomRemittanceInfo.getDebtorAccount();
            DetailScreenBinding detailScreenBinding6 = activity.binding;
            if (detailScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            Group firstGroup = detailScreenBinding6.groupFirst;
            if (detailScreenBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            RemittanceDetailsBaseActivity.setTextOrHideGroup(debtorAccount, firstGroup, detailScreenBinding6.subtitleText);
            DetailScreenBinding detailScreenBinding7 = activity.binding;
            if (detailScreenBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            // The optional group field is cast to the wrapper type that holds the layout and
            // adapter view for the first amounts list. Any other runtime type raises
            // ClassCastException.
            ViewModelProviderWrapper vcom400SubBinding = (ViewModelProviderWrapper) detailScreenBinding7.optionalGroup;

            ClippedToOutlineConstraintLayout layout = (ClippedToOutlineConstraintLayout) vcom400SubBinding.layout;

            if (detailScreenBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            LinearLayoutWithAdapter adapterView = (LinearLayoutWithAdapter) vcom400SubBinding.adapterView;
            activity.bindAmountsList(transferDetails.amountsFirst, layout, adapterView);

            DetailScreenBinding detailScreenBinding8 = activity.binding;
            if (detailScreenBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            ClippedToOutlineConstraintLayout layout2 = detailScreenBinding8.outlineLayout;
            if (detailScreenBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
            LinearLayoutWithAdapter binding = detailScreenBinding8.listAdapterLayout;
            // The second amounts list binds to the outline layout and adapter layout that sit
            // directly on the binding.
            activity.bindAmountsList(transferDetails.amountsSecond, layout2, binding);

            DetailScreenBinding detailScreenBinding9 = activity.binding;
            if (detailScreenBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }

            // Footer and badge text are copied straight from the TransferDetails fields, with no
            // hide step.
            detailScreenBinding9.footerText.setText(transferDetails.footerText);

            DetailScreenBinding detailScreenBinding10 = activity.binding;
            if (detailScreenBinding10 != null) {
                detailScreenBinding10.badgeText.setText(transferDetails.badgeText);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vcom400SubBinding");
                throw null;
            }
        }

        // Returned for the null-details case and after all detail views are filled.
        return unit;
    }
}
