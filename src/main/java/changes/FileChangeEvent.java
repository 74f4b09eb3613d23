/*
 * Records a changed file field as a kind 4 event. It copies the field name, a value and a file
 * name from a SubRubricDetail at construction and keeps a position and selected flag given by the
 * caller.
 */
package changes;

import com.norlerio.amb.supervisor.objectdetails.data.SubRubricDetail;

public final class FileChangeEvent extends AbstractEvent {
    public final String fieldName;
    public final String fileName;
    public final int position;
    public final boolean selected;
    public final String value;

    public FileChangeEvent(SubRubricDetail subRubricDetail, int i, boolean z) {
        super(4);
        this.fieldName = subRubricDetail.getFieldName();
        // Falls back to the old file when no new file name is set.
        if (subRubricDetail.getNewFileName() == null || subRubricDetail.getNewFileName().isEmpty()) {
            // value and fileName always come from the same side, so a new value is never paired
            // with the old file name.
            this.value = subRubricDetail.getOldValue();
            this.fileName = subRubricDetail.getOldFileName();
        } else {
            this.value = subRubricDetail.getNewValue();
            this.fileName = subRubricDetail.getNewFileName();
        }
        this.position = i;
        this.selected = z;
    }
}
