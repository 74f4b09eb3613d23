/*
 * Backs an Android list with one of two row layouts, chosen once by the secondary constructor
 * used. A list of AmountsByDate gives mode 0 and AmountsByDate rows; an ArrayList of InvoiceItem
 * gives mode 1 and SubRubric rows. The init block resolves two row colors and an inflater from the
 * activity. getView inflates a row only when no recycled view is passed, keeps its holder in the
 * view's tag, and reuses that holder later. Each row's divider alternates between the two colors
 * by position.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.binding.AmountsByDateBinding
import app.binding.SubRubricBinding
import app.invoice.DetailViewHolder
import app.invoice.model.InvoiceItem
import app.remittance.model.AmountsByDate
import app.util.ColorResolver
import com.norlerio.amb.R
import ui.validation.dialog.RemittanceDetailsBaseActivity

/**
 * The primary constructor is private, so mode and items are always set together by a secondary
 * constructor and the mode matches the element type; items is List<*> because it holds either
 * type.
 */
class AmountsAdapter private constructor(
    private val mode: Int,
    private val items: List<*>,
    activity: RemittanceDetailsBaseActivity?
) : BaseAdapter() {
    /**
     * Resolved once in init and applied to the divider of even positions; oddRowColor serves odd
     * ones.
     */
    private val evenRowColor: Int
    private val oddRowColor: Int
    private val inflater: LayoutInflater

    constructor(
        activity: RemittanceDetailsBaseActivity?,
        amountsByDates: List<AmountsByDate?>
    ) : this(0, amountsByDates, activity)

    constructor(
        activity: RemittanceDetailsBaseActivity?,
        itemList: ArrayList<InvoiceItem>
    ) : this(1, itemList, activity)

    /**
     * Runs for both secondary constructors, since each delegates to the primary one; the nullable
     * activity is passed on to both helpers as it is.
     */
    init {
        evenRowColor = ColorResolver.getColor(activity, R.color.item_even_row_color)
        oddRowColor = ColorResolver.getColor(activity, R.color.item_odd_row_color)
        inflater = LayoutInflater.from(activity)
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Casts the element to the type that matches the mode; any mode other than 0 is treated as
     * invoice items.
     */
    override fun getItem(position: Int): Any? {
        return when (mode) {
            0 -> items.get(position) as AmountsByDate
            else -> items.get(position) as InvoiceItem
        }
    }

    /**
     * The id is the row position itself, so it follows the position rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Both branches follow the same recycle pattern and differ only in the binding, the holder
     * type and the fields shown.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView

        when (mode) {
            0 -> {
                val amountHolder: ViewHolder
                if (convertView == null) {
                    // attachToRoot is false, so the parent only supplies layout parameters and the
                    // list attaches the row itself.
                    val itemBinding = AmountsByDateBinding.inflate(inflater, parent, false)
                    val root: View = itemBinding.root
                    amountHolder = ViewHolder(itemBinding)
                    // Storing the holder in the tag lets a recycled view skip inflation and
                    // binding lookup on later calls.
                    root.tag = amountHolder
                    convertView = root
                } else {
                    // The cast relies on recycled views coming from this same branch; the mode is
                    // fixed per adapter, so every view this adapter builds carries a ViewHolder.
                    amountHolder = convertView.tag as ViewHolder
                }

                val amountsByDate = items[position] as AmountsByDate

                val date: String? = amountsByDate.date
                val amountString: String? = amountsByDate.amounts

                val binding: AmountsByDateBinding = amountHolder.binding

                val divider: View = binding.divider
                // Parity picks the color: positions 0 and 2 get evenRowColor, positions 1 and 3
                // get oddRowColor.
                if (position % 2 == 0) {
                    divider.setBackgroundColor(this.evenRowColor)
                } else {
                    divider.setBackgroundColor(this.oddRowColor)
                }

                // The amounts text goes to the subtitle and the date to the title; both values are
                // nullable strings.
                binding.subtitle.setText(amountString)
                binding.title.setText(date)
                return convertView
            }

            else -> {
                val detailViewHolder: DetailViewHolder
                if (convertView == null) {
                    val itemBinding = SubRubricBinding.inflate(inflater, parent, false)
                    val root: View = itemBinding.root
                    detailViewHolder = DetailViewHolder(itemBinding)
                    root.tag = detailViewHolder
                    convertView = root
                } else {
                    // As in mode 0, this cast relies on the recycled view having been built by
                    // this branch with a DetailViewHolder tag.
                    detailViewHolder = convertView.tag as DetailViewHolder
                }

                val item = items[position] as InvoiceItem
                val invoice = item.invoice
                val desc = item.description
                val amount = item.amount
                val binding: SubRubricBinding = detailViewHolder.binding

                val divider: View = binding.divider
                if (position % 2 == 0) {
                    divider.setBackgroundColor(this.evenRowColor)
                } else {
                    divider.setBackgroundColor(this.oddRowColor)
                }

                binding.subtitle.setText(desc)
                binding.title.setText(invoice)
                // The amount is shown through its toString, so its formatting is whatever that
                // type produces.
                binding.amount.setText(amount.toString())
                return convertView
            }
        }
    }
}
