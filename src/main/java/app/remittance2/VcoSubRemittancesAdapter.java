/*
 * RecyclerView adapter for the sub-remittances list, which mixes two row kinds. getItemViewType
 * maps a VcomInfoItem to 0 and a DocumentSummaryItem to 1, onCreateViewHolder builds a
 * RemittanceViewHolder for that type, and onBindViewHolder fills it from items at the same
 * position. The item list starts empty and is replaced from outside by assigning items and calling
 * notifyDataSetChanged. Sub-remittance rows show optional issuer, creditor and debtor lines, the
 * order count and amount, a distinct look for the last row, and a click listener that opens the
 * detail screen; summary rows are filled by a shared helper.
 */
package app.remittance2;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.binding.DocumentSummaryBinding;
import app.binding.VcoSubRemittanceItemBinding;
import app.remittanceitems.DocumentSummaryItem;
import app.remittanceitems.RemittanceItem;
import app.remittanceitems.VcomInfoItem;
import app.util2.AppUtils;
import com.norlerio.amb.validation.remittances.data.VCOMRemittanceInfo;
import com.norlerio.amb.validation.vco.subremittances.VCOSubRemittancesActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;

public final class VcoSubRemittancesAdapter extends RecyclerView.Adapter {
    /**
     * Context for strings, colors and drawables, and also the Context that
     * SubRemittanceClickListener starts activities from.
     */
    public final VCOSubRemittancesActivity activity;
    /**
     * Row color and last-row background are resolved once from the activity's resources at
     * construction and reused on every bind.
     */
    public final int rowColor;
    public final Drawable lastRowBackground;
    /**
     * Public and reassigned wholesale by the activity's update callback; positions passed to the
     * bind and type methods index into whatever list is current.
     */
    public List<RemittanceItem> items;
    /**
     * Used only when binding document summary rows.
     */
    public final VCOSubRemittancesActivity hostActivity;

