/*
 * Dispatches toolbar taps on the supervised-objects screen by action code. Validate and refuse
 * both read the selection list held in the activity adapter's items. When that list is non-empty
 * they show a confirmation dialog under the tag validate_objects; otherwise they show the
 * no_accounts_selected message. The confirmed choice reaches the presenter through
 * ValidateObjectsCallback.
 */
package app.supervisor.objects;

import androidx.fragment.app.FragmentManager;
import app.ui.SettingsDialogFragment;
import app.work.AccountsUtil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.R;
import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;

import java.util.ArrayList;

public final class ObjectsToolbarClickListener implements View.OnClickListener {
    // 0: back, 1: validate selection, 2: refuse selection, other: scroll to top
    public final int action;
    public final SupervisorObjectsActivity activity;

    public ObjectsToolbarClickListener(SupervisorObjectsActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SupervisorObjectsActivity supervisorObjectsActivity = this.activity;
        switch (this.action) {
            case 0: {
                supervisorObjectsActivity.handleBack();
                return;
            }
            case 1: {
                ArrayList arrayList = (ArrayList) supervisorObjectsActivity.adapter.items;
                if (!arrayList.isEmpty()) {
                    // Validation pairs a confirm dialog created with true and a callback with
                    // action 1, which submits the list with true. The callback is given the list
                    // itself, not a copy made here.
                    SettingsDialogFragment newConfirmInstance = SettingsDialogFragment.newConfirmInstance(true, new ValidateObjectsCallback(supervisorObjectsActivity, arrayList, 1));
                    FragmentManager fragmentHost = supervisorObjectsActivity.getSupportFragmentManager();
                    if (!newConfirmInstance.isShowing()) {
                        newConfirmInstance.show(fragmentHost, "validate_objects");
                    }
                } else {
                    AccountsUtil.showMessage(supervisorObjectsActivity, supervisorObjectsActivity.getString(R.string.no_accounts_selected), 0);
                }
                return;
            }
            case 2: {
                ArrayList arrayList2 = (ArrayList) supervisorObjectsActivity.adapter.items;
                if (!arrayList2.isEmpty()) {
                    // Refusal mirrors validation with false and action 0, which submits the list
                    // with false.
                    SettingsDialogFragment newConfirmInstance2 = SettingsDialogFragment.newConfirmInstance(false, new ValidateObjectsCallback(supervisorObjectsActivity, arrayList2, 0));
                    FragmentManager fragmentHost2 = supervisorObjectsActivity.getSupportFragmentManager();
                    if (!newConfirmInstance2.isShowing()) {
                        newConfirmInstance2.show(fragmentHost2, "validate_objects");
                    }
                } else {
                    AccountsUtil.showMessage(supervisorObjectsActivity, supervisorObjectsActivity.getString(R.string.no_accounts_selected), 0);
                }
                return;
            }
            default:
                // Any other action code scrolls the list back to its first row.
                supervisorObjectsActivity.binding.list.smoothScrollToPosition(0);
                return;
        }
    }
}
