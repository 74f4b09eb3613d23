/*
 * Fills one balance row of the statements list from a BalanceStatement and styles it by where the
 * row sits in the adapter's current list. bind reads the adapter's statements, colours, drawable
 * and activity, so the adapter must already hold its list when bind runs. StatementsAdapter calls
 * bind from onBindViewHolder and again when it builds a sticky header view. A visible alert marker
 * forwards taps to the adapter's alertsAction through StatementsRowClickListener mode 0.
 */
package app.statements;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BarBinding;
import model.BalanceStatement;
import model.FooterStatement;
import app.util2.AppUtils;

import com.norlerio.amb.database.entities.accounts.Balance;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceViewHolder extends RecyclerView.ViewHolder {
   public final StatementsAdapter adapter;
   public final BarBinding binding;

   public BalanceViewHolder(StatementsAdapter adapter, BarBinding binding) {
      super((FrameLayout) binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }

   public final void bind(BalanceStatement balanceStatement, int position) {
      Intrinsics.checkNotNullParameter(balanceStatement, "balanceStatement");
      StatementsAdapter adapter = this.adapter;
      int size = adapter.statements.size();
      int lastIndex = size - 1;
      // The last row before an optional footer gets the closing background and no divider
      int lastBalanceIndex = adapter.statements.get(lastIndex) instanceof FooterStatement ? size - 2 : lastIndex;
      BarBinding binding = this.binding;
      if (position != lastBalanceIndex) {
         ((LinearLayout) binding.rowView).setBackgroundColor(adapter.primaryColor);
         AppUtils.makeVisible(binding.dividerView);
      } else {
         ((LinearLayout) binding.rowView).setBackground(adapter.primaryDrawable);
         AppUtils.makeGone(binding.dividerView);
      }
      TextView bankName = binding.bankNameView;
      // The single slot is filled further down with the display date and then passed as the format
      // argument of the date string.
      Object[] args = new Object[1];
      Balance balance = balanceStatement.balance;
      bankName.setText(balance.getBankName());
      binding.currencyView.setText(balance.getCurrency());
      binding.operationView.setText(balance.getDisplayOperation());
      binding.valueView.setText(balance.getDisplayValue());
      args[0] = balance.getDisplayDate();
      String dateText = adapter.activity.getString(2131886137, args);
      binding.dateView.setText(dateText);
      boolean hasUnreadBalanceAlert = balance.hasUnreadBalanceAlert();
      View alertView = binding.alertView;
      if (hasUnreadBalanceAlert) {
         AppUtils.makeVisible(alertView);
         // A fresh listener is set on every bind. Mode 0 invokes adapter.alertsAction only if that
         // field is non-null at tap time.
         alertView.setOnClickListener(new StatementsRowClickListener(adapter, 0));
      } else {
         AppUtils.makeGone(alertView);
      }
   }
}
