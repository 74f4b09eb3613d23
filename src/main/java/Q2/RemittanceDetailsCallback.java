/*
 * Receives one value per call through Function1 and updates UNIFIRemittanceDetailsActivity, with
 * the expected value type set by kind. A non-empty order list opens the orders screen for the view
 * model's remittance. A Remittance fills the name, beneficiary, bank, orders button and document.
 * A UNIFIRemittance fills the counts, amount lists and per-currency totals. A null value changes
 * nothing, every path returns Unit, and unifiBinding must be set before a non-null Remittance or
 * UNIFIRemittance arrives.
 */
package Q2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import binding.UnifiRemittanceDetailsBinding;
import app.remittance.model.UNIFIRemittance;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;
import com.norlerio.amb.validation.vco.unifi.UNIFIOrdersActivity;
import com.norlerio.amb.validation.vco.unifi.UNIFIRemittanceDetailsActivity;

import java.util.List;

import ui.validation.dialog.RemittanceDetailsBaseActivity;

/**
 * Kind 0 opens the orders screen once orders are loaded, kind 1 shows the remittance
 * and any other kind shows the UNIFI remittance details.
 */
public final class RemittanceDetailsCallback extends Lambda implements Function1 {

    /**
     * Chooses the branch in invoke, and so the type that the argument is cast to: a List for kind
     * 0, a Remittance for kind 1, and a UNIFIRemittance for any other kind.
     */
    public final int kind;
    public final UNIFIRemittanceDetailsActivity activity;

    public RemittanceDetailsCallback(UNIFIRemittanceDetailsActivity activity, int kind) {
        // Arity 1 matches Function1, whose invoke takes exactly one argument.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        UNIFIRemittanceDetailsActivity detailsActivity = this.activity;
        switch (kind) {
            case 0:
                List list = (List) obj;
                // A null or empty order list leaves the screen as it is, so the orders screen
                // opens only once at least one order exists.
                if (list != null && !list.isEmpty()) {
                    final int i = UNIFIOrdersActivity.DEFAULT_POSITION;
                    String remittanceId = detailsActivity.getViewModel().remittanceId;
                    // Throws NullPointerException naming remittanceId if the view model has none,
                    // before any Intent is built.
                    Intrinsics.checkNotNullParameter(remittanceId, "remittanceId");
                    Intent intent = new Intent(detailsActivity, UNIFIOrdersActivity.class);
                    // The orders screen receives only the remittance id under remittance_id, not
                    // the list itself.
                    intent.putExtra("remittance_id", remittanceId);
                    detailsActivity.startActivity(intent);
                }
                return unit;
            case 1:
                Remittance remittance = (Remittance) obj;
                if (remittance != null) {
                    final int i2 = UNIFIRemittanceDetailsActivity.DEFAULT_POSITION;
                    // Validation mode is shown before the binding check, so it still runs when
                    // unifiBinding is unset and the checks below then throw.
                    detailsActivity.showValidationMode(remittance);
                    UnifiRemittanceDetailsBinding unifiRemittanceBinding = detailsActivity.unifiBinding;
                    // unifiBinding is read and checked again before each use. When it is null,
                    // throwUninitializedPropertyAccessException throws, so the throw null after it
                    // is never reached.
                    if (unifiRemittanceBinding != null) {
                        unifiRemittanceBinding.remittanceName.setText(remittance.getName());
                        UnifiRemittanceDetailsBinding unifiRemittanceBinding2 = detailsActivity.unifiBinding;
                        if (unifiRemittanceBinding2 != null) {
                            unifiRemittanceBinding2.beneficiaryName.setText(remittance.getBeneficiary());
                            String bankName = remittance.getBankName();
                            UnifiRemittanceDetailsBinding unifiRemittanceBinding3 = detailsActivity.unifiBinding;
                            if (unifiRemittanceBinding3 != null) {
                                RemittanceDetailsBaseActivity.setTextOrHide(unifiRemittanceBinding3.bankName, bankName);
                                // The orders button follows canDisplayDetails on every update, so
                                // a later Remittance can hide a button shown earlier.
                                if (remittance.getCanDisplayDetails()) {
                                    detailsActivity.showViewOrdersButton();
                                } else {
                                    detailsActivity.hideViewOrdersButton();
                                }
                                detailsActivity.showDocument(remittance.getRemittanceDocument());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("unifiBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("unifiBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("unifiBinding");
                        throw null;
                    }
                }
                return unit;
            default:
                // Any kind other than 0 and 1 takes a UNIFIRemittance; a null value is ignored.
                UNIFIRemittance unifiRemittance = (UNIFIRemittance) obj;
                if (unifiRemittance != null) {
                    UnifiRemittanceDetailsBinding unifiRemittanceBinding4 = detailsActivity.unifiBinding;
                    if (unifiRemittanceBinding4 != null) {
                        VCOMRemittanceInfo remittanceInfo = unifiRemittance.vcomRemittanceInfo;
                        // Order and asset counts are written as plain numbers, so 3 becomes the
                        // text 3. Providers and invoices go through setCountOrHide with their
                        // group and list views instead.
                        unifiRemittanceBinding4.ordersCount.setText(String.valueOf(remittanceInfo.getNrOrders()));
                        RemittanceDetailsBaseActivity.setCountOrHide(remittanceInfo.getNrProviders(), unifiRemittanceBinding4.providersGroup, unifiRemittanceBinding4.providersList);
                        RemittanceDetailsBaseActivity.setCountOrHide(remittanceInfo.getNrInvoices(), unifiRemittanceBinding4.invoicesGroup, unifiRemittanceBinding4.invoicesList);
                        unifiRemittanceBinding4.assetsCount.setText(String.valueOf(remittanceInfo.getNrAssets()));
                        ClippedToOutlineConstraintLayout clippedToOutlineConstraintLayout = (ClippedToOutlineConstraintLayout) unifiRemittanceBinding4.invoicesWrapper.container;
                        LinearLayoutWithAdapter linearLayoutWithAdapter = (LinearLayoutWithAdapter) unifiRemittanceBinding4.invoicesWrapper.list;
                        // Invoices and assets go through the same helper, each into its own
                        // container and list.
                        detailsActivity.bindAmountsList(unifiRemittance.invoices, clippedToOutlineConstraintLayout, linearLayoutWithAdapter);
                        detailsActivity.bindAmountsList(unifiRemittance.assets, unifiRemittanceBinding4.assetsContainer, unifiRemittanceBinding4.assetsList);
                        unifiRemittanceBinding4.amountsByCurrency.setText(unifiRemittance.amountsByCurrency);
                        unifiRemittanceBinding4.amountsDueByCurrency.setText(unifiRemittance.amountsDueByCurrency);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("unifiBinding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
