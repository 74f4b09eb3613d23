package recycler;

import android.view.View;

import n0.g0_2;

/** Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview 1.2.1) under the renamed name ItemHolder. */
public abstract class ItemHolder extends g0_2 {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
