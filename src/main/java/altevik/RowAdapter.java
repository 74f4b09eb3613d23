/*
 * Base list adapter over a fixed list. It inflates each row as a TitleWithAmountLayout and leaves
 * filling it to subclasses through bindRow. getView reuses recycled rows through the RowHolder
 * kept in the view's tag, sets the row divider, then calls bindRow with the item at that position.
 */
package altevik;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.navigation.BaseActivity;

import com.norlerio.amb.common.views.TitleWithAmountLayout;

import containers.AppContainer;

import java.util.List;

public abstract class RowAdapter extends BaseAdapter {
    public final BaseActivity context;
    public final List items;

    public RowAdapter(BaseActivity context, List items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Subclasses fill the row from holder.binding. It runs on every getView, after the divider has
     * been set.
     */
    public abstract void bindRow(RowHolder holder, Object item);

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are the positions themselves, so an id follows the position, not the item, when the
        // list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        RowHolder holder;
        // A new row stores its holder as the view tag. The reuse branch depends on that tag, so a
        // convertView made elsewhere would fail the cast.
        if (convertView == null) {
            View inflated = LayoutInflater.from(this.context).inflate(2131558569, parent, false);
            if (inflated == null) {
                throw new NullPointerException("rootView");
            }
            TitleWithAmountLayout layout = (TitleWithAmountLayout) inflated;
            convertView = layout;
            AppContainer container = new AppContainer(17, layout);
            holder = new RowHolder(container);
            layout.setTag(holder);
        } else {
            Object tag = convertView.getTag();
            holder = (RowHolder) tag;
        }

        TitleWithAmountLayout row = (TitleWithAmountLayout) holder.binding.root;
        int count = this.items.size();
        // Dividers show only when the list has more than one item: with 3 items every row shows
        // one, with 1 item none does.
        boolean hasMultiple = false;
        if (count > 1) {
            hasMultiple = true;
        }

        row.setDividerVisibility(hasMultiple);
        this.bindRow(holder, this.items.get(position));
        return convertView;
    }
}
