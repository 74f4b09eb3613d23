/*
 * Adapts a list to one of two row kinds, chosen by the constructor used. The Activity overload
 * gives variant 0, audit states drawn as numbered colored circles. The BaseActivity overload gives
 * variant 1, group balances drawn as date, currency, operation and value texts. getItem and
 * getView dispatch on variant and cast each item to the matching type, so a list of the other type
 * fails with ClassCastException.
 */
package app.remittances.adapters

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.ContainerBinding
import Z0.ValueHolder
import app.navigation.BaseActivity
import app.remittance.details.DetailClickListener
import app.remittance.details.RemittanceDetailsHandler
import app.util2.SingleViewBinding
import views.ViewFinder as ViewLookup
import com.norlerio.amb.accounts.data.GroupBalance
import com.norlerio.amb.audit.RemittanceAuditState
import com.norlerio.amb.common.views.NumberCircleView

class StateBalanceAdapter : BaseAdapter {
    // The LayoutInflater for group balances, or a RemittanceDetailsHandler for audit states
    var inflater: Any? = null
    /**
     * 0 for audit states and 1 for group balances, fixed at construction.
     */
    val variant: Int
    val items: List<Any>
    val activity: Activity

    private constructor(activity: Activity, values: List<Any>, variant: Int) : super() {
        this.variant = variant
        this.items = values
        this.activity = activity
    }

    constructor(activity: Activity, values: List<Any>) : this(activity, values, 0)

    /**
     * Kotlin picks this overload for any argument statically typed as BaseActivity, so a caller
     * that wants variant 0 must cast to Activity first.
     */
    constructor(activity: BaseActivity, values: List<Any>) : this(activity as Activity, values, 1) {
        this.inflater = LayoutInflater.from(activity)
    }

    override fun getCount(): Int {
        return this.items.size
    }

    override fun getItem(position: Int): Any {
        return when (this.variant) {
            0 -> this.items[position] as RemittanceAuditState
            else -> this.items[position] as GroupBalance
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, container: ViewGroup?): View {
        // Audit states have their own layout and holder, handled by the private getView overload.
        if (this.variant == 0) {
            return getView(this.activity, position, convertView, container)
        }
        val containerView: View
        val viewHolder: ValueHolder
        if (convertView == null) {
            val view =
                (this.inflater as LayoutInflater).inflate(2131558536, container, false)
            val inflateValue = inflateValue(view)
            containerView = view
            viewHolder = ValueHolder(inflateValue)
            containerView.tag = viewHolder
        } else {
            containerView = convertView
            viewHolder = convertView.tag as ValueHolder
        }
        val balance = this.items[position] as GroupBalance
        // displayDate must be non-null or the !! throws. An empty date selects the string without
        // a date, and any other value is formatted into the dated string.
        val displayDate = balance.displayDate!!
        val dateView = viewHolder.value.dateView as TextView
        if (displayDate.length > 0) {
            dateView.text = this.activity.getString(2131886137, balance.displayDate)
        } else {
            dateView.text = this.activity.getString(2131886136)
        }
        (viewHolder.value.currencyView as TextView).text = balance.currency
        (viewHolder.value.operationView as TextView).text = balance.displayOperation
        (viewHolder.value.valueView as TextView).text = balance.displayValue
        return containerView
    }

    // Binds the group balance row views, failing like generated view binding when one is missing
    private fun inflateValue(view: View): ContainerBinding {
        // missingId follows the same rule as in the remittance rows: it names the first missing
        // view in lookup order.
        var missingId = 2131362713
        val currencyView = ViewLookup.findChild(view, 2131362713) as TextView?
        if (currencyView != null) {
            missingId = 2131362718
            val dateView = ViewLookup.findChild(view, 2131362718) as TextView?
            if (dateView != null) {
                missingId = 2131362874
                val operationView = ViewLookup.findChild(view, 2131362874) as TextView?
                if (operationView != null) {
                    missingId = 2131362976
                    val valueView = ViewLookup.findChild(view, 2131362976) as TextView?
                    if (valueView != null) {
                        return ContainerBinding(
                            view as LinearLayout,
                            currencyView,
                            dateView,
                            operationView,
                            valueView,
                            6
                        )
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    private fun getView(
        activity: Activity,
        position: Int,
        convertView: View?,
        container: ViewGroup?
    ): View {
        val containerView: View
        val viewHolder: FragmentOrderStatType
        if (convertView == null) {
            val view = LayoutInflater.from(activity).inflate(2131558540, container, false)
            // The circle is the only child looked up. If it is absent, the code throws with its
            // resource name.
            val circleView = ViewLookup.findChild(view, 2131362403) as NumberCircleView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(2131362403)
                )
            containerView = view as FrameLayout
            viewHolder = FragmentOrderStatType(SingleViewBinding(containerView, 3, circleView))
            containerView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as FragmentOrderStatType
            containerView = convertView
        }
        val remittanceAuditState = this.items[position] as RemittanceAuditState
        val circleView = viewHolder.binding.childView as NumberCircleView
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
        circleView.setCircleColor(Color.parseColor(remittanceAuditState.color))
        circleView.setNumber(remittanceAuditState.numberOfOrders)
        // The detail click listener is attached only when inflater is non-null, and the
        // constructor for this variant leaves it null.
        if (this.inflater as RemittanceDetailsHandler? != null) {
            circleView.setOnClickListener(DetailClickListener(this, 1, remittanceAuditState))
        }
        return containerView
    }
}
