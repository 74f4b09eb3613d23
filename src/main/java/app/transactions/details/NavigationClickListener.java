/*
 * Handles clicks for a TransactionDetailsFragment, with the action code choosing the effect.
 * Action 0 starts AlertsActivity from the fragment. Action 1 moves the host
 * TransactionsDetailsActivity one page back from the fragment's position, and any other action
 * moves it one page forward. The fragment's D creates one listener per action and attaches each to
 * its own view.
 */
package app.transactions.details;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.norlerio.amb.accounts.transactionsdetails.TransactionsDetailsActivity;
import com.norlerio.amb.alerts.alertshome.AlertsActivity;

import h0.r_2;

public final class NavigationClickListener implements View.OnClickListener {
    public final int action;
    public final TransactionDetailsFragment fragment;

    public NavigationClickListener(TransactionDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TransactionDetailsFragment fragment;
        switch (this.action) {
            case 0:
                r_2 current = this.fragment;
                Intrinsics.checkNotNullParameter(current, "this$0");
                current.O(new Intent(current.h(), AlertsActivity.class));
                return;
            case 1:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The result of J() is cast to TransactionsDetailsActivity, so any other host type
                // makes this cast throw.
                TransactionsDetailsActivity transactionsDetailsActivity = (TransactionsDetailsActivity) fragment.J();
                // The fragment hides the previous arrow at position 0, so this is not reached from
                // page 0 through that arrow; for example, position 3 asks for page 2.
                transactionsDetailsActivity.setCurrentPage(fragment.position - 1);
                return;
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TransactionsDetailsActivity transactionsDetailsActivity2 = (TransactionsDetailsActivity) fragment.J();
                // The next arrow is hidden on the last page (position equal to count - 1), so this
                // normally stays within the page range.
                transactionsDetailsActivity2.setCurrentPage(fragment.position + 1);
                return;
        }
    }
}
