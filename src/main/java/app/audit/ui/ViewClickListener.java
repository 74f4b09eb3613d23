/*
 * Serves as one click listener for many screens, with the int variant given at construction
 * deciding what the click does to the object held with it. Most variants send an activity back
 * through handleBack, scroll a screen's scroll view or list to its top, or close a dialog or
 * sheet. Others clear a text field, toggle whether a password field shows its text, open a date
 * filter dialog, or run a statements adapter's scroll helper. The held object must be of the type
 * its variant casts to, or the click fails with a ClassCastException.
 */
package app.audit.ui;

import app.binding.RemittanceDetailsBinding;
import remittancebinding.VcoSubRemittancesBinding;

import app.binding.ContentSearchBinding;
import app.binding.DetailScreenBinding;
import app.binding.ListScreenBinding;
import app.binding.SettingsBinding;
import binding.UnifiRemittanceDetailsBinding;

import alerts.SimpleDialog;
import app.navigation.BaseActivity;
import app.treasury.forecast.ForecastDatesDialog;
import app.treasury.forecast2.StatementsAdapter;
import scrolling.ScrollHelper;

import altevik.GroupPickerSheet;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsActivity;
import com.norlerio.amb.accounts.transactionsdetails.TransactionsDetailsActivity;
import com.norlerio.amb.alerts.negativereceipts.NegativeReceiptDetailsActivity;
import com.norlerio.amb.home.privacypolicy.PrivacyPolicyActivity;
import com.norlerio.amb.parameters.legalnotices.LegalNoticesActivity;
import com.norlerio.amb.parameters.pushnotifications.PushNotificationsActivity;
import com.norlerio.amb.supervisor.ObjectAuditDetailsActivity;
import com.norlerio.amb.supervisor.ObjectAuditErrorActivity;
import com.norlerio.amb.supervisor.report.SupervisorReportActivity;
import com.norlerio.amb.treasury.analysisreport.netsituation.NetSituationActivity;
import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryActivity;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasurySubGroupsActivity;
import com.norlerio.amb.validation.orders.OrdersAuditDetailsActivity;
import com.norlerio.amb.validation.remittancedetails.RemittanceDetailsActivity;
import com.norlerio.amb.validation.validationreport.ValidationReportActivity;
import com.norlerio.amb.validation.vco.torbedor.TORBEDORRemittanceActivity;
import com.norlerio.amb.validation.vco.torbedor.TORBEDORSubRemittanceActivity;
import com.norlerio.amb.validation.vco.santander.SantanderRemittanceDetailsActivity;
import com.norlerio.amb.validation.vco.subremittances.VCOSubRemittancesActivity;
import com.norlerio.amb.validation.vco.unifi.UNIFIRemittanceDetailsActivity;
import com.norlerio.amb.validation.vco.vcom400.VCOM400RemittanceActivity;
import com.norlerio.amb.validation.vco.vcom400.VCOM400SubRemittanceActivity;

import endicons.ClearTextIcon;
import endicons.IconHandler;
import endicons.PasswordToggleIcon;

import fragment.DialogPage;
import fragment.FragmentRegistry;
import fragment.HostActivity;

import runtime.Checks;

public final class ViewClickListener implements View.OnClickListener {
    public final int variant;
    /**
     * The activity, dialog, binding, icon or adapter the click acts on; its type must match what
     * the variant's case casts it to.
     */
    public final Object view;

    /**
     * Variant and target are fixed for the listener's life; nothing checks here that they match
     * each other.
     */
    public ViewClickListener(int variant, Object view) {
        this.variant = variant;
        this.view = view;
    }

