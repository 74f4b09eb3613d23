package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;

import app.creditaccounts.CreditAccountsFragment;
import app.creditaccounts.TabsPagerAdapter;

import transferlist.TransferListContext;

/**
 * Callbacks of the credit accounts screen; mode picks the target. Mode 1: a row of the own
 * accounts tab returns that account through the view model's pending account. Mode 2: each tab
 * gets its title from the pager adapter's titles.
 */
public final class ModeCallback implements TransferListContext, TabLayoutMediator.TabConfigurationStrategy {
    public final int mode;
    public final Object target;

    public ModeCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAccountSelected(PrinoVexAccount account) {
        ((CreditAccountsFragment) this.target).viewModel.pending.setValue(account);
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText((Integer) ((TabsPagerAdapter) this.target).titles.get(position));
    }
}
