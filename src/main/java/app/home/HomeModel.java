package app.home;

import app.stats.RemittanceCount;

/**
 * What the menu shows, read in one go: the remittance counts, the unread alerts and the
 * supervisor objects waiting.
 */
public final class HomeModel {
    public final RemittanceCount remittances;
    public final int alerts;
    public final int objects;

    public HomeModel(RemittanceCount remittances, int alerts, int objects) {
        this.remittances = remittances;
        this.alerts = alerts;
        this.objects = objects;
    }
}
