/*
 * Shows a list of change events in a RecyclerView, choosing a layout and a binding routine by each
 * item's kind value. getItemViewType returns kind, onCreateViewHolder inflates the binding for
 * that kind, and onBindViewHolder casts the same list entry to the matching event subtype, so
 * every kind must be paired with its subtype or the casts throw. The action string given at
 * construction is matched against ObjectAction values to decide which value columns and radio
 * buttons are visible. Row colours, fonts and the in-progress colour are read once from the
 * activity's resources when the adapter is built.
 */
package app.objectdetails.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlerio.amb.R
import com.norlerio.amb.databinding.ListItemObjectsAuditDetailsFooterBinding
import com.norlerio.amb.databinding.ListItemObjectsDetailsCustomRowBinding
import com.norlerio.amb.databinding.ListItemObjectsDetailsFooterBinding
import com.norlerio.amb.databinding.ListItemObjectsDetailsHeaderBinding
import com.norlerio.amb.databinding.ListItemObjectsDetailsRowBinding
import com.norlerio.amb.databinding.ListItemObjectsDetailsZoneBinding
import com.norlerio.amb.supervisor.objectdetails.ObjectDetailsActivity
import changes.AbstractEvent as AdapterItem
import changes.AuditEvent as AuditAdapterItem
import changes.TextChangeEvent as CommentAdapterItem
import changes.FieldChangeEvent as DetailAdapterItem
import changes.FileChangeEvent as DocumentAdapterItem
import changes.NameEvent as RubricAdapterItem
import changes.TitleEvent as SubRubricAdapterItem
import app.remittance.details.DetailClickListener
import app.util2.WorkHolder as ObjectDetailsPresenter
import core.hide
import core.makeInvisible
import core.show
import model.ObjectAction
import util.isBlankValue

/**
 * The list is held by reference and only read here, so item count and view types always reflect
 * its current contents and the caller must notify the adapter after changing it.
 */
