/*
 * Applies observed values to TreasuryGroupsBaseActivity's binding, with one kind per value. Kinds
 * 0 and 2 take a Boolean and show or hide formLayout and footerLayout. Kind 1 passes a non-null
 * Throwable to BalanceFormatter.showError. Any other kind swaps emptyState with the included bar.
 * When it hides emptyState, it also empties the input and shows the keyboard. Each call returns
 * Unit.INSTANCE.
 */
package app.treasury.forecast;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import errors.BalanceFormatter;

import views.ViewFinder;

public final class ForecastVisibilityHandler extends Lambda implements Function1 {
    public final int kind;
    public final TreasuryGroupsBaseActivity owner;

    public ForecastVisibilityHandler(TreasuryGroupsBaseActivity treasuryGroupsBaseActivity, int kind) {
        super(1);
        this.kind = kind;
        this.owner = treasuryGroupsBaseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            {
                Boolean visible = (Boolean) obj;
                // A null Boolean throws here instead of being read as false; the same holds for
                // kinds 2 and 3.
                Intrinsics.checkNotNullExpressionValue(visible, "visible");
                if (visible.booleanValue()) {
                    ConstraintLayout layClosedSearch = this.owner.getBinding().formLayout;
                    Intrinsics.checkNotNullExpressionValue(layClosedSearch, "binding.layClosedSearch");
                    AppUtils.makeVisible(layClosedSearch);
                } else {
                    ConstraintLayout layClosedSearch2 = this.owner.getBinding().formLayout;
                    Intrinsics.checkNotNullExpressionValue(layClosedSearch2, "binding.layClosedSearch");
                    // Kind 0 hides with makeInvisible, where kind 2 uses makeGone for
                    // footerLayout.
                    AppUtils.makeInvisible(layClosedSearch2);
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                Throwable error = (Throwable) obj;
                // Null means there is nothing to report, so it is accepted silently, unlike the
                // Boolean kinds.
                if (error != null) {
                    BalanceFormatter.showError(this.owner, error);
                }
                return Unit.INSTANCE;
            }
            case 2:
            {
                Boolean visible2 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visible2, "visible");
                if (visible2.booleanValue()) {
                    LinearLayout layNoData = this.owner.getBinding().footerLayout;
                    Intrinsics.checkNotNullExpressionValue(layNoData, "binding.layNoData");
                    AppUtils.makeVisible(layNoData);
                } else {
                    LinearLayout layNoData2 = this.owner.getBinding().footerLayout;
                    Intrinsics.checkNotNullExpressionValue(layNoData2, "binding.layNoData");
                    // False hides footerLayout with makeGone.
                    AppUtils.makeGone(layNoData2);
                }
                return Unit.INSTANCE;
            }
            default:
            {
                Boolean visible3 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(visible3, "visible");
                if (visible3.booleanValue()) {
                    // Content and loading are always opposite.
                    AppUtils.makeVisible(this.owner.getBinding().emptyState);
                    ((LinearLayout) this.owner.getBinding().includedBar.root).setVisibility(View.GONE);
                } else {
                    // Only this direction empties the input and calls showKeyboard, once the bar
                    // is visible again.
                    AppUtils.makeInvisible(this.owner.getBinding().emptyState);
                    ((LinearLayout) this.owner.getBinding().includedBar.root).setVisibility(View.VISIBLE);
                    this.owner.getBinding().input.setText("");
                    ViewFinder.showKeyboard(this.owner, this.owner.getBinding().input);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
