package app.list;

import android.view.View;

import n0.g0_2;

/** Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview 1.2.1) under the renamed name ListViewHolder. */
public abstract class ListViewHolder extends g0_2 {
    public ListViewHolder(View itemView) {
        super(itemView);
    }
}
