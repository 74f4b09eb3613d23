/*
 * Routes clicks on TreasuryGroupsBaseActivity views to one of five actions chosen by kind. Kind 0
 * scrolls the recycler to the top, 1 calls handleBack, 2 empties the search input and 3 calls
 * initViews2. Any other kind switches filtering from accounts to groups and hides the keyboard.
 */
package app.treasury.forecast;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.navigation.BaseActivity;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class ForecastSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final TreasuryGroupsBaseActivity owner;

    public ForecastSearchClickListener(TreasuryGroupsBaseActivity treasuryGroupsBaseActivity, int kind) {
        this.kind = kind;
        this.owner = treasuryGroupsBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TreasuryGroupsBaseActivity this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Position 0 is the first item; smoothScrollToPosition animates there rather than
                // jumping.
                this$0.getBinding().recycler.smoothScrollToPosition(0);
                return;
            case 1:
                BaseActivity this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.handleBack();
                return;
            case 2:
                TreasuryGroupsBaseActivity this$03 = this.owner;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // Only the text is emptied; the filter flags and the keyboard are left as they
                // are.
                this$03.getBinding().input.setText("");
                return;
            case 3:
                TreasuryGroupsBaseActivity this$04 = this.owner;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.initViews2();
                return;
            default:
                TreasuryGroupsBaseActivity this$05 = this.owner;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                ((MutableLiveData) this$05.getViewModel().accountsFilteredLive.a()).setValue(Boolean.FALSE);
                ((MutableLiveData) this$05.getViewModel().groupsFilteredLive.a()).setValue(Boolean.TRUE);
                // The keyboard is hidden only after both flags change, using the input field as
                // the view.
                ViewFinder.hideKeyboard(this$05, this$05.getBinding().input);
                return;
        }
    }
}
