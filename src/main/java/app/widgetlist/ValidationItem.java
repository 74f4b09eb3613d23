package app.widgetlist;

import com.norlerio.amb.widgets.data.ValidationWidget;

import items.DashboardItem;

/**
 * The dashboard widget's entry for validation remittances waiting, with the stored widget data it shows.
 */
public final class ValidationItem extends DashboardItem {

    public final ValidationWidget data;

    public ValidationItem(ValidationWidget data) {
        this.data = data;
    }
}
