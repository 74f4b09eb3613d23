/*
 * Handles clicks on the message screen. Mode 0 only calls handleBack. Any other mode marks the
 * shown message read, saves it through the news message DAO of the DatabaseManager session, and
 * then opens a screen chosen from the message's module string. The choice takes two steps: the
 * module string is first turned into a char code, and a second switch on that code makes the
 * navigation call, with unknown modules falling back to MenuActivity.
 */
package app.message.navigation;

import app.screens.TreasuryScreen;

import database.DatabaseManager;

import android.view.View;

import com.norlerio.amb.accounts.groups.GroupsOfAccountsActivity;
import com.norlerio.amb.alerts.alertshome.AlertsActivity;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.home.MenuActivity;
import com.norlerio.amb.message.MessageActivity;
import com.norlerio.amb.parameters.ParametersActivity;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;
import com.norlerio.amb.treasury.TreasuryActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;

public final class MessageModuleClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested; every other value takes the save-and-open path.
     */
    public final int mode;
    public final MessageActivity activity;

    public MessageModuleClickListener(MessageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MessageActivity activity = this.activity;
        switch (mode) {
            case 0:
                int i = MessageActivity.initialMode;
                activity.handleBack();
                break;
            default:
                int i2 = MessageActivity.initialMode;
                // The flag is set on the in-memory entity before update so that the stored row
                // gets it. This runs for every module, including ones that match no case below.
                activity.message.setRead(true);
                DatabaseManager.getInstance().session.getNewsMessageDao().update(activity.message);
                // 65535 is the largest char and matches no case in the second switch, so a module
                // outside the six strings reaches the default branch; for example "alertes" in
                // lower case leaves c at 65535 and opens MenuActivity.
                char c = 65535;
                // A string switch compares with equals, so matching is exact and case-sensitive; a
                // null module throws NullPointerException here, after the save has already run.
                switch (activity.message.getModule()) {
                    case "PARAMETRAGE":
                        c = 0;
                        break;
                    case "ALERTES":
                        c = 1;
                        break;
                    case "VALIDATION":
                        c = 2;
                        break;
                    case "SUPERVISEUR":
                        c = 3;
                        break;
                    case "TRESORERIE":
                        c = 4;
                        break;
                    case "COMPTES":
                        c = 5;
                        break;
                }
                switch (c) {
                    case 0:
                        activity.navigateTo(ParametersActivity.class);
                        return;
                    case 1:
                        activity.navigateTo(AlertsActivity.class);
                        return;
                    case 2:
                        // Validation is the only module not opened through navigateTo;
                        // openValidation gets a fixed int instead of an activity class.
                        activity.openValidation(268468224);
                        return;
                    case 3:
                        activity.navigateTo(SupervisorObjectsActivity.class);
                        return;
                    case 4:
                        // If the activity already is a TreasuryScreen, the click does nothing beyond
                        // the save. Otherwise the forecast flag picks which treasury screen opens.
                        if (!(activity instanceof TreasuryScreen)) {
                            if (!views.ViewFinder.useForecastStatements()) {
                                activity.navigateTo(TreasuryActivity.class);
                                return;
                            } else {
                                activity.navigateTo(ForecastStatementsActivity.class);
                                return;
                            }
                        } else {
                            return;
                        }
                    case 5:
                        activity.navigateTo(GroupsOfAccountsActivity.class);
                        return;
                    default:
                        activity.navigateTo(MenuActivity.class);
                        return;
                }
        }
    }
}
