/*
 * Backs an Android list whose rows are all of one kind, chosen at construction: view type 0 shows
 * validated remittances, 1 shows order references, 2 shows validated objects and any other value
 * shows accounts. Each secondary constructor fixes the view type and the kind of context object.
 * getView casts that context to the class its branch needs, so a mismatched pairing fails with a
 * ClassCastException when the first row is inflated. Rows follow the holder pattern: a new view is
 * inflated, its text views are looked up and packed into a binding stored as the view's tag, and
 * recycled views get that holder back from the tag before the item's fields are bound.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView

import views.ViewFinder as ViewFinderPlaceholder

import app.audit.AuditErrorBinding
import app.binding.EntryDispatcher
import app.binding.ListItemBinding
import app.format.CurrencyFormatter
import app.remittance.details.DetailClickListener
import Q2.WrappedItem
import transferlist.TransferListContext
import app.context.PrinoVexViewHolder
import app.navigation.BaseActivity
import app.support.ErrorCodeSet

import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount
import com.norlerio.amb.supervisor.data.ValidatedObject
import com.norlerio.amb.supervisor.report.SupervisorReportActivity
import com.norlerio.amb.validation.remittances.data.OrderReference
import com.norlerio.amb.validation.remittances.data.ValidatedRemittance
import com.norlerio.amb.validation.validationreport.ValidationReportActivity
import com.norlerio.amb.validation.vco.unifi.UNIFIOrdersActivity

// The validated objects rows keep the same holder as the validated remittances rows.
private typealias ObjectViewHolder = RemittanceViewHolder

/**
 * List adapter for validated remittances (0), order references (1),
 * validated objects (2) and unit transfer accounts (any other view type)
 */
class MultiTypeListAdapter
/**
 * @param viewType Selects the kind of items shown
 * @param remittances The items that will be displayed in the list
 * @param context The activity, inflater or transfer context used by the selected view type
 */
