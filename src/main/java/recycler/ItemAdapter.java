package recycler;

import n0.g0_2;

/**
 * Stands for androidx.recyclerview.widget.RecyclerView.Adapter (recyclerview 1.2.1) under the
 * renamed name ItemAdapter: g is notifyDataSetChanged.
 */
public abstract class ItemAdapter extends RecyclerAdapter<g0_2> {
    public final void g() { notifyDataSetChanged(); }
}
