/*
 * Observer for CreditAccountsActivity with two behaviours chosen by mode. Mode 0 takes a selected
 * account, returns it to the caller under "extra_credit_account" with result code -1 and finishes
 * the activity. Any other mode takes a Boolean. On TRUE it builds the tabbed pager from the view
 * model's current accounts, transfers and error values; otherwise it shows the empty layout.
 */
package app.creditaccounts;

import android.view.View;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.prinovex.creditaccounts.CreditAccountsActivity;
import com.google.android.material.tabs.TabLayout;

import app.audit.AuditErrorBinding;
import app.callbacks.ModeCallback;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public final class CreditAccountsObserver implements Observer {
    public final CreditAccountsActivity activity;
    public final int mode;

    public CreditAccountsObserver(CreditAccountsActivity creditAccountsActivity, int i) {
        this.mode = i;
        this.activity = creditAccountsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                PrinoVexAccount prinoVexAccount = (PrinoVexAccount) obj;
                CreditAccountsActivity creditAccountsActivity = this.activity;
                creditAccountsActivity.getClass();
                Intent intent = new Intent();
                intent.putExtra("extra_credit_account", prinoVexAccount);
                // -1 is Activity.RESULT_OK; setResult comes before finish so that the caller
                // receives the extra.
                creditAccountsActivity.setResult(-1, intent);
                creditAccountsActivity.finish();
                return;
            default:
                Boolean bool = (Boolean) obj;
                CreditAccountsActivity creditAccountsActivity2 = this.activity;
                creditAccountsActivity2.getClass();
                Boolean bool2 = Boolean.TRUE;
                // Only Boolean.TRUE builds the tabs; false and null both take the else branch and
                // show the empty layout.
                if (bool2.equals(bool)) {
                    ((TabLayout) creditAccountsActivity2.binding.tabLayout).setVisibility(View.VISIBLE);
                    ((ViewPager2) creditAccountsActivity2.binding.viewPager).setVisibility(View.VISIBLE);
                    ((LinearLayout) creditAccountsActivity2.binding.emptyLayout).setVisibility(View.GONE);
                    List list = (List) creditAccountsActivity2.viewModel.accounts.getValue();
                    List list2 = (List) creditAccountsActivity2.viewModel.transfers.getValue();
                    // arrayList holds tab title resource IDs and arrayList2 the matching
                    // fragments; both get an entry in the same step, so index i of one pairs with
                    // index i of the other.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    // Example: accounts has two items, transfers is empty and error is false, so
                    // only the CreditAccountsFragment tab is added and the pager has one page.
                    if (list != null && !list.isEmpty()) {
                        arrayList2.add(new CreditAccountsFragment());
                        arrayList.add(Integer.valueOf(2131886932));
                    }
                    // The third-party tab is added when transfers has items, or when error is
                    // exactly TRUE even though transfers is null or empty.
                    if ((list2 != null && !list2.isEmpty()) || bool2.equals(creditAccountsActivity2.viewModel.error.getValue())) {
                        arrayList2.add(new ThirdPartyAccountsFragment());
                        arrayList.add(Integer.valueOf(2131886933));
                    }
                    TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(creditAccountsActivity2, arrayList, arrayList2);
                    ((ViewPager2) creditAccountsActivity2.binding.viewPager).setAdapter(tabsPagerAdapter);
                    AuditErrorBinding auditErrorBinding = creditAccountsActivity2.binding;
                    TabLayout tabLayout = (TabLayout) auditErrorBinding.tabLayout;
                    // The ModeCallback is the mediator's tab configuration strategy, which
                    // TabLayoutMediator calls for each tab it creates; a new adapter and mediator
                    // are built every time TRUE arrives.
                    ModeCallback tabConfiguration = new ModeCallback(2, tabsPagerAdapter);
                    ViewPager2 viewPager2 = (ViewPager2) auditErrorBinding.viewPager;
                    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, tabConfiguration);
                    // Attaches the tab layout to the pager
                    mediator.attach();
                } else {
                    ((TabLayout) creditAccountsActivity2.binding.tabLayout).setVisibility(View.GONE);
                    ((ViewPager2) creditAccountsActivity2.binding.viewPager).setVisibility(View.INVISIBLE);
                    ((LinearLayout) creditAccountsActivity2.binding.emptyLayout).setVisibility(View.VISIBLE);
                }
                return;
        }
    }
}
