package storage;

import alerts.model.AlertsFilters;

import app.screen.ScreenHandler;

import java.util.concurrent.Callable;

/**
 * Builds the alerts page from the stored alerts, with the given filters (kind 1: the alerts
 * screen, when its alerts are held locally).
 */
public final class LocalAlertsTask implements Callable {
    public final ScreenHandler owner;
    public final int kind;
    public final AlertsFilters filters;

    public LocalAlertsTask(ScreenHandler owner, int kind, AlertsFilters filters) {
        this.owner = owner;
        this.kind = kind;
        this.filters = filters;
    }

    @Override
    public Object call() {
        return ScreenHandler.buildAlertList(this.filters);
    }
}
