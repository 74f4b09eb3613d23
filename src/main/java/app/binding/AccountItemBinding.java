/*
 * Keeps the views of one account_item row so that a list can fill the row without searching for
 * them again. inflate creates the row from its layout, finds each child by id and hands the
 * results to the constructor, whose final fields hold them for the row's life; getRoot returns the
 * row for the caller to attach or hold.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.R;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class AccountItemBinding implements ViewBinding {
    public final View root;
    public final TextView accountName;
    public final TextView bankNameText;
    public final TextView copyButton;
    public final TextView currencyText;
    public final TextView dateText;
    public final View detailsButton;
    public final TextView negativeValue;
    public final TextView operationText;
    public final TextView positiveValue;
    public final TextView secondaryText;
    public final View selectButton;
    public final LinearLayout valueContainer;
    public final TextView valueText;

    /**
     * The parameters come in another order than the fields: dateText before currencyText, then
     * bankNameText, secondaryText and copyButton. Almost all are TextViews, so a swapped pair
     * still compiles and only shows as wrong text in the row.
     */
    public AccountItemBinding(View root, TextView accountName, TextView dateText, TextView currencyText, TextView bankNameText, TextView secondaryText, TextView copyButton, TextView positiveValue, TextView negativeValue, View detailsButton, View selectButton, TextView operationText, LinearLayout valueContainer, TextView valueText) {
        this.root = root;
        this.accountName = accountName;
        this.bankNameText = bankNameText;
        this.copyButton = copyButton;
        this.currencyText = currencyText;
        this.dateText = dateText;
        this.detailsButton = detailsButton;
        this.negativeValue = negativeValue;
        this.operationText = operationText;
        this.positiveValue = positiveValue;
        this.secondaryText = secondaryText;
        this.selectButton = selectButton;
        this.valueContainer = valueContainer;
        this.valueText = valueText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * attachToRoot is false, so the row is not added to parent, which only lends layout
     * parameters; the caller adds it. The lookups have no null check: an id absent from the layout
     * leaves that field null, while a view of another class fails its cast here with
     * ClassCastException.
     */
    public static AccountItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.account_item, parent, false);
        return new AccountItemBinding(root, (TextView) root.findViewById(R.id.account_name), (TextView) root.findViewById(R.id.date_text),
                (TextView) root.findViewById(R.id.currency_text), (TextView) root.findViewById(R.id.bank_name_text),
                (TextView) root.findViewById(R.id.secondary_text), (TextView) root.findViewById(R.id.copy_button),
                (TextView) root.findViewById(R.id.positive_value), (TextView) root.findViewById(R.id.negative_value),
                root.findViewById(R.id.details_button), root.findViewById(R.id.select_button),
                (TextView) root.findViewById(R.id.operation_text), (LinearLayout) root.findViewById(R.id.value_container),
                (TextView) root.findViewById(R.id.value_text));
    }
}
