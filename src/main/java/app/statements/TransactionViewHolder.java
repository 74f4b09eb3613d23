/*
 * Holds an inflated transaction row and the adapter it belongs to. All binding work for it happens
 * in StatementsAdapter.onBindViewHolder, which reads this holder's adapter and binding fields
 * directly.
 */
package app.statements;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditEntryBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
   public final StatementsAdapter adapter;
   public final EditEntryBinding binding;

   public TransactionViewHolder(StatementsAdapter adapter, EditEntryBinding binding) {
      super((FrameLayout) binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
