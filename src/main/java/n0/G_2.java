package n0;

import android.view.ViewGroup;

import recycler.RecyclerAdapter;

/**
 * Stands for androidx.recyclerview.widget.RecyclerView.Adapter (recyclerview 1.2.1) under its
 * renamed name: d is getItemCount, f getItemViewType, g notifyDataSetChanged, j
 * onBindViewHolder and k onCreateViewHolder. The library's calls are handed on to the renamed
 * members. It is the RecyclerAdapter that other callers name.
 */
public abstract class G_2 extends RecyclerAdapter<g0_2> {
    public abstract int d();

    public int f(int position) { return super.getItemViewType(position); }

    public final void g() { notifyDataSetChanged(); }

    public abstract void j(g0_2 holder, int position);

    public abstract g0_2 k(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() { return d(); }

    @Override
    public final int getItemViewType(int position) { return f(position); }

    @Override
    public final void onBindViewHolder(g0_2 holder, int position) { j(holder, position); }

    @Override
    public final g0_2 onCreateViewHolder(ViewGroup parent, int viewType) { return k(parent, viewType); }
}
