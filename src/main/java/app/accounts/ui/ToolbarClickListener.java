/*
 * Click listener for the list screen's toolbar and search widgets, with kind picking the action on
 * the owning GroupsOrAccountsBaseActivity. Kind 0 goes back, 1 clears the search text, 2 reruns
 * setupContent, and any other kind opens the search. Opening the search works only through view
 * model flags, which ViewStateObserver turns into visibility changes.
 */
package app.accounts.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.navigation.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupsOrAccountsBaseActivity owner;

    public ToolbarClickListener(GroupsOrAccountsBaseActivity groupsOrAccountsBaseActivity, int i) {
        this.kind = i;
        this.owner = groupsOrAccountsBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = this.owner;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.handleBack();
                break;
            case 1:
                GroupsOrAccountsBaseActivity groupsOrAccountsBaseActivity = this.owner;
                Intrinsics.checkNotNullParameter(groupsOrAccountsBaseActivity, "this$0");
                // Setting the text to empty also notifies the text watcher attached to input, so
                // the search resets through the same path as typing.
                groupsOrAccountsBaseActivity.getBinding().input.setText("");
                break;
            case 2:
                GroupsOrAccountsBaseActivity groupsOrAccountsBaseActivity2 = this.owner;
                Intrinsics.checkNotNullParameter(groupsOrAccountsBaseActivity2, "this$0");
                groupsOrAccountsBaseActivity2.setupContent();
                break;
            default:
                GroupsOrAccountsBaseActivity groupsOrAccountsBaseActivity3 = this.owner;
                Intrinsics.checkNotNullParameter(groupsOrAccountsBaseActivity3, "this$0");
                ((MutableLiveData) groupsOrAccountsBaseActivity3.getViewModel().isLoadingData.getValue()).setValue(Boolean.FALSE);
                ((MutableLiveData) groupsOrAccountsBaseActivity3.getViewModel().isRefreshingData.getValue()).setValue(Boolean.TRUE);
                ViewFinder.showKeyboard(groupsOrAccountsBaseActivity3, groupsOrAccountsBaseActivity3.getBinding().input);
                break;
        }
    }
}
