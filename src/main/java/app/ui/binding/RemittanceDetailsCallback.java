/*
 * Kotlin one-argument function that updates the remittance details activity, with kind choosing
 * the type of data it handles: an order list, a Remittance or a VcomInfoData. Every branch ignores
 * null input and returns Unit. Kind 0 opens the orders activity for the view model's remittance
 * id, kind 1 fills the header, the view-orders button and the document from a Remittance, and any
 * other kind writes counts, two amount lists and a summary. Branches that touch activity.binding
 * throw an uninitialized-property error if the binding has not been set yet.
 */
package app.ui.binding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.widget.TextView;

import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;
import com.norlerio.amb.common.views.LinearLayoutWithAdapter;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;
import com.norlerio.amb.validation.vco.santander.SantanderOrdersActivity;
import com.norlerio.amb.validation.vco.santander.SantanderRemittanceDetailsActivity;

import ui.validation.dialog.RemittanceDetailsBaseActivity;

import app.util2.ViewModelProviderWrapper;

import app.adapters.VcoOrdersActivity;

import app.binding.SettingsBinding;

import vcom.VcomInfoData;

import java.util.List;

public final class RemittanceDetailsCallback extends Lambda implements Function1 {

    /**
     * 0 handles a List, 1 a Remittance and any other value a VcomInfoData; invoke casts its
     * argument to that type, so pairing a kind with the wrong data throws ClassCastException.
     */
    public final int kind;
    public final SantanderRemittanceDetailsActivity activity;

    public RemittanceDetailsCallback(SantanderRemittanceDetailsActivity activity, int kind) {
        // Declares an arity of one to the Kotlin Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        SantanderRemittanceDetailsActivity activity = this.activity;
        switch (kind) {
            case 0:
                List list = (List) obj;
                // Null and empty lists both do nothing, so the orders activity opens only when the
                // list has at least one element.
                if (list != null && !list.isEmpty()) {
                    int i1 = VcoOrdersActivity.NO_FLAGS;
                    String str = activity.getViewModel().remittanceId;
                    // Throws if the view model's remittanceId is null, before any Intent is built.
                    Intrinsics.checkNotNullParameter(str, "remittanceId");
                    Intent intent = new Intent(activity, SantanderOrdersActivity.class);
                    // The opened activity has to read the id under this same extra key,
                    // remittance_id.
                    intent.putExtra("remittance_id", str);
                    activity.startActivity(intent);
                }
                return unit;
            case 1:
                Remittance remittance = (Remittance) obj;
                if (remittance != null) {
                    int i2 = SantanderRemittanceDetailsActivity.FLAG_NONE;
                    // showValidationMode gets the whole remittance before any text field is
                    // filled.
                    activity.showValidationMode(remittance);
                    SettingsBinding settingsBinding = activity.binding;
                    // The binding is read again and null-checked before each use; a null binding
                    // raises Kotlin's uninitialized-property exception, and the throw null after
                    // it is never reached.
                    if (settingsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("santanderBinding");
                        throw null;
                    }
                    ((TextView) settingsBinding.actionOne).setText(remittance.getName());
                    SettingsBinding settingsBinding2 = activity.binding;
                    if (settingsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("santanderBinding");
                        throw null;
                    }
                    settingsBinding2.secondaryText.setText(remittance.getBeneficiary());
                    // Unlike the name and beneficiary, which use plain setText, the bank name goes
                    // through setTextOrHide.
                    String bankName = remittance.getBankName();
                    SettingsBinding settingsBinding3 = activity.binding;
                    if (settingsBinding3 != null) {
                        RemittanceDetailsBaseActivity.setTextOrHide(settingsBinding3.primaryText, bankName);
                        // Each remittance update sets the button's visibility again, so a later
                        // remittance that cannot display details hides a button that an earlier
                        // one showed.
                        if (remittance.getCanDisplayDetails()) {
                            activity.showViewOrdersButton();
                        } else {
                            activity.hideViewOrdersButton();
                        }
                        // The document is shown last, after the header fields and the button.
                        activity.showDocument(remittance.getRemittanceDocument());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("santanderBinding");
                        throw null;
                    }
                }
                return unit;
            default:
                // Each count goes through String.valueOf before it is shown, so a getNrOrders of
                // 12 puts the text "12" in unitText.
                VcomInfoData vcomInfoData = (VcomInfoData) obj;
                if (vcomInfoData != null) {
                    SettingsBinding settingsBinding4 = activity.binding;
                    if (settingsBinding4 != null) {
                        VCOMRemittanceInfo vCOMRemittanceInfo = vcomInfoData.info;
                        String valueOf = String.valueOf(vCOMRemittanceInfo.getNrOrders());
                        settingsBinding4.unitText.setText(valueOf);
                        SettingsBinding settingsBinding5 = activity.binding;
                        if (settingsBinding5 != null) {
                            String valueOf2 = String.valueOf(vCOMRemittanceInfo.getNrProviders());
                            settingsBinding5.captionText.setText(valueOf2);
                            SettingsBinding settingsBinding6 = activity.binding;
                            if (settingsBinding6 != null) {
                                String valueOf3 = String.valueOf(vCOMRemittanceInfo.getNrInvoices());
                                settingsBinding6.valueText.setText(valueOf3);
                                SettingsBinding settingsBinding7 = activity.binding;
                                if (settingsBinding7 != null) {
                                    String valueOf4 = String.valueOf(vCOMRemittanceInfo.getNrAssets());
                                    settingsBinding7.hintText.setText(valueOf4);
                                    SettingsBinding settingsBinding8 = activity.binding;
                                    if (settingsBinding8 != null) {
                                        // Primary amounts go into the container and item list of
                                        // the binding's adapterHolder, which is cast to
                                        // ViewModelProviderWrapper first.
                                        ViewModelProviderWrapper viewModelProviderWrapper = (ViewModelProviderWrapper) settingsBinding8.adapterHolder;
                                        ClippedToOutlineConstraintLayout clippedToOutlineConstraintLayout = (ClippedToOutlineConstraintLayout) viewModelProviderWrapper.container;
                                        activity.bindAmountsList(vcomInfoData.primaryAmounts, clippedToOutlineConstraintLayout, (LinearLayoutWithAdapter) viewModelProviderWrapper.itemList);
                                        SettingsBinding settingsBinding9 = activity.binding;
                                        if (settingsBinding9 != null) {
                                            // Secondary amounts go into the panel and list held
                                            // directly on the binding.
                                            activity.bindAmountsList(vcomInfoData.secondaryAmounts, (ClippedToOutlineConstraintLayout) settingsBinding9.panel, (LinearLayoutWithAdapter) settingsBinding9.list);
                                            SettingsBinding settingsBinding10 = activity.binding;
                                            if (settingsBinding10 != null) {
                                                ((TextView) settingsBinding10.actionTwo).setText(vcomInfoData.summary);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("santanderBinding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("santanderBinding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("santanderBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("santanderBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("santanderBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("santanderBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("santanderBinding");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
