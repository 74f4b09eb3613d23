/*
 * A callback that applies a value coming from the menu's data to the MenuActivity's UI. The kind
 * set at construction fixes both the value's type and the view it touches. Kind 0 shows an error,
 * and kinds 1, 3 and 4 render counts as HTML into the binding's pending panel. Kind 2 restarts
 * authentication, kind 5 toggles the progress loader, and the default shows the update dialog.
 * Every branch returns Unit, and every branch that reads the binding throws if it is not yet set.
 * Each cast assumes the emitted value matches the kind, and a mismatch raises ClassCastException.
 */
package app.alerts;

import android.content.Intent;
import android.text.Html;
import android.widget.FrameLayout;

import app.binding.ItemDetailBinding;
import app.binding.TransactionDetailsBinding;
import app.dialog.UpdateDialogFragment;
import errors.BalanceFormatter;
import app.stats.RemittanceCount;
import views.ViewFinder;
import app.util2.AppUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.home.MenuActivity;

public final class MenuUiObserver extends Lambda implements Function1 {
    public final int kind;
    public final MenuActivity activity;

    public MenuUiObserver(MenuActivity menuActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = menuActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MenuActivity menuActivity = this.activity;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                // A null throwable is ignored, and nothing is shown.
                if (th != null) {
                    BalanceFormatter.showError(menuActivity, th);
                }
                return unit;
            case 1:
                RemittanceCount homeCounts = (RemittanceCount) obj;
                // directCount both selects the plural form and fills the text. For example, a
                // value of 1 picks the quantity string's form for one, formatted with the color
                // integer first and then 1.
                int i = homeCounts.directCount;
                ItemDetailBinding viewBinding = menuActivity.binding;
                if (viewBinding != null) {
                    TransactionDetailsBinding itemDetailBinding = (TransactionDetailsBinding) viewBinding.pending;
                    // The formatted string is parsed as HTML with no image getter or tag handler,
                    // so markup in the resource styles the inserted count and color.
                    itemDetailBinding.remittancesText.setText(Html.fromHtml(menuActivity.getResources().getQuantityString(2131755009, i, Integer.valueOf(menuActivity.getColor(2131100497)), Integer.valueOf(i)), 0, null, null));
                    // The rights text is updated only when treasury is not available; otherwise it
                    // keeps its previous content. It uses indirectCount for both the plural form
                    // and its only format argument, with no color.
                    if (!ViewFinder.isTreasuryAvailable()) {
                        ItemDetailBinding viewBinding2 = menuActivity.binding;
                        if (viewBinding2 != null) {
                            TransactionDetailsBinding itemDetailBinding2 = (TransactionDetailsBinding) viewBinding2.pending;
                            itemDetailBinding2.rightsText.setText(Html.fromHtml(menuActivity.getResources().getQuantityString(2131755010, homeCounts.indirectCount, Integer.valueOf(homeCounts.indirectCount)), 0, null, null));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return unit;
                }
                // Reached only when the binding was null at the check above.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "isLogoutUser");
                // A false value does nothing. A true value starts AuthenticationActivity with the
                // given flags, which setFlags puts in place of any flags already on the intent.
                if (bool.booleanValue()) {
                    menuActivity.getClass();
                    Intent intent = new Intent(menuActivity, AuthenticationActivity.class);
                    intent.setFlags(268468224);
                    menuActivity.startActivity(intent);
                }
                return unit;
            case 3:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullExpressionValue(num, "nrOfSupervisorObjects");
                // The unboxed count selects the plural form, while the boxed value is passed as
                // the second format argument after the color.
                int intValue = num.intValue();
                ItemDetailBinding viewBinding3 = menuActivity.binding;
                if (viewBinding3 != null) {
                    TransactionDetailsBinding itemDetailBinding3 = (TransactionDetailsBinding) viewBinding3.pending;
                    itemDetailBinding3.supervisorText.setText(Html.fromHtml(menuActivity.getResources().getQuantityString(2131755011, intValue, Integer.valueOf(menuActivity.getColor(2131100500)), num), 0, null, null));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                Integer num2 = (Integer) obj;
                Intrinsics.checkNotNullExpressionValue(num2, "nrOfUnreadAlerts");
                int intValue2 = num2.intValue();
                ItemDetailBinding viewBinding4 = menuActivity.binding;
                if (viewBinding4 != null) {
                    TransactionDetailsBinding itemDetailBinding4 = (TransactionDetailsBinding) viewBinding4.pending;
                    itemDetailBinding4.alertsText.setText(Html.fromHtml(menuActivity.getResources().getQuantityString(2131755012, intValue2, Integer.valueOf(menuActivity.getColor(2131100502)), num2), 0, null, null));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool2, "visible");
                // True makes the progress loader frame visible, and false passes it to makeGone.
                // Either way the binding must already be set.
                if (bool2.booleanValue()) {
                    ItemDetailBinding viewBinding5 = menuActivity.binding;
                    if (viewBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout = (FrameLayout) viewBinding5.clock;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.layProgressLoader");
                    AppUtils.makeVisible(frameLayout);
                } else {
                    ItemDetailBinding viewBinding6 = menuActivity.binding;
                    if (viewBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FrameLayout frameLayout2 = (FrameLayout) viewBinding6.clock;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.layProgressLoader");
                    AppUtils.makeGone(frameLayout2);
                }
                return unit;
            default:
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool3, "isUpdateAvailable");
                // A new UpdateDialogFragment is shown under the tag app_update each time true
                // arrives. This branch does not look for a dialog that is already showing.
                if (bool3.booleanValue()) {
                    menuActivity.getClass();
                    DialogFragment updateDialog = new UpdateDialogFragment();
                    FragmentManager fragmentManager = menuActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    updateDialog.show(fragmentManager, "app_update");
                }
                return unit;
        }
    }
}
