package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stands for androidx.recyclerview.widget.RecyclerView.Adapter (recyclerview 1.2.1) under the
 * renamed name RecyclerAdapter (also named app.list.RecyclerAdapter).
 */
public abstract class RecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
