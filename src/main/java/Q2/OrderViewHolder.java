/*
 * Wraps a DocumentBinding for one order row, using the binding's root layout as the item view so
 * the adapter can fill that row's fields.
 */
package Q2;

import app.buttons.DocumentBinding;
import com.norlerio.amb.common.views.ClippedToOutlineConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class OrderViewHolder extends RecyclerView.ViewHolder {

    public final DocumentBinding binding;

    public OrderViewHolder(DocumentBinding documentBinding) {
        super((ClippedToOutlineConstraintLayout) documentBinding.root);
        this.binding = documentBinding;
    }
}
