/*
 * Applies one piece of alerts-screen state to AlertsActivity each time invoke is handed a new
 * value; the kind fixed at construction picks how that value is cast and which views change. The
 * filters and count branches each read the other value back from alertsViewModel and pass both to
 * AlertsActivity.updateEmptyState, so a change to either one redraws the empty state. invoke
 * always returns Unit.
 */
package app.alerts.ui;

import android.view.View;

import alerts.model.AlertsFilters;

import com.norlerio.amb.alerts.alertshome.AlertsActivity;

import errors.ErrorDialogHelper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the alerts screen's state, by kind: 0 the alerts, 1 an error, 2 the applied filters, 3
 * the number of alerts, 4 the number of unread alerts, 5 the loading state.
 */
public final class AlertsStateCallback extends Lambda implements Function1 {
    public final AlertsActivity activity;
    public final int kind;

    public AlertsStateCallback(AlertsActivity activity, int kind) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AlertsActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                List alerts = (List) value;
                activity.alertsAdapter.items = alerts;
                activity.alertsAdapter.notifyDataSetChanged();
                // The empty layout is visible only when the new list has no rows.
                activity.binding.emptyLayout.setVisibility(alerts.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            }
            case 1:
                // A null value shows no dialog.
                if (value != null) {
                    ErrorDialogHelper.showError(activity, (Throwable) value);
                }
                break;
            case 2: {
                // A count that has not been set yet is passed as 0.
                Integer total = (Integer) activity.alertsViewModel.totalCount.getValue();
                AlertsActivity.updateEmptyState(activity, (AlertsFilters) value, total != null ? total : 0);
                break;
            }
            case 3: {
                AlertsFilters filters = (AlertsFilters) activity.alertsViewModel.appliedFilters.getValue();
                // A count that arrives before any filters is not drawn here; the filters branch
                // reads the current count from the view model when the filters come.
                if (filters != null) {
                    AlertsActivity.updateEmptyState(activity, filters, (Integer) value);
                }
                break;
            }
            case 4: {
                Integer unread = (Integer) value;
                activity.binding.unreadCountText.setText(String.valueOf(unread != null ? unread : 0));
                // A null count shows "0" with the badge hidden; for example 3 shows "3" and is
                // visible, while 0 stays hidden.
                activity.binding.unreadCountText.setVisibility(unread != null && unread > 0 ? View.VISIBLE : View.GONE);
                break;
            }
            default:
                // Any value other than Boolean.TRUE, null included, stops the refresh spinner.
                activity.binding.swipeRefresh.setRefreshing(Boolean.TRUE.equals(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
