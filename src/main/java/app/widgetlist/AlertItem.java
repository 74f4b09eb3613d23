package app.widgetlist;

import com.norlerio.amb.widgets.data.AlertsWidgetData;

import items.DashboardItem;

/**
 * The dashboard widget's entry for alerts, with the stored widget data it shows.
 */
public final class AlertItem extends DashboardItem {

    public final AlertsWidgetData data;

    public AlertItem(AlertsWidgetData data) {
        this.data = data;
    }
}
