package app.list;

import android.view.View;

import n0.g0_2;

/** Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview 1.2.1) under the renamed name BaseViewHolder. */
public abstract class BaseViewHolder extends g0_2 {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
