/*
 * Observer for ThirdPartyAccountsFragment. Mode 0 maps the view model's error flag onto the
 * visibility of the add button and extraView; every other mode installs a new list into the
 * fragment's adapter.
 */
package app.creditaccounts;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;

import app.remittances.adapters.RemittanceGroupAdapter;

import java.util.List;

public final class VisibilityObserver implements Observer {
    public final ThirdPartyAccountsFragment fragment;
    public final int mode;

    public VisibilityObserver(ThirdPartyAccountsFragment thirdPartyAccountsFragment, int i) {
        this.mode = i;
        this.fragment = thirdPartyAccountsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Boolean bool = (Boolean) obj;
                ThirdPartyAccountsFragment thirdPartyAccountsFragment = this.fragment;
                thirdPartyAccountsFragment.getClass();
                // Only Boolean.TRUE shows both views; false or null hides them with GONE, so they
                // take up no layout space.
                if (Boolean.TRUE.equals(bool)) {
                    ((Button) thirdPartyAccountsFragment.binding.buttonView).setVisibility(View.VISIBLE);
                    thirdPartyAccountsFragment.binding.extraView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((Button) thirdPartyAccountsFragment.binding.buttonView).setVisibility(View.GONE);
                    thirdPartyAccountsFragment.binding.extraView.setVisibility(View.GONE);
                    return;
                }
            default:
                // Stores the new list reference on the adapter, then refreshes it.
                List list = (List) obj;
                // Reads fragment.adapter, which D assigns before it registers this observer.
                RemittanceGroupAdapter remittanceGroupAdapter = this.fragment.adapter;
                // notifyDataSetChanged redraws every row, since no diff of the old and new lists
                // is made.
                remittanceGroupAdapter.items = list;
                remittanceGroupAdapter.notifyDataSetChanged();
                return;
        }
    }
}
