/*
 * Turns a click on an alerts-screen control into an action on AlertsActivity: one listener is
 * built per control with a kind code, and onClick switches on that code to reach the activity's
 * back handling, its list binding or its fragment manager.
 */
package app.alerts.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.alerts.alertshome.AlertsActivity;

/**
 * The alerts screen's controls, by kind: 0 goes back, 1 scrolls the list to the top, 2 opens the
 * filters sheet.
 */
public final class AlertsClickListener implements View.OnClickListener {
    public final AlertsActivity activity;
    public final int kind;

    public AlertsClickListener(AlertsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AlertsActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.handleBack();
                return;
            case 1:
                activity.binding.alertsList.smoothScrollToPosition(0);
                return;
            // Any kind other than 0 or 1 lands here, so an unexpected code also opens the filters
            // sheet; a new fragment is built on every click and shown under the tag
            // alerts_filters.
            default:
                AlertsFragment fragment = new AlertsFragment();
                if (!fragment.isShowing()) {
                    fragment.show(activity.getSupportFragmentManager(), "alerts_filters");
                }
        }
    }
}
