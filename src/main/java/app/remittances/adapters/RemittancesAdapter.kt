/*
 * Supplies the rows of a remittances list, binding each Remittance's texts, a count line, a note,
 * an action button that depends on selection, a document marker and an optional audit section.
 * Rows are inflated once and bound into a DocumentBinding, which a SubRubricViewHolder keeps in
 * the view tag for reuse through convertView. Selection is read from the host list of the
 * RemittanceGroupAdapter. The audit section shows either an in-progress label or a nested
 * StateBalanceAdapter over the audit's states.
 */
package app.remittances.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.buttons.DocumentBinding
import app.remittances.data.Remittance as RemittanceItem
import app.util.ColorResolver
import app.util2.AppUtils
import views.ViewFinder as ViewLookup
import com.norlerio.amb.common.views.LinearLayoutWithAdapter
import com.norlerio.amb.validation.remittances.RemittancesActivity

class RemittancesAdapter(
    @JvmField val activity: RemittancesActivity,
    @JvmField val remittances: ArrayList<RemittanceItem>,
    @JvmField val ordersTypeAdapter: RemittanceGroupAdapter
) : BaseAdapter() {
    /**
     * Text colors for the action button, resolved once in init: activeColor when the item is
     * selected, inactiveColor otherwise.
     */
    val activeColor: Int
    val inactiveColor: Int

    init {
        activeColor = ColorResolver.getColor(activity, 2131100532)
        inactiveColor = ColorResolver.getColor(activity, 2131099810)
    }

    override fun getCount(): Int {
        return remittances.size
    }

    override fun getItem(position: Int): Any {
        return remittances[position]
    }

    /**
     * Ids are plain positions, so they change when the list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, container: ViewGroup?): View {
        val containerView: View
        val viewHolder: SubRubricViewHolder
        // A null convertView means a new row, which is inflated, bound and given its holder in the
        // tag. Otherwise the tag must already hold a SubRubricViewHolder, or the cast throws.
        if (convertView == null) {
            val view = LayoutInflater.from(this.activity)
                .inflate(2131558566, container, false)
            val inflateValue = inflateValue(view)
            containerView = view
            viewHolder = SubRubricViewHolder(inflateValue)
            containerView.tag = viewHolder
        } else {
            containerView = convertView
            viewHolder = convertView.tag as SubRubricViewHolder
        }
        // The count line uses the one-argument string when secondaryCount is 0 and the
        // two-argument string otherwise. For example, counts 3 and 0 format only the 3, while
        // counts 3 and 2 format both.
        val remittanceItem = remittances[position]
        (viewHolder.binding.title as TextView).text = remittanceItem.title
        (viewHolder.binding.subtitle as TextView).text = remittanceItem.subtitle
        (viewHolder.binding.detail1 as TextView).text = remittanceItem.detail1
        (viewHolder.binding.value as TextView).text = remittanceItem.value
        (viewHolder.binding.countLabel as TextView).text = if (remittanceItem.secondaryCount == 0) {
            this.activity.resources.getString(
                2131886762,
                remittanceItem.primaryCount
            )
        } else {
            this.activity.resources.getString(
                2131886763,
                remittanceItem.primaryCount,
                remittanceItem.secondaryCount
            )
        }
        // A null note falls back to a fixed string, so a recycled row never keeps the previous
        // item's note.
        val note = viewHolder.binding.note as TextView
        if (remittanceItem.note != null) {
            note.text = remittanceItem.note
        } else {
            note.setText(2131886760)
        }
        // Selection is membership, by equals, in the group adapter's host list, and host must be
        // an ArrayList or the cast throws.
        val isSelected = (this.ordersTypeAdapter.host as ArrayList<*>).contains(remittanceItem)
        val actionButton = viewHolder.binding.actionButton as TextView
        if (isSelected) {
            actionButton.setText(2131886406)
            actionButton.setTextColor(this.activeColor)
        } else {
            actionButton.setText(2131886431)
            actionButton.setTextColor(this.inactiveColor)
        }
        val documentLabel = viewHolder.binding.infoLabel as TextView
        // Every visibility is set in both branches because rows are recycled and may carry the
        // previous item's state.
        if (remittanceItem.document != null) {
            AppUtils.makeVisible(documentLabel)
        } else {
            AppUtils.makeGone(documentLabel)
        }
        val audit = remittanceItem.audit
        val auditLayout = viewHolder.binding.auditLayout as LinearLayout
        if (audit != null) {
            AppUtils.makeVisible(auditLayout)
            val auditInProgress = audit.auditInProgress
            val auditInProgressLabel = viewHolder.binding.auditInProgressLabel as TextView
            val auditStatesList = viewHolder.binding.innerView as LinearLayoutWithAdapter
            // While the audit is in progress the states list is hidden. Otherwise a new
            // StateBalanceAdapter is set on each bind, and remittanceAuditStates must be non-null
            // or the !! throws.
            if (auditInProgress) {
                AppUtils.makeVisible(auditInProgressLabel)
                AppUtils.makeGone(auditStatesList)
            } else {
                AppUtils.makeGone(auditInProgressLabel)
                AppUtils.makeVisible(auditStatesList)
                // The Activity type selects the audit states variant of the adapter
                auditStatesList.setAdapter(
                    StateBalanceAdapter(
                        this.activity as Activity,
                        audit.remittanceAuditStates!! as List<Any>
                    )
                )
            }
        } else {
            AppUtils.makeGone(auditLayout)
        }
        // Listeners are replaced on each bind so that a recycled row acts on its current item. The
        // button's listener gets 0 and the whole row's gets 1 as the third argument.
        actionButton.setOnClickListener(RemittanceItemClickListener(this, remittanceItem, 0))
        (viewHolder.binding.root as FrameLayout).setOnClickListener(RemittanceItemClickListener(this, remittanceItem, 1))
        return containerView
    }

    // Binds the remittance row views, failing like generated view binding when one is missing
    private fun inflateValue(view: View): DocumentBinding {
        // missingId is set just before each lookup, so on failure it holds the first view not
        // found. Lookups run in a fixed order and stop at the first null.
        var missingId = 2131361930
        val actionButton = ViewLookup.findChild(view, 2131361930) as TextView?
        if (actionButton != null) {
            missingId = 2131362156
            val auditLayout = ViewLookup.findChild(view, 2131362156) as LinearLayout?
            if (auditLayout != null) {
                missingId = 2131362159
                val auditStatesList = ViewLookup.findChild(view, 2131362159) as LinearLayoutWithAdapter?
                if (auditStatesList != null) {
                    missingId = 2131362642
                    val valueLabel = ViewLookup.findChild(view, 2131362642) as TextView?
                    if (valueLabel != null) {
                        missingId = 2131362656
                        val auditInProgressLabel = ViewLookup.findChild(view, 2131362656) as TextView?
                        if (auditInProgressLabel != null) {
                            missingId = 2131362662
                            val detailLabel = ViewLookup.findChild(view, 2131362662) as TextView?
                            if (detailLabel != null) {
                                missingId = 2131362699
                                val subtitleLabel = ViewLookup.findChild(view, 2131362699) as TextView?
                                if (subtitleLabel != null) {
                                    missingId = 2131362718
                                    val noteLabel = ViewLookup.findChild(view, 2131362718) as TextView?
                                    if (noteLabel != null) {
                                        missingId = 2131362733
                                        val documentLabel = ViewLookup.findChild(view, 2131362733) as TextView?
                                        if (documentLabel != null) {
                                            missingId = 2131362861
                                            val countLabel = ViewLookup.findChild(view, 2131362861) as TextView?
                                            if (countLabel != null) {
                                                missingId = 2131362902
                                                val titleLabel = ViewLookup.findChild(view, 2131362902) as TextView?
                                                if (titleLabel != null) {
                                                    // The root view must be a FrameLayout or this cast
                                                    // throws.
                                                    return DocumentBinding(
                                                        view as FrameLayout,
                                                        actionButton,
                                                        auditLayout,
                                                        auditStatesList,
                                                        valueLabel,
                                                        auditInProgressLabel,
                                                        detailLabel,
                                                        subtitleLabel,
                                                        noteLabel,
                                                        documentLabel,
                                                        countLabel,
                                                        titleLabel,
                                                        6
                                                    )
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
        // Reached only when a lookup returned null. getResourceName turns the stored ID into a
        // readable resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
