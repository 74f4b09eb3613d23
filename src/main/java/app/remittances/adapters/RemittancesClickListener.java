/*
 * One listener class serves several controls on the remittances screen, with action fixed at
 * construction choosing the behavior. Actions 1 and 2 work on the selection list held in the group
 * adapter's host. Refuse opens a dialog wrapping a DispatchTask, and confirm opens one wrapping a
 * RemittancesActionCallback. Both show a toast instead when nothing is selected. Actions 3 and 4
 * switch showAll, swap the two counter colors and reload, while any other value scrolls the list
 * to the top.
 */
package app.remittances.adapters;

import app.backtotop.DispatchTask;
import app.ui.SettingsDialogFragment;
import app.util.ColorResolver;
import app.work.AccountsUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.validation.remittances.RemittancesActivity;

import java.util.ArrayList;

public final class RemittancesClickListener implements View.OnClickListener {
    public final int action;
    public final RemittancesActivity activity;

    public RemittancesClickListener(RemittancesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final void onClick(View view) {
        RemittancesActivity remittancesActivity = this.activity;
        switch (this.action) {
            case 0:
                remittancesActivity.handleBack();
                return;
            case 1:
                ArrayList arrayList = (ArrayList) remittancesActivity.adapter.host;
                // An empty selection skips the dialog and shows a toast. The selected list itself
                // is handed to DispatchTask, not a copy made here.
                if (!arrayList.isEmpty()) {
                    DispatchTask dispatchTask = new DispatchTask(remittancesActivity, 1, arrayList);
                    SettingsDialogFragment settingsDialogFragment = new SettingsDialogFragment(dispatchTask);
                    FragmentManager supportFragmentManager = remittancesActivity.getSupportFragmentManager();
                    if (!settingsDialogFragment.isAdded()) {
                        settingsDialogFragment.show(supportFragmentManager, "refuse_remittances");
                        return;
                    }
                    return;
                }
                AccountsUtil.showToast(remittancesActivity, remittancesActivity.getString(2131886310), 0);
                return;
            case 2:
                // Confirming requires validationMode 1. In any other mode a different toast
                // appears, whatever is selected.
                if (remittancesActivity.validationMode == 1) {
                    if (!((ArrayList) remittancesActivity.adapter.host).isEmpty()) {
                        boolean z = true;
                        // multiple_remittances is true only for two or more selections. For
                        // example, a size of 1 gives false and a size of 3 gives true.
                        if (((ArrayList) remittancesActivity.adapter.host).size() <= 1) {
                            z = false;
                        }
                        RemittancesActionCallback remittancesActionCallback2 = new RemittancesActionCallback(remittancesActivity);
                        SettingsDialogFragment settingsDialogFragment2 = new SettingsDialogFragment(remittancesActionCallback2);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("multiple_remittances", z);
                        settingsDialogFragment2.setArguments(bundle);
                        FragmentManager supportFragmentManager2 = remittancesActivity.getSupportFragmentManager();
                        if (!settingsDialogFragment2.isAdded()) {
                            settingsDialogFragment2.show(supportFragmentManager2, "confirm_remittances");
                            return;
                        }
                        return;
                    }
                    AccountsUtil.showToast(remittancesActivity, remittancesActivity.getString(2131886310), 0);
                    return;
                }
                AccountsUtil.showToast(remittancesActivity, remittancesActivity.getString(2131886758), 0);
                return;
            case 3:
                // Action 3 acts only while showAll is true, so repeated taps do not reload again.
                // The two counters exchange colors before the reload.
                if (remittancesActivity.showAll) {
                    remittancesActivity.showAll = false;
                    remittancesActivity.binding.directCounterView.setTextColor(ColorResolver.getColor(remittancesActivity, 2131099810));
                    remittancesActivity.binding.indirectCounterView.setTextColor(ColorResolver.getColor(remittancesActivity, 2131100572));
                    remittancesActivity.loadRemittances();
                    return;
                }
                return;
            case 4:
                // Action 4 mirrors action 3: it acts only while showAll is false, then sets the
                // opposite colors and reloads.
                if (!remittancesActivity.showAll) {
                    remittancesActivity.showAll = true;
                    remittancesActivity.binding.directCounterView.setTextColor(ColorResolver.getColor(remittancesActivity, 2131100572));
                    remittancesActivity.binding.indirectCounterView.setTextColor(ColorResolver.getColor(remittancesActivity, 2131099810));
                    remittancesActivity.loadRemittances();
                    return;
                }
                return;
            default:
                // Reached by any action other than 0 to 4.
                remittancesActivity.binding.remittancesList.scrollToPosition(0);
                return;
        }
    }
}