    public VcoSubRemittancesAdapter(
            VCOSubRemittancesActivity activity,
            final VCOSubRemittancesActivity hostActivity
    ) {
        this.activity = activity;
        this.hostActivity = hostActivity;
        rowColor = ContextCompat.getColor(activity, 2131100575);
        lastRowBackground = ContextCompat.getDrawable(activity, 2131230892);
        // Starts empty, so getItemCount returns 0 until the first list arrives.
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        final RemittanceItem item = items.get(position);
        int type;
        // The returned numbers must match the cases in onCreateViewHolder; any other
        // RemittanceItem subclass throws NoWhenBranchMatchedException here.
        if (item instanceof VcomInfoItem) {
            type = 0;
        } else if (item instanceof DocumentSummaryItem) {
            type = 1;
        } else throw new NoWhenBranchMatchedException();
        return type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates RemittanceViewHolder instances.
        final RemittanceViewHolder holder = (RemittanceViewHolder) viewHolder;
        final RemittanceItem item = items.get(position);
        final ViewBinding itemBinding = holder.binding;
        // A row is filled only when both the item and the holder's binding are of the matching
        // kind; otherwise the holder is left as it was.
        if (item instanceof VcomInfoItem) {
            if (itemBinding instanceof VcoSubRemittanceItemBinding) {
                final VcoSubRemittanceItemBinding binding = (VcoSubRemittanceItemBinding) itemBinding;
                final VcomInfoItem itemConverted = (VcomInfoItem) item;
                final VCOMRemittanceInfo remittanceInfo = itemConverted.remittanceInfo;
                // The sub-remittance key can be null
                if (remittanceInfo.getSubRemittanceKey() != null) {
                    // The key is zero-based text and must parse as a decimal integer; "0" is
                    // displayed as 1. Without a key, the text view is cleared.
                    binding.subRemittanceIdText.setText(
                            activity.getString(
                                    2131886732,
                                    Integer.parseInt(remittanceInfo.getSubRemittanceKey()) + 1
                            )
                    );
                } else {
                    // Clearing the text matters for recycled rows that previously showed a key.
                    binding.subRemittanceIdText.setText("");
                }
                final String emitting = remittanceInfo.getIssuer();
                // Each optional line sets its visibility in both branches because holders are
                // recycled: a row reused from an item with an issuer must be hidden again for an
                // item whose issuer is null or empty.
                if (emitting == null || emitting.length() == 0)
                    AppUtils.makeGone(binding.issuerGroup);
                else {
                    AppUtils.makeVisible(binding.issuerGroup);
                    binding.issuerText.setText(remittanceInfo.getIssuer());
                }
                final String creditor = remittanceInfo.getCreditorAccount();
                if (creditor == null || creditor.length() == 0)
                    AppUtils.makeGone(binding.creditorGroup);
                else {
                    AppUtils.makeVisible(binding.creditorGroup);
                    binding.creditorText.setText(remittanceInfo.getCreditorAccount());
                }
                final String debtor = remittanceInfo.getDebtorAccount();
                if (debtor == null || debtor.length() == 0)
                    AppUtils.makeGone(binding.debtorGroup);
                else {
                    AppUtils.makeVisible(binding.debtorGroup);
                    binding.debtorText.setText(remittanceInfo.getDebtorAccount());
                }
                // The order count is a number converted with String.valueOf; the amount comes from
                // the item itself, not from remittanceInfo.
                binding.orderCountText.setText(String.valueOf(remittanceInfo.getNrOrders()));
                binding.amountText.setText(itemConverted.amount);
                // For example, with 4 items only position 3 gets lastRowBackground and no
                // separator; every other row restores the separator and plain color, again because
                // of recycling.
                final boolean isLast = (position == items.size() - 1);
                if (isLast) {
                    AppUtils.makeGone(binding.separator);
                    binding.container.setBackground(lastRowBackground);
                } else {
                    AppUtils.makeVisible(binding.separator);
                    binding.container.setBackgroundColor(rowColor);
                }
                // A new listener is created on each bind, so a click always refers to the item now
                // shown in this row and not to one from an earlier bind.
                binding.container.setOnClickListener(
                        new SubRemittanceClickListener(itemConverted, this, remittanceInfo));
            }
        } else if (item instanceof DocumentSummaryItem && itemBinding instanceof DocumentSummaryBinding) {
            final DocumentSummaryBinding binding = (DocumentSummaryBinding) itemBinding;
            final DocumentSummaryItem summaryItem = (DocumentSummaryItem) item;
            // Summary row setup is left entirely to bindDocument, given the binding, the item's
            // summary and hostActivity.
            android.support.v4.media.session.a_2.bindDocument(binding, summaryItem.summary, hostActivity);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0: {
                // attachToRoot is false because RecyclerView adds row views to the parent itself.
                final View view = inflater.inflate(2131558592, parent, false);
                int id;
                // Looks up every required child; leaves the block with the id of the first missing one
                missingView:
                {
                    id = 2131362074;
                    final Group creditorGroup = (Group) ViewBindings.findChildViewById(view, id);
                    if (creditorGroup == null) break missingView;
                    id = 2131362076;
                    final Group debtorGroup = (Group) ViewBindings.findChildViewById(view, id);
                    if (debtorGroup == null) break missingView;
                    id = 2131362080;
                    final Group issuerGroup = (Group) ViewBindings.findChildViewById(view, id);
                    if (issuerGroup == null) break missingView;
                    id = 2131362096;
                    // Lookups whose result is not stored, like these two guidelines, only confirm
                    // that the child exists; those children are not passed to the binding.
                    if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingView;
                    id = 2131362100;
                    if ((Guideline) ViewBindings.findChildViewById(view, id) == null) break missingView;
                    id = 2131362537;
                    if (ViewBindings.findChildViewById(view, id) == null) break missingView;
                    id = 2131362538;
                    if (ViewBindings.findChildViewById(view, id) == null) break missingView;
                    id = 2131362708;
                    final TextView creditorText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (creditorText == null) break missingView;
                    id = 2131362721;
                    final TextView debtorText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (debtorText == null) break missingView;
                    id = 2131362781;
                    final TextView issuerText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (issuerText == null) break missingView;
                    id = 2131362792;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
                    id = 2131362796;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
                    id = 2131362801;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
                    id = 2131362804;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
                    id = 2131362819;
                    if ((TextView) ViewBindings.findChildViewById(view, id) == null) break missingView;
                    id = 2131362862;
                    final TextView orderCountText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (orderCountText == null) break missingView;
                    id = 2131362915;
                    final TextView subRemittanceIdText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (subRemittanceIdText == null) break missingView;
                    id = 2131362945;
                    final TextView amountText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (amountText == null) break missingView;
                    id = 2131362991;
                    final View separator = ViewBindings.findChildViewById(view, id);
                    if (separator == null) break missingView;
                    // The root is cast to ConstraintLayout, so the row layout's top element must
                    // be one.
                    final VcoSubRemittanceItemBinding binding = new VcoSubRemittanceItemBinding(
                            (ConstraintLayout) view, creditorGroup, debtorGroup, issuerGroup,
                            creditorText, debtorText, issuerText, orderCountText, subRemittanceIdText,
                            amountText, separator);
                    return new RemittanceViewHolder(binding);
                }
                // Reports the missing child by its resource name rather than by its raw id.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 1:
                final DocumentSummaryBinding summaryBinding =
                        DocumentSummaryBinding.inflate(inflater, parent);
                return new RemittanceViewHolder(summaryBinding);
            // Any view type other than 0 or 1 is rejected, matching getItemViewType.
            default: throw new IllegalArgumentException("Invalid type");
        }
    }
}
