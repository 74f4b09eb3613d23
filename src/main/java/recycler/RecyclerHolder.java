package recycler;

import android.view.View;

import n0.g0_2;

/** Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (recyclerview 1.2.1) under the renamed name RecyclerHolder. */
public abstract class RecyclerHolder extends g0_2 {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
