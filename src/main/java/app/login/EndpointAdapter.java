/*
 * Supplies the rows of the endpoint list shown by EndpointListFragment. Each row shows the item's
 * label and a status text whose wording and colour depend on whether the item's id equals
 * selectedPosition. In NetCash builds some rows also show a badge. selectedPosition starts at
 * BalanceFormatter.getCurrentIndex(), and EndpointPickerClickListener reads it when the user
 * confirms. Tapping a row goes to an AdapterClickListener that gets this adapter, the item and its
 * position.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.accounts.charts.AdapterClickListener;
import app.util.ColorResolver;

import views.ViewFinder;
import format.BalanceFormatter;
import androidx.fragment.app.FragmentActivity;
import layouts.LoginUrlLayoutBinding;

import java.util.ArrayList;

public final class EndpointAdapter extends RecyclerView.Adapter<EndpointViewHolder> {

    /**
     * list is a raw ArrayList; onBindViewHolder casts every element to EndpointItem, so anything
     * else fails at bind time.
     */
    public EndpointAdapter(FragmentActivity activity, ArrayList list) {
        this.listItems = list;
        this.activity = activity;
        this.selectedPosition = BalanceFormatter.getCurrentIndex();
    }

    @Override
    public final int getItemCount() {
        return this.listItems.size();
    }

    @Override
    public final EndpointViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(this.activity).inflate(2131558545, viewGroup, false);
        // missingId always holds the id looked up last, so the exception names the first view that
        // was not found. For example, if the title and status are found but the badge is not, the
        // message names the id from the badge lookup.
        int missingId = 2131361923;
        TextView titleView = (TextView) ViewFinder.findView(view, 2131361923);
        if (titleView != null) {
            LinearLayout layout = (LinearLayout) view;
            missingId = 2131362741;
            TextView statusView = (TextView) ViewFinder.findView(view, 2131362741);
            if (statusView != null) {
                missingId = 2131362991;
                View badgeView = ViewFinder.findView(view, 2131362991);
                if (badgeView != null) {
                    // The same LinearLayout is passed twice, once as the root and once as the
                    // row's clickable area.
                    LoginUrlLayoutBinding loginUrlLayoutBinding = new LoginUrlLayoutBinding(layout, titleView, layout, statusView, badgeView, 7);
                    return new EndpointViewHolder(loginUrlLayoutBinding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(EndpointViewHolder endpointViewHolder, int i) {
        EndpointItem endpointItem = (EndpointItem) this.listItems.get(i);
        EndpointItem endpointItem2 = endpointItem;
        LoginUrlLayoutBinding binding = endpointViewHolder.binding;
        binding.titleView.setText(endpointItem2.stringRes);
        // The item's id is compared with selectedPosition, not the adapter position i, so the list
        // order does not affect which row is marked.
        if (endpointItem2.id == this.selectedPosition) {
            binding.statusView.setText(2131886406);
            binding.statusView.setTextColor(ColorResolver.getColor(this.activity, 2131099735));
        } else {
            binding.statusView.setText(2131886431);
            binding.statusView.setTextColor(ColorResolver.getColor(this.activity, 2131099810));
        }

        // The badge shows only in NetCash builds and only for ids 6 and 9. Because holders are
        // recycled, visibility is set in both branches so a reused row does not keep an old badge.
        if (ViewFinder.isNetCashBuild() && (endpointItem2.id == 6 || endpointItem2.id == 9)) {
            binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            binding.badgeView.setVisibility(View.GONE);
        }

        // The position i is captured when the row is bound.
        binding.clickArea.setOnClickListener(new AdapterClickListener(this, endpointItem2, i, 7));
    }

    public final ArrayList listItems;
    public final FragmentActivity activity;
    /**
     * Despite its name, this holds an item id and not a row position. It is not final, so it can
     * change after construction.
     */
    public int selectedPosition;

}
