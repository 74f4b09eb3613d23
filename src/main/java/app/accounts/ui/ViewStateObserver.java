/*
 * Turns view model flag and error values into changes on the list screen, with kind selecting
 * which views an update drives. GroupsOrAccountsBaseActivity registers kinds 0 to 3 against
 * isLoadingData, errorEvent, isEmptyData and isRefreshingData. Kind 0 shows or hides the closed
 * search bar, kind 1 shows a non-null error, and kind 2 shows or hides the no-data footer. Any
 * other kind switches between the open search panel and the toolbar.
 */
package app.accounts.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import errors.BalanceFormatter;
import app.util2.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewFinder;

public final class ViewStateObserver extends Lambda implements Function1 {
    public final int kind;
    public final GroupsOrAccountsBaseActivity owner;

    public ViewStateObserver(GroupsOrAccountsBaseActivity groupsOrAccountsBaseActivity, int i) {
        super(1);
        this.kind = i;
        this.owner = groupsOrAccountsBaseActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        GroupsOrAccountsBaseActivity groupsOrAccountsBaseActivity = this.owner;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null flag value throws a NullPointerException here, because only a Boolean is
                // expected.
                Intrinsics.checkNotNullExpressionValue(bool, "visible");
                if (bool.booleanValue()) {
                    ConstraintLayout constraintLayout = groupsOrAccountsBaseActivity.getBinding().formLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.layClosedSearch");
                    AppUtils.makeVisible(constraintLayout);
                } else {
                    ConstraintLayout constraintLayout2 = groupsOrAccountsBaseActivity.getBinding().formLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.layClosedSearch");
                    AppUtils.makeInvisible(constraintLayout2);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                // Null errors are ignored, so a null value on errorEvent shows nothing.
                if (th != null) {
                    BalanceFormatter.showError(groupsOrAccountsBaseActivity, th);
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool2, "visible");
                if (bool2.booleanValue()) {
                    LinearLayout linearLayout = groupsOrAccountsBaseActivity.getBinding().footerLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layNoData");
                    AppUtils.makeVisible(linearLayout);
                } else {
                    LinearLayout linearLayout2 = groupsOrAccountsBaseActivity.getBinding().footerLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layNoData");
                    AppUtils.makeGone(linearLayout2);
                }
                return Unit.INSTANCE;
            default:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool3, "visible");
                if (bool3.booleanValue()) {
                    // Opening the search shows the search panel and removes the included toolbar
                    // from layout with View.GONE.
                    AppUtils.makeVisible(groupsOrAccountsBaseActivity.getBinding().emptyState);
                    ((LinearLayout) groupsOrAccountsBaseActivity.getBinding().includedBar.root).setVisibility(View.GONE);
                } else {
                    // Closing the search brings the toolbar back, clears the typed text and hides
                    // the keyboard, so the next search starts blank.
                    AppUtils.makeInvisible(groupsOrAccountsBaseActivity.getBinding().emptyState);
                    ((LinearLayout) groupsOrAccountsBaseActivity.getBinding().includedBar.root).setVisibility(View.VISIBLE);
                    groupsOrAccountsBaseActivity.getBinding().input.setText("");
                    ViewFinder.hideKeyboard(groupsOrAccountsBaseActivity, groupsOrAccountsBaseActivity.getBinding().input);
                }
                return Unit.INSTANCE;
        }
    }
}
