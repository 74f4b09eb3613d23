/*
 * Binds each order to a row showing its beneficiary, amount, account, reference and label, plus
 * two optional sections. In mode 1, a switch shows whether the order is deleted and reports
 * changes through DeletedSwitchListener. When the order has an audit, a status line shows its
 * state, with a color and font chosen from the audit status. Tapping the status of a finished,
 * non-pending audit opens the audit details pages through OrderClickListener. Rows are inflated
 * and their children looked up once per view holder, then refilled on every bind.
 */
package app.audit.ui;

import layout.ItemBinding;

import fonts.FontCompat;

import views.ViewFinder;

import app.di.AppContainer;

import app.util.ColorResolver;
import app.util2.AppUtils;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlerio.amb.R;
import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.validation.orders.OrdersActivity;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.List;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import runtime.Checks;

public final class OrdersAdapter extends RecyclerAdapter<RecyclerHolder> {
    public final OrdersActivity activity;
    public final List orders;
    public final boolean selectable;
    /**
     * Only the value 1 shows the deleted switch; any other value hides it.
     */
    public final int mode;
    public final AppContainer listener;
    public final int textColor;
    public final Typeface boldFont;
    public final Typeface pendingFont;
    public final Typeface defaultFont;

    /**
     * The color and the three typefaces are resolved once here from the given resource ids, so
     * each bind reuses them instead of looking them up again.
     */
    public OrdersAdapter(OrdersActivity activity, List orders, boolean selectable, int mode, AppContainer listener) {
        this.activity = activity;
        this.orders = orders;
        this.selectable = selectable;
        this.mode = mode;
        this.listener = listener;
        this.textColor = ColorResolver.getColor(activity, 2131099706);
        this.boldFont = FontCompat.getFont(activity, 2131296264);
        this.pendingFont = FontCompat.getFont(activity, 2131296263);
        this.defaultFont = FontCompat.getFont(activity, 2131296265);
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    /**
     * Rows are recycled, so every branch below sets both visibility and the click listener. A row
     * reused from another position would otherwise keep its old state or open the wrong audit.
     */
    @Override
    public final void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) viewHolder;
        Order order = (Order) this.orders.get(position);
        ItemBinding binding = orderViewHolder.binding;
        binding.beneficiaryView.setText(order.getBeneficiary());
        binding.amountView.setText(order.getDisplayAmount());
        binding.accountView.setText(order.getAccount());
        binding.referenceView.setText(order.getReference());
        binding.labelView.setText(order.getLabel());
        LinearLayout switchLayout = binding.switchLayout;
        if (this.mode == 1) {
            AppUtils.makeVisible(switchLayout);
            boolean isDeleted = order.getIsDeleted();
            TextView switchMessage = binding.messageView;
            SwitchButton switchButton = binding.switchView;
            // The switch is on when the order is not deleted. It is set without firing a change
            // event, and the listener is attached only afterwards, so filling the row does not
            // report a change for this order.
            if (isDeleted) {
                switchMessage.setText(2131886654);
                switchButton.setCheckedImmediatelyNoEvent(false);
            } else {
                switchMessage.setText(2131886653);
                switchButton.setCheckedImmediatelyNoEvent(true);
            }
            switchButton.setOnCheckedChangeListener(new DeletedSwitchListener(this, order, binding));
        } else {
            AppUtils.makeGone(switchLayout);
        }
        Audit audit = order.getAudit();
        View statusLayout = binding.statusLayout;
        if (audit != null) {
            AppUtils.makeVisible(statusLayout);
            boolean auditInProgress = audit.getAuditInProgress();
            TextView detailsView = binding.detailsView;
            TextView statusView = binding.mainView;
            Typeface typeface = this.boldFont;
            // An audit still running shows a fixed text in the bold font and the shared color,
            // with no details and no click.
            if (auditInProgress) {
                statusView.setText(2131886210);
                statusView.setTextColor(this.textColor);
                statusView.setTypeface(typeface);
                AppUtils.makeGone(detailsView);
                statusLayout.setOnClickListener(null);
            } else {
                String status = audit.getStatus();
                // The status must be non-null, since equals is called on it. An "Error" status
                // shows a fixed text instead of the raw status.
                Checks.checkNotNull(status);
                if (status.equals("Error")) {
                    statusView.setText(2131886219);
                } else {
                    statusView.setText(audit.getStatus());
                }
                String color = audit.getColor();
                Checks.checkNotNull(color);
                // Color.parseColor throws IllegalArgumentException if the audit's color string
                // cannot be parsed, so the audit data must hold a valid color.
                statusView.setTextColor(Color.parseColor(color));
                String currentStatus = audit.getStatus();
                // The font starts as bold and stays so for "Unevaluated". "Pending" switches to
                // the pending font, and any other status, "Error" included, switches to the
                // default font.
                if (!Checks.areEqual(currentStatus, "Unevaluated")) {
                    if (Checks.areEqual(currentStatus, "Pending")) {
                        typeface = this.pendingFont;
                    } else {
                        typeface = this.defaultFont;
                    }
                }
                statusView.setTypeface(typeface);
                // Pending audits hide the details and take no tap; every other finished audit
                // shows details and opens the audit pages for this row's position.
                if (Checks.areEqual(audit.getStatus(), "Pending")) {
                    AppUtils.makeGone(detailsView);
                    statusLayout.setOnClickListener(null);
                } else {
                    AppUtils.makeVisible(detailsView);
                    statusLayout.setOnClickListener(new OrderClickListener(this, position, 0));
                }
            }
        } else {
            AppUtils.makeGone(statusLayout);
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkParameterNotNull(viewGroup, "parent");
        // Inflated without attaching to the parent, as the RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(this.activity).inflate(2131558559, viewGroup, false);
        // missingId always holds the id being looked up, so when a lookup returns null the chain
        // falls through to the throw with that id. Example: if the label view is absent, missingId
        // is R.id.order_label_view at that point and the message names it.
        int missingId = R.id.order_audit_status_layout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(inflate, R.id.order_audit_status_layout);
        if (linearLayout != null) {
            missingId = R.id.order_audit_switch_layout;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildView(inflate, R.id.order_audit_switch_layout);
            if (linearLayout2 != null) {
                missingId = R.id.order_audit_switch_view;
                SwitchButton switchButton = (SwitchButton) ViewFinder.findChildView(inflate, R.id.order_audit_switch_view);
                if (switchButton != null) {
                    missingId = R.id.order_audit_switch_view_message;
                    TextView textView = (TextView) ViewFinder.findChildView(inflate, R.id.order_audit_switch_view_message);
                    if (textView != null) {
                        missingId = R.id.order_audit_view;
                        TextView textView2 = (TextView) ViewFinder.findChildView(inflate, R.id.order_audit_view);
                        if (textView2 != null) {
                            missingId = R.id.order_label_view;
                            TextView textView3 = (TextView) ViewFinder.findChildView(inflate, R.id.order_label_view);
                            if (textView3 != null) {
                                missingId = R.id.order_reference_view;
                                TextView textView4 = (TextView) ViewFinder.findChildView(inflate, R.id.order_reference_view);
                                if (textView4 != null) {
                                    missingId = R.id.order_value_date_view;
                                    TextView textView5 = (TextView) ViewFinder.findChildView(inflate, R.id.order_value_date_view);
                                    if (textView5 != null) {
                                        missingId = R.id.order_view;
                                        TextView textView6 = (TextView) ViewFinder.findChildView(inflate, R.id.order_view);
                                        if (textView6 != null) {
                                            missingId = R.id.vco_remittance_amount_view;
                                            TextView textView7 = (TextView) ViewFinder.findChildView(inflate, R.id.vco_remittance_amount_view);
                                            if (textView7 != null) {
                                                missingId = R.id.vco_remittance_payment_account_view;
                                                TextView textView8 = (TextView) ViewFinder.findChildView(inflate, R.id.vco_remittance_payment_account_view);
                                                if (textView8 != null) {
                                                    // All ten children were found; they go into the
                                                    // binding together with the root layout.
                                                    return new OrderViewHolder(new ItemBinding((LinearLayout) inflate, linearLayout, linearLayout2, switchButton, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, 5));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing from the inflated layout; the message
        // carries the resource name of the first one not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
