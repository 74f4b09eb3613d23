/*
 * Shows accounts, account groups, treasury accounts or treasury groups as name rows in a
 * RecyclerView. The constructor's mode decides which of these types every item is cast to.
 * onCreateViewHolder inflates a row layout, checks that its two TextViews exist and wraps them in
 * an ItemRowBinding held by an AccountsGroupViewHolder. onBindViewHolder sets the name and the
 * optional label color, alternates the background by position and attaches a click listener built
 * from the adapter and the position. items starts as an empty list and getItemCount returns its
 * size, so no rows appear until items is replaced.
 */
package accounts.search;

import Z0.AccountsGroupViewHolder;

import app.audit.ui.OrderClickListener;

import kotlin.collections.EmptyList;

import app.binding.ItemRowBinding;

import app.work.AccountsUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.navigation.BaseActivity;

import app.util.ColorResolver;

import app.util2.AppUtils;

import androidx.viewbinding.ViewBindings;

import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.AccountsGroup;
import com.norlerio.amb.database.entities.treasury.TreasuryGroup;
import com.norlerio.amb.treasury.forecast_statements.data.TreasuryAccount;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

public final class AccountListAdapter extends RecyclerAdapter {
    public final BaseActivity context;

    public final int evenRowColor;
    /**
     * When null, labelText keeps the color from the layout; otherwise onBindViewHolder sets this
     * color on every bind.
     */
    public final Integer textColor;
    public List items = EmptyList.INSTANCE;
    public final int oddRowColor;
    /**
     * 0 means Account, 1 AccountsGroup, 2 TreasuryAccount and any other value TreasuryGroup; an
     * item of a different type makes the cast in onBindViewHolder throw ClassCastException.
     */
    public final int mode;
    public Lambda clickHandler;

    public AccountListAdapter(BaseActivity baseActivity, Integer num, int i) {
        super();
        this.mode = i;
        this.context = baseActivity;
        this.textColor = num;
        // Both row colors are resolved once, here, rather than on each bind.
        this.evenRowColor = ColorResolver.getColor(baseActivity, 2131099819);
        this.oddRowColor = ColorResolver.getColor(baseActivity, 2131100575);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemRowBinding binding = ((AccountsGroupViewHolder) holder).binding;
        Number number = this.textColor;
        if (number != null) {
            binding.labelText.setTextColor(number.intValue());
        }
        TextView textView = binding.nameText;
        Object obj = this.items.get(position);
        String accountDisplayName;
        // mode selects which entity type the list holds
        switch (this.mode) {
            case 0:
                Account account = (Account) obj;
                Intrinsics.checkNotNullParameter(account, "groupOrAccount");
                accountDisplayName = AccountsUtil.accountName(account);
                break;
            case 1:
                AccountsGroup accountsGroup = (AccountsGroup) obj;
                Intrinsics.checkNotNullParameter(accountsGroup, "groupOrAccount");
                accountDisplayName = AccountsUtil.groupName(accountsGroup);
                break;
            case 2:
                TreasuryAccount treasuryAccount = (TreasuryAccount) obj;
                Intrinsics.checkNotNullParameter(treasuryAccount, "groupOrAccount");
                accountDisplayName = AppUtils.accountDisplayName(treasuryAccount);
                break;
            default:
                TreasuryGroup treasuryGroup = (TreasuryGroup) obj;
                Intrinsics.checkNotNullParameter(treasuryGroup, "groupOrAccount");
                accountDisplayName = AppUtils.groupDisplayName(treasuryGroup);
                break;
        }
        textView.setText(accountDisplayName);
        LinearLayout linearLayout = binding.itemLayout;
        // Example: positions 0 and 2 get evenRowColor and positions 1 and 3 get oddRowColor. Both
        // branches set a color, so a recycled row never keeps the background of the row it showed
        // before.
        if (position % 2 == 0) {
            linearLayout.setBackgroundColor(this.evenRowColor);
        } else {
            linearLayout.setBackgroundColor(this.oddRowColor);
        }
        // A new listener is made on every bind so that it carries the current position and
        // replaces the one left on a recycled view.
        linearLayout.setOnClickListener(new OrderClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        View inflate = LayoutInflater.from(this.context).inflate(2131558573, viewGroup, false);
        LinearLayout linearLayout = (LinearLayout) inflate;
        // i2 holds the id being looked up, so the exception below names the view that was missing:
        // the first id if the first lookup fails, otherwise the second.
        int i2 = 2131362650;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362650);
        if (textView != null) {
            i2 = 2131362847;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362847);
            if (textView2 != null) {
                // The root LinearLayout is passed twice, as the binding root and as itemLayout.
                return new AccountsGroupViewHolder(new ItemRowBinding(linearLayout, linearLayout, textView, textView2));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