private constructor(
    val viewType: Int,
    val remittances: List<*>,
    val context: Any?,
) : BaseAdapter() {

    /**
     * The constructor for the report lists
     * @param context The report activity
     * @param objects The items that will be displayed in the list
     * @param viewType 0 for remittances, 2 for objects
     */
    constructor(context: BaseActivity, objects: List<*>, viewType: Int) : this(viewType, objects, context)

    /**
     * The constructor for the orders
     * @param activity The UnifiOrders Activity
     * @param orders The orders that will be displayed in the list
     */
    constructor(activity: UNIFIOrdersActivity, orders: List<*>) : this(1, orders, LayoutInflater.from(activity))

    /**
     * The constructor for the transfers
     * @param transfers The transfers that will be displayed in the list
     * @param context The current context
     */
    constructor(transfers: List<*>, context: TransferListContext) : this(3, transfers, context)

    // An empty list gives zero rows, so getView is never called for it.
    override fun getCount(): Int = remittances.size

    // Casts to the class tied to the view type, so an element of another class throws
    // ClassCastException instead of returning null.
    override fun getItem(position: Int) = when (viewType) {
        0 -> remittances[position] as ValidatedRemittance
        1 -> remittances[position] as OrderReference
        2 -> remittances[position] as ValidatedObject
        else -> remittances[position] as PrinoVexAccount
    }

    // Ids are only positions, so an item's id changes whenever items before it are added or
    // removed.
    override fun getItemId(position: Int) = position.toLong()

    // Every branch rebinds every field it shows, so nothing from the item a recycled row showed
    // before stays visible.
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? = when (viewType) {
        // Needs context to be a ValidationReportActivity, but the report constructor accepts any
        // BaseActivity, so pairing type 0 with another activity throws ClassCastException on the
        // first inflation.
        0 -> {
            val view: View
            val holder: RemittanceViewHolder

            // A null convertView means there is no recycled row. Otherwise the tag set below
            // already holds this row's holder.
            if (convertView == null) {
                // whenever the view is initialized, inflate the corresponding layout
                val itemView = LayoutInflater.from(context as ValidationReportActivity)
                    .inflate(2131558547, parent, false)
                // A missing child view throws NullPointerException naming the resource, so a
                // layout that does not match this code fails when the row is created, not later
                // during binding.
                val firstText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362901) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362901))
                val secondText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362902) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362902))
                // The inflated root must be a LinearLayout, since the binding takes one.
                val layout = itemView as LinearLayout
                view = layout
                holder = RemittanceViewHolder(ListItemBinding(layout, firstText, secondText, 3))
                // Storing the holder as the tag lets recycled rows skip the view lookups, and the
                // cast in the else branch depends on it.
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as RemittanceViewHolder
            }

            // Reads the list directly with the same cast getItem uses.
            val item = remittances[position] as ValidatedRemittance
            with(holder.binding) {
                title.text = item.name
                status.setText(
                    // find the error code whose name matches the item's error
                    when (ErrorCodeSet.values(4).firstOrNull {
                        // Each candidate code is mapped to an error name and compared with
                        // item.error. firstOrNull yields the first matching code, or null when
                        // none matches, and a candidate outside 1..4 throws NullPointerException.
                        when (it) {
                            1 -> "REMITTANCE_ALREADY_SUBMITTED"
                            3 -> "REMITTANCE_HAS_BEEN_UPDATED"
                            4 -> "NOT_POSSIBLE_TO_REJECT_ALL_TRANSFERTS"
                            2 -> "REMITTANCE_LOCKED_BY_ANOTHER_USER"
                            else -> throw NullPointerException()
                        } == item.error
                    }) {
                        // prepare the value for each different error
                        1 -> 2131886951
                        // The no-match case picks the same string as code 2. For example, if
                        // item.error is REMITTANCE_HAS_BEEN_UPDATED and the candidates include 3,
                        // the status gets the code 3 string, while an unrecognised or null error
                        // shows the code 2 text.
                        2 -> 2131886950
                        3 -> 2131886953
                        4 -> 2131886947
                        else -> 2131886950
                    }
                )
            }

            view
        }
        // Uses the LayoutInflater that the orders constructor builds, so any other context object
        // fails the cast below.
        1 -> {
            val view: View
            val holder: WrappedItem

            if (convertView == null) {
                // whenever the view is initialized, inflate the corresponding layout
                val itemView = (context as LayoutInflater).inflate(2131558558, parent, false)
                val firstText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362642) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362642))
                val secondText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362735) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362735))
                val thirdText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362897) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362897))
                val layout = itemView as LinearLayout
                view = layout
                // Three text views are needed here, for due date, reference and amount, and they
                // are read back from the holder's item on each bind.
                holder = WrappedItem(EntryDispatcher(layout, firstText, secondText, thirdText, 6))
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as WrappedItem
            }

            (remittances[position] as OrderReference).let { item ->
                with(holder.item) {
                    (dueDate as TextView).text = item.displayDueDate
                    (reference as TextView).text = item.reference
                    (amount as TextView).text = item.displayAmount
                }
            }

            view
        }
        // Needs a SupervisorReportActivity context and reuses the remittance holder through the
        // alias, so a row from type 0 could be recycled here only if the adapter's type changed,
        // which the val prevents.
        2 -> {
            val view: View
            val holder: ObjectViewHolder

            if (convertView == null) {
                // whenever the view is initialized, inflate the corresponding layout
                val itemView = LayoutInflater.from(context as SupervisorReportActivity)
                    .inflate(2131558546, parent, false)
                val firstText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362784) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362784))
                val secondText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362785) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362785))
                val layout = itemView as LinearLayout
                view = layout
                // The holder is the same class as in type 0, just wrapping a binding built from
                // this layout's two text views.
                holder = ObjectViewHolder(ListItemBinding(layout, firstText, secondText, 2))
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as ObjectViewHolder
            }

            val item = remittances[position] as ValidatedObject
            with(holder.binding) {
                title.text = item.name
                status.setText(
                    // find the error code whose name matches the item's error
                    when (ErrorCodeSet.values(4).firstOrNull {
                        // The same matching is used as for remittances, but with object error
                        // names in a different code order.
                        when (it) {
                            1 -> "OBJECT_ADD_MOD_DEL_BY_CURRENT_USER"
                            2 -> "OBJECT_ALREADY_SUBMITTED"
                            3 -> "OBJECT_ALREADY_SUBMITTED_BY_CURRENT_USER"
                            4 -> "OBJECT_LOCKED_BY_ANOTHER_USER"
                            else -> throw NullPointerException()
                        } == item.error
                    }) {
                        // prepare the value for each different error
                        1 -> 2131886854
                        // A missing or unmatched error falls back to the same string as code 4.
                        2 -> 2131886849
                        3 -> 2131886850
                        4 -> 2131886851
                        else -> 2131886851
                    }
                )
            }

            view
        }
        else -> {
            val view: View
            val holder: PrinoVexViewHolder

            if (convertView == null) {
                // whenever the view is initialized, inflate the corresponding layout
                val itemView = LayoutInflater.from(parent!!.context).inflate(2131558590, parent, false)
                val layout = itemView as LinearLayout
                val firstText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362628) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362628))
                val secondText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362629) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362629))
                val thirdText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362642) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362642))
                val fourthText = ViewFinderPlaceholder.findChildViewById(itemView, 2131362737) as TextView?
                    ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(2131362737))
                // The layout is passed twice. The second copy is the container that gets a new
                // DetailClickListener on every bind, which replaces any listener left from the
                // account the row showed before.
                holder = PrinoVexViewHolder(
                    AuditErrorBinding(layout, layout, firstText, secondText, thirdText, fourthText, 12)
                )
                layout.tag = holder
                view = layout
            } else {
                view = convertView
                holder = convertView.tag as PrinoVexViewHolder
            }

            (remittances[position] as PrinoVexAccount).let { account ->
                (holder.binding.name as TextView).text = account.accountName
                account.accountNumber.let { number ->
                    with(holder.binding.number as TextView) {
                        val numberLabel = holder.binding.numberLabel as TextView
                        // The number is shown only when both the number and its type are present.
                        // Otherwise the label is shown in its place.
                        if (number != null && account.accountNumberType != null) {
                            text = CurrencyFormatter.formatAccountNumber(account.accountNumber, account.accountNumberType)
                            visibility = View.VISIBLE
                            // Both visibilities are set in each branch because a recycled row may
                            // still have the opposite state from its previous account.
                            numberLabel.visibility = View.GONE
                        } else {
                            visibility = View.GONE
                            numberLabel.visibility = View.VISIBLE
                        }
                    }
                }
                account.accountBalance.let { balance ->
                    with(holder.binding.balance as TextView) {
                        // A null or empty balance hides the view. The text is only formatted, with
                        // the account's currency, when there is something to show.
                        if (balance == null || account.accountBalance.isEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = CurrencyFormatter.formatAmount(account.accountBalance, account.currency)
                        }
                    }
                }

                (holder.binding.container as LinearLayout).setOnClickListener(DetailClickListener(this, 12, account))
            }

            view
        }
    }
}
