/*
 * Binds each ObjectSupervisor in the list to a reused row showing its name, a status text chosen
 * from its action code, a formatted date, a select or deselect label and an optional audit block.
 * A row is inflated once and its holder kept in the view tag, so later binds only refill fields.
 * The select label comes from whether objectsByTypeAdapter's items currently hold the object.
 * Clicks on the title and footer go to ObjectRowClickListener with codes 0 and 1.
 */
package app.supervisor.objects

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import dates.DateFormatter
import app.util.makeGone
import app.util.makeVisible
import com.norlerio.amb.R
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity
import java.util.ArrayList

class SupervisorObjectsAdapter(@JvmField val supervisorObjects: ArrayList<ObjectSupervisor>, @JvmField val activity: SupervisorObjectsActivity, @JvmField val objectsByTypeAdapter: GroupAdapter, @JvmField val objectClickListener: ObjectLoadCallback) :
        BaseAdapter() {

    /**
     * Colours and fonts are resolved once per adapter rather than per row; getFont can return
     * null, so either typeface may be null.
     */
    private val inProgressColor: Int = ContextCompat.getColor(activity, 2131099706)
    private val selectedColor: Int = ContextCompat.getColor(activity, 2131100547)
    private val defaultColor: Int = ContextCompat.getColor(activity, 2131099810)
    private val regularTypeface: Typeface? = ResourcesCompat.getFont(activity, R.font.montserrat_regular)
    private val boldTypeface: Typeface? = ResourcesCompat.getFont(activity, R.font.montserrat_bold)

    override fun getCount() = supervisorObjects.size

    override fun getItem(position: Int): Any = supervisorObjects[position]

    /**
     * The id is just the position, so it changes whenever items are inserted, removed or
     * reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val mView: View
        val viewHolder: ObjectListState

        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(activity)
            // attachToRoot is false because the list view attaches the returned row itself; parent
            // is passed only so layout params are taken from it.
            val inflatedView = layoutInflater.inflate(R.layout.edit_entry, parent, false)

            viewHolder = ObjectListState(EditEntryBinding.bind(inflatedView))

            inflatedView.tag = viewHolder

            mView = inflatedView
        } else {
            // A recycled row carries the holder stored at creation, so no view lookups are
            // repeated.
            viewHolder = convertView.tag as ObjectListState
            mView = convertView
        }

        val objectSupervisor = supervisorObjects[position]

        with(viewHolder.viewModel) {
            nameTextView.text = objectSupervisor.name

            // An action value that matches no known entry is shown as "modified"
            subtitleTextView.setText(
                when (SupervisorAction.values().firstOrNull { it.value == objectSupervisor.action }) {
                    SupervisorAction.REMOVED -> R.string.removed_status
                    SupervisorAction.CREATED -> R.string.created_status
                    SupervisorAction.MODIFIED, null -> R.string.modified_status
                }
            )

            var date = DateFormatter.formatDate(objectSupervisor.date)

            detailTextView.text = date

            // Uses equals on ObjectSupervisor and a linear scan of the other adapter's items for
            // every bound row.
            val containsObject = objectsByTypeAdapter.items.contains(objectSupervisor)

            titleTextView.apply {
                if (containsObject) {
                    setText(R.string.deselect_title)
                    setTextColor(selectedColor)
                } else {
                    setText(R.string.select_title)
                    setTextColor(defaultColor)
                }

                // New listeners are created on every bind so a recycled row never keeps the object
                // it showed before.
                setOnClickListener(ObjectRowClickListener(this@SupervisorObjectsAdapter, objectSupervisor, 0))
            }

            footer.setOnClickListener(ObjectRowClickListener(this@SupervisorObjectsAdapter, objectSupervisor, 1))

            val objectAudit = objectSupervisor.audit

            // Fresh params are built on each bind; weight 1 lets the name take the spare width,
            // and its gravity depends on whether the audit block is shown.
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

            params.weight = 1F

            auditLayout.run {
                if (objectAudit != null) {
                    params.gravity = Gravity.BOTTOM

                    makeVisible(this)

                    if (objectAudit.auditInProgress) {
                        amountTextView.run {
                            setText(R.string.evaluation_in_progress_header)
                            setTextColor(inProgressColor)
                            typeface = regularTypeface
                        }
                    } else {
                        // Once the audit is not in progress, status and color must be non-null,
                        // and color must be a string Color.parseColor accepts, or this throws;
                        // only the literal "Error" is replaced by a localized string.
                        if (objectAudit.status!! == "Error") {
                            amountTextView.setText(R.string.grid_rol_error_status)
                        } else {
                            amountTextView.text = objectAudit.status
                        }

                        amountTextView.setTextColor(Color.parseColor(objectAudit.color!!))

                        // Only "Unevaluated" and "Pending" stay regular weight; every other status
                        // is shown in bold.
                        amountTextView.typeface = if (objectAudit.status == "Unevaluated" || objectAudit.status == "Pending")
                            regularTypeface
                        else
                            boldTypeface
                    }
                } else {
                    params.gravity = Gravity.CENTER_VERTICAL

                    makeGone(this)
                }
            }

            // The params go on the name view, not the audit layout, so the gravity chosen above
            // aligns the name.
            nameTextView.layoutParams = params
        }
        return mView
    }
}
