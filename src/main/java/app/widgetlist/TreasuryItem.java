package app.widgetlist;

import com.norlerio.amb.widgets.data.TreasuryWidgetData;

import items.DashboardItem;

/**
 * The dashboard widget's entry for treasury balances, with the stored widget data it shows.
 */
public final class TreasuryItem extends DashboardItem {

    public final TreasuryWidgetData data;

    public TreasuryItem(TreasuryWidgetData data) {
        this.data = data;
    }
}
