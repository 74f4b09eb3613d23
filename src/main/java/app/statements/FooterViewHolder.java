/*
 * Holds an inflated footer row and its adapter. StatementsAdapter.onBindViewHolder attaches the
 * load-more click listener to the binding's actionView.
 */
package app.statements;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FooterBinding;
public final class FooterViewHolder extends RecyclerView.ViewHolder {
   public final StatementsAdapter adapter;
   public final FooterBinding binding;

   public FooterViewHolder(StatementsAdapter adapter, FooterBinding binding) {
      super(binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
