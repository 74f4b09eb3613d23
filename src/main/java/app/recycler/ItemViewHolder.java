package app.recycler;

import android.view.View;

import n0.g0_2;

/** Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview 1.2.1) under the renamed name ItemViewHolder. */
public abstract class ItemViewHolder extends g0_2 {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
