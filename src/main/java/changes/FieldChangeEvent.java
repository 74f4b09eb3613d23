/*
 * Records one changed field as a kind 3 event. It copies the field name, old value and new value
 * from a SubRubricDetail at construction and keeps a position and selected flag given by the
 * caller.
 */
package changes;

import com.norlerio.amb.supervisor.objectdetails.data.SubRubricDetail;

public final class FieldChangeEvent extends AbstractEvent {
    public final String fieldName;
    public final String newValue;
    public final String oldValue;
    public final int position;
    public final boolean selected;

    public FieldChangeEvent(SubRubricDetail subRubricDetail, int i, boolean z) {
        super(3);
        this.fieldName = subRubricDetail.getFieldName();
        this.oldValue = subRubricDetail.getOldValue();
        this.newValue = subRubricDetail.getNewValue();
        this.position = i;
        this.selected = z;
    }
}
