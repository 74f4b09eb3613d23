/*
 * Reacts to an order row's switch by flipping the order's deleted flag and saving it through the
 * shared dao session. It then moves the order's count and amount into or out of the OrdersActivity
 * totals and refreshes the header. Totals go to orderByCurrency when that is set, and to
 * ordersByAudit otherwise. When the owning adapter is not selectable, nothing changes: a message
 * is shown and the switch is set back.
 */
package app.audit.ui

import android.widget.CompoundButton
import android.widget.TextView
import layout.ItemBinding
import app.repository.OrderQueries
import app.work.AccountsUtil
import com.norlerio.amb.database.entities.validation.Order
import com.norlerio.amb.validation.orders.OrdersActivity
import com.kyleduo.switchbutton.SwitchButton

class DeletedSwitchListener(
    val owner: OrdersAdapter,
    val order: Order,
    val binding: ItemBinding
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // The new state is the inverse of the stored flag, not of isChecked, so the order, its
        // label and the totals all follow the order's own state.
        val wasDeleted = order.isDeleted
        if (owner.selectable) {
            val deleteLabel = binding.messageView as TextView
            if (wasDeleted) {
                order.isDeleted = false
                deleteLabel.setText(2131886653)
            } else {
                order.isDeleted = true
                deleteLabel.setText(2131886654)
            }
            OrderQueries.daoSession.update(order)
            val isDeleted = order.isDeleted
            val listener = owner.listener
            val activity = listener.activity as OrdersActivity

            // Keep the activity's running totals in step with the toggled order
            val totals = activity.orderByCurrency
            // Example: deleting an order of amount 50 raises detailsCount by one and lowers amount
            // by 50, and restoring it reverses both steps.
            if (totals != null) {
                if (isDeleted) {
                    totals.detailsCount += 1
                    totals.amount -= order.amount
                } else {
                    totals.detailsCount -= 1
                    totals.amount += order.amount
                }
            } else if (isDeleted) {
                // In the audit path selectedIndex always moves by one, but sumAmount is adjusted
                // only when the audit has a currency.
                activity.ordersByAudit!!.selectedIndex = activity.ordersByAudit!!.selectedIndex + 1
                if (activity.ordersByAudit!!.currency != null) {
                    val audit = activity.ordersByAudit
                    audit!!.sumAmount = audit.sumAmount - order.amount
                }
            } else {
                activity.ordersByAudit!!.selectedIndex = activity.ordersByAudit!!.selectedIndex - 1
                if (activity.ordersByAudit!!.currency != null) {
                    val audit = activity.ordersByAudit
                    audit!!.sumAmount = audit.sumAmount + order.amount
                }
            }
            activity.updateHeader()
        } else {
            // After the message, the switch is set to the opposite of the unchanged deleted flag,
            // so checked means not deleted. The set happens without animation and without calling
            // this listener again, so the refused toggle does not loop.
            AccountsUtil.showMessage(
                owner.activity,
                owner.activity.getString(2131886652),
                0
            )
            (binding.switchView as SwitchButton).setCheckedImmediatelyNoEvent(!wasDeleted)
        }
    }
}
