/*
 * Handles taps on the menu bar that BaseActivity.bindMenuButtons wires up, mapping buttonIndex to
 * a destination. The destinations are: 0 menu, 1 validation, 2 account groups, 3 alerts, 4
 * supervisor objects, 5 treasury or forecast statements, 6 parameters, and any other
 * PrinoVexActivity. Each case first checks the host's marker interface and does nothing when the
 * host already belongs to that section, so tapping the active entry never restarts it. Every
 * destination opens in a cleared task, through navigateTo or, for validation, through
 * openValidation with the same flags.
 */
package app.navigation;

import android.content.Intent;
import android.view.View;

import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.alerts.alertshome.AlertsActivity;
import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.parameters.ParametersActivity;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;
import com.norlerio.amb.treasury.TreasuryActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.prinovex.prinovex.PrinoVexActivity;

import views.ViewFinder;

import app.screens.ActivityContract;
import app.screens.AlertsScreen;
import app.screens.AuditScreen;
import app.screens.BaseScreen;
import app.screens.BindingScreen;
import app.screens.MenuScreen;
import app.screens.TreasuryScreen;
import app.screens.ValidationScreen;

public final class NavigationClickListener implements View.OnClickListener {
    public final int buttonIndex;
    public final BaseActivity host;

    public NavigationClickListener(BaseActivity activity, int index) {
        this.buttonIndex = index;
        this.host = activity;
    }

    public final void onClick(View view) {
        BaseActivity activity = this.host;
        switch (this.buttonIndex) {
            case 0:
                if (!(activity instanceof MenuScreen)) {
                    activity.navigateTo(MenuActivity.class);
                    return;
                }
                return;
            case 1:
                if (!(activity instanceof ValidationScreen)) {
                    // Validation goes through openValidation because the target activity depends
                    // on the app mode and on the stored remittances.
                    activity.openValidation(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    return;
                }
                return;
            case 2:
                if (!(activity instanceof ActivityContract)) {
                    activity.navigateTo(GroupsOfAccountsActivity.class);
                    return;
                }
                return;
            case 3:
                if (!(activity instanceof AlertsScreen)) {
                    activity.navigateTo(AlertsActivity.class);
                    return;
                }
                return;
            case 4:
                if (!(activity instanceof AuditScreen)) {
                    activity.navigateTo(SupervisorObjectsActivity.class);
                    return;
                }
                return;
            case 5:
                if (!(activity instanceof TreasuryScreen)) {
                    // Forecast mode swaps the treasury destination for ForecastStatementsActivity,
                    // while the TreasuryScreen check guards both.
                    if (!ViewFinder.isForecastMode()) {
                        activity.navigateTo(TreasuryActivity.class);
                        return;
                    } else {
                        activity.navigateTo(ForecastStatementsActivity.class);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                if (!(activity instanceof BindingScreen)) {
                    activity.navigateTo(ParametersActivity.class);
                    return;
                }
                return;
            default:
                // The logo uses index 7 and lands here; a host that is a BaseScreen ignores the
                // tap.
                if (!(activity instanceof BaseScreen)) {
                    activity.navigateTo(PrinoVexActivity.class);
                    return;
                }
                return;
        }
    }
}
