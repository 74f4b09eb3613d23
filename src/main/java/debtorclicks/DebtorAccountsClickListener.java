package debtorclicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.prinovex.debtoraccounts.DebtorAccountsActivity;

/**
 * Clicks of the debtor accounts screen: mode 0 goes back, any other mode scrolls the list to its
 * top (the back-to-top button).
 */
public final class DebtorAccountsClickListener implements View.OnClickListener {
    public final DebtorAccountsActivity activity;
    public final int mode;

    public DebtorAccountsClickListener(DebtorAccountsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.handleBack();
                return;
            default:
                this.activity.binding.list.smoothScrollToPosition(0);
                return;
        }
    }
}