    // The variant selects which screen or component handles the click.
    @Override
    public final void onClick(View view) {
        // The target is read once and cast inside each case; no case uses the clicked View passed
        // in.
        Object target = this.view;
        switch (this.variant) {
            case 0:
                {
                    // Back-navigation cases like this one all end in the activity's handleBack: 0,
                    // 6, 14, 15, 21 and 26 with a null check, and 2, 10, 13, 17 and 25 without
                    // one.
                    BaseActivity activity = (OrdersAuditDetailsActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.handleBack();
                    return;
                }
            case 1:
                {
                    RemittanceDetailsActivity activity = (RemittanceDetailsActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    // A binding still null means the activity has not set it up. Such a click goes
                    // to Checks.throwUninitialized, and throw null then raises a
                    // NullPointerException if that call returns, so the scroll never runs on a
                    // null binding.
                    RemittanceDetailsBinding binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("remittanceDetailsBinding");
                        throw null;
                    }
                    ((RecyclerView) binding.mainView).smoothScrollToPosition(0);
                    return;
                }
            // Unlike case 0, there is no null check on the cast target; a null one fails with a
            // NullPointerException at handleBack.
            case 2:
                {
                    ((ValidationReportActivity) target).handleBack();
                    return;
                }
            case 3:
                {
                    DialogPage dialog = (SimpleDialog) target;
                    Checks.checkParameterNotNull(dialog, "this$0");
                    // Same close call, with the same two false flags, as the group picker sheet in
                    // case 19.
                    dialog.close(false, false);
                    return;
                }
            case 4:
                {
                    int ignored = TORBEDORRemittanceActivity.FLAG_NONE;
                    TORBEDORRemittanceActivity activity = (TORBEDORRemittanceActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    // Cases 4, 5, 11 and 12 share DetailScreenBinding and scroll its scroll view
                    // back to the top, under the same null-binding rule as case 1.
                    DetailScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("payext96ABinding");
                        throw null;
                    }
                    // smoothScrollTo animates to x 0, y 0, the top of the content, instead of
                    // jumping there.
                    binding.scrollView.smoothScrollTo(0, 0);
                    return;
                }
            case 5:
                {
                    int ignored = TORBEDORSubRemittanceActivity.FLAG_NONE;
                    TORBEDORSubRemittanceActivity activity = (TORBEDORSubRemittanceActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    DetailScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("payext96ASubBinding");
                        throw null;
                    }
                    binding.scrollView.smoothScrollTo(0, 0);
                    return;
                }
            case 6:
                {
                    int ignored = PrivacyPolicyActivity.initialMode;
                    BaseActivity activity = (PrivacyPolicyActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.handleBack();
                    return;
                }
            case 7:
                {
                    int ignored = SantanderRemittanceDetailsActivity.FLAG_NONE;
                    SantanderRemittanceDetailsActivity activity = (SantanderRemittanceDetailsActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    // The binding's scroll field is cast to NestedScrollView below, so the layout
                    // behind it must use that view type.
                    SettingsBinding binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("santanderBinding");
                        throw null;
                    }
                    ((NestedScrollView) binding.scroll).smoothScrollTo(0, 0);
                    return;
                }
            case 8:
                {
                    VCOSubRemittancesActivity activity = (VCOSubRemittancesActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    // Same null-binding rule as case 1, here for the sub-remittances list binding.
                    VcoSubRemittancesBinding binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    // smoothScrollToPosition(0) animates the list back to its first item rather
                    // than jumping.
                    binding.recyclerView.smoothScrollToPosition(0);
                    return;
                }
            case 9:
                {
                    UNIFIRemittanceDetailsActivity activity = (UNIFIRemittanceDetailsActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    // Reads the activity's unifiBinding field rather than a field named binding;
                    // the null rule is the same as in case 1.
                    UnifiRemittanceDetailsBinding binding = activity.unifiBinding;
                    if (binding == null) {
                        Checks.throwUninitialized("unifiBinding");
                        throw null;
                    }
                    binding.scrollView.smoothScrollTo(0, 0);
                    return;
                }
            case 10:
                {
                    ((LegalNoticesActivity) target).handleBack();
                    return;
                }
            case 11:
                {
                    VCOM400RemittanceActivity activity = (VCOM400RemittanceActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    DetailScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("vcom400binding");
                        throw null;
                    }
                    binding.scrollView.smoothScrollTo(0, 0);
                    return;
                }
            case 12:
                {
                    VCOM400SubRemittanceActivity activity = (VCOM400SubRemittanceActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    DetailScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("vcom400SubBinding");
                        throw null;
                    }
                    binding.scrollView.smoothScrollTo(0, 0);
                    return;
                }
            case 13:
                {
                    int ignored = PushNotificationsActivity.DEF_ID;
                    ((PushNotificationsActivity) target).handleBack();
                    return;
                }
            case 14:
                {
                    BaseActivity activity = (ObjectAuditDetailsActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.handleBack();
                    return;
                }
            case 15:
                {
                    BaseActivity activity = (ObjectAuditErrorActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.handleBack();
                    return;
                }
            case 16:
                {
                    int ignored = SearchGroupsOrAccountsActivity.MAX_DEFAULT_FLAG;
                    // Here the target is the search screen's binding, not an activity; the results
                    // list is scrolled back to the first result.
                    ContentSearchBinding binding = (ContentSearchBinding) target;
                    Checks.checkParameterNotNull(binding, "$this_apply");
                    binding.resultsList.smoothScrollToPosition(0);
                    return;
                }
            case 17:
                {
                    ((SupervisorReportActivity) target).handleBack();
                    return;
                }
            case 18:
                {
                    // Like the search cases, the target is a binding whose recycler is scrolled
                    // back to its first item.
                    ListScreenBinding binding = (ListScreenBinding) target;
                    Checks.checkParameterNotNull(binding, "$this_apply");
                    binding.recycler.smoothScrollToPosition(0);
                    return;
                }
            // No null check here; a null target fails with a NullPointerException.
            case 19:
                ((GroupPickerSheet) target).close(false, false);
                return;
            case 20:
                ((com.google.android.material.datepicker.l_2) target).U();
                throw null;
            case 21:
                {
                    BaseActivity activity = (TransactionsDetailsActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.handleBack();
                    return;
                }
            case 22:
                {
                    // Clears the attached field, then refreshes the icon so it reflects the
                    // now-empty text. A null Editable is skipped but the icon is still refreshed,
                    // and with no field attached the click does nothing.
                    ClearTextIcon icon = (ClearTextIcon) target;
                    EditText editText = icon.editText;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        icon.refreshState();
                    }
                    return;
                }
            // The icon's own handleClick decides the action; this case adds nothing before or
            // after it.
            case 23:
                ((IconHandler) target).handleClick();
                return;
            case 24:
                {
                    // Toggles masking: a field showing the password mask gets no transformation
                    // and so shows plain text, and any other state gets the password mask.
                    PasswordToggleIcon icon = (PasswordToggleIcon) target;
                    TextView textView = icon.editText;
                    if (textView != null) {
                        // Changing the transformation method can move the cursor, so the selection
                        // end is saved first and restored after. getSelectionEnd gives -1 when
                        // there is no selection, hence the >= 0 check.
                        int selectionEnd = textView.getSelectionEnd();
                        TextView textView2 = icon.editText;
                        if (textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                            icon.editText.setTransformationMethod(null);
                        } else {
                            icon.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        if (selectionEnd >= 0) {
                            icon.editText.setSelection(selectionEnd);
                        }
                        // Refreshes the icon so it can show the new masked or unmasked state.
                        icon.refreshState();
                    }
                    return;
                }
            case 25:
                {
                    ((NetSituationActivity) target).handleBack();
                    return;
                }
            case 26:
                {
                    BaseActivity activity = (NegativeReceiptDetailsActivity) target;
                    Checks.checkParameterNotNull(activity, "this$0");
                    activity.handleBack();
                    return;
                }
            case 27:
                {
                    // Same action as case 16, under a separate variant.
                    ContentSearchBinding binding = (ContentSearchBinding) target;
                    Checks.checkParameterNotNull(binding, "$this_apply");
                    binding.resultsList.smoothScrollToPosition(0);
                    return;
                }
            case 28:
                {
                    // Opens the forecast date filter dialog through the activity's fragment
                    // registry under the tag "date_filter".
                    HostActivity host = (TreasurySubGroupsActivity) target;
                    Checks.checkParameterNotNull(host, "this$0");
                    DialogPage dialog = new ForecastDatesDialog();
                    FragmentRegistry fragments = host.getFragments();
                    Checks.checkNotNullValue(fragments, "supportFragmentManager");
                    dialog.display(fragments, "date_filter");
                    return;
                }
            default:
                {
                    // Every variant not listed above, including any value outside 0 to 28, is
                    // treated as the statements adapter; its scroll helper runs only when one is
                    // set.
                    StatementsAdapter statementsAdapter = (StatementsAdapter) target;
                    Checks.checkParameterNotNull(statementsAdapter, "this$0");
                    ScrollHelper scrollHelper = statementsAdapter.scrollHelper;
                    if (scrollHelper != null) {
                        scrollHelper.execute();
                    }
                    return;
                }
        }
    }
}
