/*
 * Keeps the views of one account_row row: inflate builds the row detached from parent, looks up
 * its children by id and passes them to the constructor, and getRoot returns the row for the
 * caller to place.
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
public final class AccountRowBinding implements ViewBinding {
    public final View root;
    public final TextView accountNameTextView;
    public final LinearLayout balanceLayout;
    public final TextView bankNameTextView;
    public final TextView currencyTextView;
    public final TextView dateTextView;
    public final View infoButton;
    public final View moreButton;
    public final TextView noBalanceTextView;
    public final TextView operationTextView;
    public final TextView valueTextView;

    /**
     * root is the fourth parameter, after the account name, no-balance text and balance layout,
     * and the order follows neither the fields nor the lookups. Most arguments are TextViews, so a
     * swap compiles and shows only on screen.
     */
    public AccountRowBinding(TextView accountNameTextView, TextView noBalanceTextView, LinearLayout balanceLayout, View root, TextView bankNameTextView, TextView currencyTextView, TextView operationTextView, TextView valueTextView, TextView dateTextView, View infoButton, View moreButton) {
        this.root = root;
        this.accountNameTextView = accountNameTextView;
        this.balanceLayout = balanceLayout;
        this.bankNameTextView = bankNameTextView;
        this.currencyTextView = currencyTextView;
        this.dateTextView = dateTextView;
        this.infoButton = infoButton;
        this.moreButton = moreButton;
        this.noBalanceTextView = noBalanceTextView;
        this.operationTextView = operationTextView;
        this.valueTextView = valueTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * parent only lends layout parameters; with attachToRoot false the caller attaches the row.
     * The lookups go to the constructor unchecked, so a missing id gives a null field, and a view
     * of another class fails its cast here.
     */
    public static AccountRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.account_row, parent, false);
        return new AccountRowBinding((TextView) root.findViewById(R.id.accountNameTextView), (TextView) root.findViewById(R.id.noBalanceTextView),
                (LinearLayout) root.findViewById(R.id.balanceLayout), root, (TextView) root.findViewById(R.id.bankNameTextView),
                (TextView) root.findViewById(R.id.currencyTextView), (TextView) root.findViewById(R.id.operationTextView),
                (TextView) root.findViewById(R.id.valueTextView), (TextView) root.findViewById(R.id.dateTextView),
                root.findViewById(R.id.infoButton), root.findViewById(R.id.moreButton));
    }
}
