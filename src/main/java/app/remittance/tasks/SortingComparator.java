/*
 * A comparator whose behaviour depends on kind: kind 0 compares Order objects, kind 1 compares
 * OrderReference objects, and every other kind compares MaterialButton views. For kinds 0 and 1
 * the target must be a SortComparator that gives the primary order, and this class only breaks its
 * ties. For any other kind the target must be the MaterialButtonToggleGroup that holds the
 * buttons. A target or element of the wrong type throws a ClassCastException on the first
 * comparison.
 */
package app.remittance.tasks;

import kotlin.comparisons.ComparisonsKt;

import app.remittance.SortComparator;

import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.validation.remittances.data.OrderReference;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class SortingComparator implements Comparator {
    public final Object target;
    public final int kind;

    public SortingComparator(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Ties are broken by amount, highest first
                Order order = (Order) obj;
                Order order2 = (Order) obj2;
                int orderComparison = ((SortComparator) this.target).compare(order, order2);
                // The arguments are swapped in the tie-break, so when the primary order is equal
                // an amount of 200 sorts before 50.
                return orderComparison == 0 ? ComparisonsKt.compareValues(Double.valueOf(order2.getAmount()), Double.valueOf(order.getAmount())) : orderComparison;
            case 1:
                // Ties are broken by the parsed amount, highest first
                OrderReference orderReference = (OrderReference) obj;
                OrderReference orderReference2 = (OrderReference) obj2;
                int referenceComparison = ((SortComparator) this.target).compare(orderReference, orderReference2);
                if (referenceComparison == 0) {
                    String amount = orderReference2.getAmount();
                    Intrinsics.checkNotNullExpressionValue(amount, "it.amount");
                    // Amounts are strings and are parsed again on every tie; a null amount fails
                    // the check, and a non-numeric string makes parseDouble throw
                    // NumberFormatException.
                    Double otherAmount = Double.valueOf(Double.parseDouble(amount));
                    String amount2 = orderReference.getAmount();
                    Intrinsics.checkNotNullExpressionValue(amount2, "it.amount");
                    referenceComparison = ComparisonsKt.compareValues(otherAmount, Double.valueOf(Double.parseDouble(amount2)));
                }
                return referenceComparison;
            default:
                // Orders toggle-group buttons by checked state, then pressed state, then position
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                // Boolean.compareTo puts false before true, so unchecked buttons come first and
                // checked ones last; the pressed state is ordered the same way.
                int buttonComparison = Boolean.valueOf(materialButton.isChecked()).compareTo(Boolean.valueOf(materialButton2.isChecked()));
                if (buttonComparison == 0) {
                    buttonComparison = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()));
                    if (buttonComparison == 0) {
                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                        // indexOfChild gives each button's position in the group, so any remaining
                        // ties keep the layout order.
                        buttonComparison = Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton)).compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
                    }
                }
                return buttonComparison;
        }
    }
}
