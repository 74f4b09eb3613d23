/*
 * A LiveData observer whose mode, fixed at construction, decides how each new value is applied to
 * the target object. The value can become the item list of a RemittanceGroupAdapter, the text of a
 * TextView, or the enabled flag of a TextInputLayout. The target's runtime type must match the
 * mode, or the cast in onChanged throws ClassCastException.
 */
package app.creditaccounts;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.norlerio.amb.prinovex.debtoraccounts.DebtorAccountsActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.remittances.adapters.RemittanceGroupAdapter;

public final class BindingObserver implements Observer {
    public final Object target;
    public final int mode;

    public BindingObserver(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            // Stores the new list reference on the adapter, then refreshes it. The list is not copied
            // here.
            case 0:
                List list = (List) obj;
                RemittanceGroupAdapter remittanceGroupAdapter = ((CreditAccountsFragment) this.target).adapter;
                remittanceGroupAdapter.items = list;
                remittanceGroupAdapter.notifyDataSetChanged();
                return;
            // Works like mode 0, but on the adapter held by a DebtorAccountsActivity target.
            case 1:
                List list2 = (List) obj;
                RemittanceGroupAdapter remittanceGroupAdapter2 = ((DebtorAccountsActivity) this.target).adapter;
                remittanceGroupAdapter2.items = list2;
                remittanceGroupAdapter2.notifyDataSetChanged();
                return;
            // Mode 2 expects a String for a TextView target; TextView shows a null value as empty
            // text.
            case 2:
                ((TextView) this.target).setText((String) obj);
                return;
            // Every mode other than 0 to 2 lands here; a null Boolean throws NullPointerException
            // when it is unboxed.
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((TextInputLayout) this.target).setEnabled(booleanValue);
                return;
        }
    }
}
