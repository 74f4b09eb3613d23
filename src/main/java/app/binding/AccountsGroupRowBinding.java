/*
 * Bundles the views of one accounts group row, found by the caller and passed in, with an int kind
 * that this class only stores for the caller to read back. getRoot returns the outer LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norlerio.amb.common.views.LinearLayoutWithAdapter;

/**
 * Stand-in for the generated view binding that the first commit names but does not hold.
 */
public final class AccountsGroupRowBinding implements ViewBinding {
    public final int kind;
    public final LinearLayout root;
    public final LinearLayout accountsLayout;
    public final LinearLayoutWithAdapter balancesListLayout;
    public final TextView companyTextView;
    public final TextView detailTextView;
    public final TextView groupInfoTextView;
    public final TextView groupNameTextView;
    public final TextView groupTypeTextView;
    public final View rootView;
    public final LinearLayout rowLayout;

    /**
     * kind comes last and rowLayout before the lists; the five TextViews follow the alphabetical
     * order of their fields, so a swap among them compiles and only shows as wrong text.
     */
    public AccountsGroupRowBinding(LinearLayout root, LinearLayout rowLayout, LinearLayoutWithAdapter balancesListLayout, LinearLayout accountsLayout, TextView companyTextView, TextView detailTextView, TextView groupInfoTextView, TextView groupNameTextView, TextView groupTypeTextView, int kind) {
        this.kind = kind;
        this.root = root;
        this.accountsLayout = accountsLayout;
        this.balancesListLayout = balancesListLayout;
        this.companyTextView = companyTextView;
        this.detailTextView = detailTextView;
        this.groupInfoTextView = groupInfoTextView;
        this.groupNameTextView = groupNameTextView;
        this.groupTypeTextView = groupTypeTextView;
        // rootView and root are the same LinearLayout under two names and types.
        this.rootView = root;
        this.rowLayout = rowLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
