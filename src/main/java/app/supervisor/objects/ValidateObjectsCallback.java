/*
 * Carries out a confirmed validate or refuse decision for a list of supervised objects by passing
 * that list to the screen presenter's submitValidation. The list is the one given at construction,
 * which ObjectsToolbarClickListener takes from the adapter's selection.
 */
package app.supervisor.objects;

import app.ui.ConfirmListener;

import com.norlerio.amb.supervisor.objectlist.SupervisorObjectsActivity;

import java.util.ArrayList;

public final class ValidateObjectsCallback implements ConfirmListener {
    // 0 refuses the objects, any other value validates them
    public final int action;
    public final SupervisorObjectsActivity activity;
    public final ArrayList objects;

    public ValidateObjectsCallback(SupervisorObjectsActivity supervisorObjectsActivity, ArrayList arrayList, int i) {
        this.action = i;
        this.activity = supervisorObjectsActivity;
        this.objects = arrayList;
    }

    @Override // app.ui.ConfirmListener
    public final void onConfirm() {
        // Action 0 submits with false, and every other value submits with true, so the toolbar's
        // action 1 validates.
        switch (this.action) {
            case 0:
                SupervisorObjectsActivity supervisorObjectsActivity = this.activity;
                ArrayList arrayList = this.objects;
                supervisorObjectsActivity.presenter.submitValidation(arrayList, false);
                return;
            default:
                SupervisorObjectsActivity supervisorObjectsActivity2 = this.activity;
                ArrayList arrayList2 = this.objects;
                supervisorObjectsActivity2.presenter.submitValidation(arrayList2, true);
                return;
        }
    }
}
