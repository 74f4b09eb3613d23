package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for androidx.recyclerview.widget.RecyclerView.Adapter (recyclerview 1.2.1) under the
 * renamed name ItemAdapter: g is notifyDataSetChanged.
 */
public abstract class ItemAdapter extends RecyclerAdapter<RecyclerView.ViewHolder> {
    public final void g() { notifyDataSetChanged(); }
}
