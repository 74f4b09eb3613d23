package app.widgetlist;

import com.norlerio.amb.widgets.data.SupervisorWidgetData;

import items.DashboardItem;

/**
 * The dashboard widget's entry for supervisor objects waiting, with the stored widget data it shows.
 */
public final class SupervisorItem extends DashboardItem {

    public final SupervisorWidgetData data;

    public SupervisorItem(SupervisorWidgetData data) {
        this.data = data;
    }
}
