package app.remittanceitems;

/**
 * One row of the sub-remittances list: a VcomInfoItem or a DocumentSummaryItem.
 */
public abstract class RemittanceItem {
}
