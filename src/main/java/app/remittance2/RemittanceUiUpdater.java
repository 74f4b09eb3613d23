/*
 * One-argument callback that pushes data from the sub-remittances screen into its views, with
 * caseIndex, fixed at construction, choosing what the argument is. With 0 it takes a Remittance
 * and fills the header, with 1 it takes a RemittanceSummary and fills the count and amount fields,
 * and with any other value it takes a list of RemittanceItem and hands it to the activity's
 * adapter. A null argument changes nothing in any case. The activity's binding, or its adapter,
 * must be set before a non-null value arrives, otherwise Intrinsics raises an
 * uninitialized-property error naming that field. Each call returns Unit.
 */
package app.remittance2;

import android.widget.TextView;
import remittancebinding.VcoSubRemittancesBinding;
import app.remittanceitems.RemittanceItem;
import app.remittanceitems.RemittanceSummary;
import com.norlerio.amb.database.entities.validation.Remittance;
import com.norlerio.amb.validation.vco.subremittances.VCOSubRemittancesActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.validation.dialog.RemittanceDetailsBaseActivity;

public final class RemittanceUiUpdater extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; 0 and 1 are the only values with their own branch, so for
     * example 2 or -1 both reach the list branch.
     */
    public final int caseIndex;
    public final VCOSubRemittancesActivity activity;

    public RemittanceUiUpdater(VCOSubRemittancesActivity activity, int i) {
        // Declares an arity of 1 to the Kotlin Lambda base, matching the single parameter of
        // invoke.
        super(1);
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        VCOSubRemittancesActivity vCOSubRemittancesActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                Remittance remittance = (Remittance) obj;
                if (remittance != null) {
                    // Switches the activity into validation mode for this remittance before any
                    // header text is written.
                    vCOSubRemittancesActivity.showValidationMode(remittance);
                    // The binding field is read again before each group of writes, and each read
                    // is checked on its own, so a binding missing at any step stops the rest of
                    // the header update with an exception.
                    VcoSubRemittancesBinding binding = vCOSubRemittancesActivity.binding;
                    if (binding != null) {
                        String name = remittance.getName();
                        TextView textView = binding.nameText;
                        textView.setText(name);
                        VcoSubRemittancesBinding binding2 = vCOSubRemittancesActivity.binding;
                        if (binding2 != null) {
                            String beneficiary = remittance.getBeneficiary();
                            TextView textView2 = binding2.beneficiaryText;
                            textView2.setText(beneficiary);
                            String bankName = remittance.getBankName();
                            VcoSubRemittancesBinding binding3 = vCOSubRemittancesActivity.binding;
                            if (binding3 != null) {
                                // Bank name goes through setTextOrHide on the activity's base
                                // class instead of a plain setText, unlike name and beneficiary.
                                RemittanceDetailsBaseActivity.setTextOrHide(binding3.bankNameText, bankName);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 1:
                RemittanceSummary remittanceSummary = (RemittanceSummary) obj;
                if (remittanceSummary != null) {
                    VcoSubRemittancesBinding binding = vCOSubRemittancesActivity.binding;
                    if (binding != null) {
                        // Counts are integers rendered with String.valueOf, so a count of 3 shows
                        // as "3"; the amount is already a String and is shown as given.
                        String subRemittanceCount = String.valueOf(remittanceSummary.subRemittanceCount);
                        TextView textView3 = binding.subRemittanceCountText;
                        textView3.setText(subRemittanceCount);
                        VcoSubRemittancesBinding binding2 = vCOSubRemittancesActivity.binding;
                        if (binding2 != null) {
                            String orderCount = String.valueOf(remittanceSummary.orderCount);
                            TextView textView4 = binding2.orderCountText;
                            textView4.setText(orderCount);
                            VcoSubRemittancesBinding binding3 = vCOSubRemittancesActivity.binding;
                            if (binding3 != null) {
                                String amount = remittanceSummary.amount;
                                TextView textView5 = binding3.amountText;
                                textView5.setText(amount);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            default:
                List<RemittanceItem> list = (List) obj;
                if (list != null) {
                    VcoSubRemittancesAdapter vcoSubRemittancesAdapter = vCOSubRemittancesActivity.vcoSubRemittancesAdapter;
                    if (vcoSubRemittancesAdapter != null) {
                        // The list reference itself becomes the adapter's items, with no copy made
                        // here, and notifyDataSetChanged then rebinds every visible row against
                        // it.
                        vcoSubRemittancesAdapter.items = list;
                        vcoSubRemittancesAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vcoSubRemittancesAdapter");
                        throw null;
                    }
                }
                return unit;
        }
    }
}
