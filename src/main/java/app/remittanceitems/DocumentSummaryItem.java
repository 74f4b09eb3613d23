package app.remittanceitems;

import com.norlerio.amb.validation.remittances.data.RemittanceDocument;

/**
 * The supporting-document row that closes the sub-remittances list.
 */
public final class DocumentSummaryItem extends RemittanceItem {
    public final RemittanceDocument summary;

    public DocumentSummaryItem(RemittanceDocument summary) {
        this.summary = summary;
    }
}