internal class ObjectDetailsAdapter(
  @JvmField val activity: ObjectDetailsActivity,
  @JvmField val presenter: ObjectDetailsPresenter,
  private val arrayList: ArrayList<Any>,
  private val action: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Rows are striped by the item's own position field, not by adapter position; for example,
   * position 4 gets rowColorEven and position 5 gets rowColorOdd.
   */
  private val rowColorEven = ContextCompat.getColor(activity, R.color.white)
  private val rowColorOdd = ContextCompat.getColor(activity, R.color.light_grey)
  private val auditInProgressColor = ContextCompat.getColor(activity, R.color.blue)
  /**
   * These fonts are looked up once here, so binding a row does not load fonts again.
   */
  private val regularTypeface = ResourcesCompat.getFont(activity, R.font.app_font_regular)
  private val pendingTypeface = ResourcesCompat.getFont(activity, R.font.app_font_medium)
  private val unevaluatedTypeface = ResourcesCompat.getFont(activity, R.font.app_font_semi_bold)

  override fun getItemCount() = arrayList.size

  /**
   * Every entry must be an AdapterItem, or this cast throws before any view is created.
   */
  override fun getItemViewType(position: Int): Int {
    val item = arrayList[position] as AdapterItem
    return item.kind
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)

    // Kinds 0 to 5 each map to one layout and holder type, and any other kind falls back to the
    // plain row binding also used by kind 3.
    return when (viewType) {
      0 -> {
        val view = inflater.inflate(R.layout.list_item_objects_details_header, parent, false)
        CommentViewHolder(ListItemObjectsDetailsHeaderBinding.bind(view))
      }
      1 -> {
        val view = inflater.inflate(R.layout.list_item_objects_details_footer, parent, false)
        RubricViewHolder(ListItemObjectsDetailsFooterBinding.bind(view))
      }
      2 -> {
        val view = inflater.inflate(R.layout.list_item_objects_details_custom_row, parent, false)
        SubRubricViewHolder(ListItemObjectsDetailsCustomRowBinding.bind(view))
      }
      3 -> {
        val binding = ListItemObjectsDetailsRowBinding.inflate(inflater, parent, false)
        DetailViewHolder(binding)
      }
      4 -> {
        val view = inflater.inflate(R.layout.list_item_objects_details_zone, parent, false)
        DocumentViewHolder(ListItemObjectsDetailsZoneBinding.bind(view))
      }
      5 -> {
        val view = inflater.inflate(R.layout.list_item_objects_audit_details_footer, parent, false)
        AuditViewHolder(ListItemObjectsAuditDetailsFooterBinding.bind(view))
      }
      else -> {
        val binding = ListItemObjectsDetailsRowBinding.inflate(inflater, parent, false)
        DetailViewHolder(binding)
      }
    }
  }

  /**
   * Dispatch is by the item's kind rather than by the holder's class, so the holder is assumed to
   * be the one onCreateViewHolder built for the same kind.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = arrayList[position] as AdapterItem

    when (item.kind) {
      0 -> {
        val headerHolder = holder as CommentViewHolder
        val detailsItem = arrayList[position] as CommentAdapterItem

        headerHolder.binding.itemTitle.text = activity.getString(
          R.string.label_inventory_report_details_item_name,
          detailsItem.newText
        )

        // oldText becomes the description, and a null or empty value shows the not-available
        // string instead.
        val description = detailsItem.oldText
        if (!description.isNullOrEmpty()) {
          headerHolder.binding.itemDescription.text = description
        } else {
          headerHolder.binding.itemDescription.text = activity.getString(R.string.not_available)
        }
      }
      1 -> {
        val footerHolder = holder as RubricViewHolder
        val footerItem = arrayList[position] as RubricAdapterItem
        footerHolder.binding.footer.text = footerItem.name
      }
      2 -> {
        val noAssetQuestionHolder = holder as SubRubricViewHolder
        val questionItem = arrayList[position] as SubRubricAdapterItem
        val binding = noAssetQuestionHolder.binding
        val strQuestion = questionItem.title

        // A null or empty title hides the question view, so text from an earlier use of a recycled
        // holder is not visible.
        if (strQuestion.isNullOrEmpty()) {
          hide(binding.question)
        } else {
          show(binding.question)
          binding.question.text = strQuestion
        }

        // Falls back to the first action when none matches
        val supportedRevisionID = ObjectAction.values()
          .firstOrNull { it.value == action } ?: ObjectAction.VIEW

        // VIEW shows both radios without the separator and EDIT also shows the separator; AUDIT
        // and any other value change only the yes radio's visibility.
        when (supportedRevisionID) {
          ObjectAction.VIEW -> {
            show(binding.yesRadio)
            hide(binding.separator)
            show(binding.noRadio)
          }
          ObjectAction.EDIT -> {
            show(binding.yesRadio)
            show(binding.separator)
            show(binding.noRadio)
          }
          ObjectAction.AUDIT -> {
            hide(binding.yesRadio)
          }
          else -> hide(binding.yesRadio)
        }
      }
      3 -> {
        val detailsHolder = holder as DetailViewHolder
        val detailsItem = arrayList[position] as DetailAdapterItem
        bindDetailsItem(detailsHolder, detailsItem)
      }
      4 -> {
        val zoneItemHolder = holder as DocumentViewHolder
        val zoneItem = arrayList[position] as DocumentAdapterItem
        val binding = zoneItemHolder.binding

        binding.itemTitle.text = zoneItem.fieldName

        // selected drives the nested icon here, just as it drives the attachment icon in
        // bindDetailsItem.
        if (zoneItem.selected) {
          show(binding.iconNested)
        } else {
          hide(binding.iconNested)
        }

        val bgColor = if (zoneItem.position % 2 == 0) rowColorEven else rowColorOdd
        binding.container.setBackgroundColor(bgColor)

        // If either value or fileName is blank, the text is made invisible but keeps its space;
        // only otherwise is it shown and given a click listener carrying this adapter, code 4 and
        // the item.
        if (isBlankValue(zoneItem.value) || isBlankValue(zoneItem.fileName)) {
          makeInvisible(binding.itemText)
        } else {
          show(binding.itemText)
          binding.itemText.setOnClickListener(DetailClickListener(this, 4, zoneItem))
        }
      }
      5 -> {
        val auditDetailsFooterHolder = holder as AuditViewHolder
        val audit = (arrayList[position] as AuditAdapterItem).audit

        val binding = auditDetailsFooterHolder.binding

        // The typeface stays regular while the audit is in progress.
        var typeface = regularTypeface
        if (audit.auditInProgress) {
          binding.footerText.setText(R.string.audit_in_progress)
          binding.footerText.setTextColor(auditInProgressColor)
          hide(binding.progressBar)
          binding.footer.setOnClickListener(null)
        } else {
          // Outside the in-progress case, status and color must both be non-null, and color must
          // be a string Color.parseColor accepts, or binding throws.
          if (audit.status!! == "Error") {
            binding.footerText.setText(R.string.audit_error)
          } else {
            binding.footerText.text = audit.status
          }

          binding.footerText.setTextColor(Color.parseColor(audit.color!!))
          // Unevaluated keeps the regular font and Pending uses the medium one; every other
          // status, including Error, uses the semi-bold one.
          when (audit.status) {
            "Unevaluated" -> typeface = regularTypeface
            "Pending" -> typeface = pendingTypeface
            else -> typeface = unevaluatedTypeface
          }

          // Pending hides the progress bar and removes the footer's click handler; any other
          // status shows the bar and makes the footer clickable with code 3. For example, Error
          // shows the error string in semi-bold with a click listener.
          if (audit.status == "Pending") {
            hide(binding.progressBar)
            binding.footer.setOnClickListener(null)
          } else {
            show(binding.progressBar)
            binding.footer.setOnClickListener(DetailClickListener(audit, 3, this))
          }
        }
        binding.footerText.typeface = typeface
      }
      else -> {
        val detailsHolder = holder as DetailViewHolder
        val detailsItem = arrayList[position] as DetailAdapterItem
        bindDetailsItem(detailsHolder, detailsItem)
      }
    }
  }

  /**
   * Fills a change row from fieldName, newValue and oldValue, then sets which value columns are
   * visible based on action: VIEW and unmatched values show only the new value, EDIT shows both,
   * and AUDIT shows only the old one.
   */
  private fun bindDetailsItem(holder: DetailViewHolder, item: DetailAdapterItem) {
    val binding = holder.binding

    binding.title.text = item.fieldName
    binding.secondaryDescription.text = item.newValue
    binding.description.text = item.oldValue

    // Falls back to the first action when none matches
    val supportedRevisionID = ObjectAction.values()
      .firstOrNull { it.value == action } ?: ObjectAction.VIEW

    when (supportedRevisionID) {
      ObjectAction.VIEW -> {
        show(binding.secondaryDescription)
        hide(binding.description)
      }
      ObjectAction.EDIT -> {
        show(binding.secondaryDescription)
        show(binding.description)
      }
      ObjectAction.AUDIT -> {
        hide(binding.secondaryDescription)
        show(binding.description)
      }
      else -> {
        show(binding.secondaryDescription)
        hide(binding.description)
      }
    }

    if (item.selected) show(binding.attachmentIcon) else
      hide(binding.attachmentIcon)

    // Striping uses the item's position field, so a row's colour does not depend on where it sits
    // in the list.
    val bgColor = if (item.position % 2 == 0) rowColorEven else rowColorOdd
    binding.container.setBackgroundColor(bgColor)
  }
}
