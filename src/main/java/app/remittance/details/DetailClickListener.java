/*
 * Routes taps from several lists and screens through one View.OnClickListener. A numeric type,
 * fixed at construction, picks the branch that runs, and two captured objects, target and
 * argument, supply what that branch needs. Each branch casts them to the types it expects. It then
 * updates screen state, forwards a value to a callback or view model, or starts another activity.
 * A listener built with a type whose target or argument classes don't match that branch fails with
 * a ClassCastException on the first tap. Types 0 through 12 have their own branches, and any other
 * value runs the currency-picker branch.
 */
package app.remittance.details;

import Q2.MultiTypeAdapter;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import changes.FileChangeEvent;

import app.remittances.adapters.StateBalanceAdapter;

import app.binding.TransactionDetailsBinding;

import app.treasury.callbacks.TreasuryActionLambda;

import app.accounts.charts.ChartCurrenciesAdapter;

import com.norlerio.amb.accounts.data.ChartBalancesByCurrency;
import com.norlerio.amb.alerts.negativereceiptorders.NegativeReceiptOrdersActivity;
import com.norlerio.amb.alerts.negativereceipts.NegativeReceiptDetailsActivity;
import com.norlerio.amb.audit.RemittanceAuditState;
import com.norlerio.amb.auth.authentication.AuthenticationActivity;
import com.norlerio.amb.auth.authentication.AuthenticationViewModel;
import com.norlerio.amb.database.entities.accounts.Transaction;
import com.norlerio.amb.database.entities.audit.Audit;
import com.norlerio.amb.database.entities.supervisor.ObjectSupervisor;
import com.norlerio.amb.database.entities.prinovex.ThirdPartyGroup;
import com.norlerio.amb.database.entities.prinovex.PrinoVexAccount;
import com.norlerio.amb.supervisor.ObjectAuditDetailsActivity;
import com.norlerio.amb.supervisor.ObjectAuditErrorActivity;
import com.norlerio.amb.supervisor.objectdetails.ObjectDetailsActivity;
import com.norlerio.amb.treasury.analysisreport.AnalysisReportActivity;
import com.norlerio.amb.prinovex.addthirdparty.AddThirdPartyActivity;
import com.norlerio.amb.prinovex.prinovex.PrinoVexActivity;
import com.norlerio.amb.prinovex.prinovex.PrinoVexViewModel;
import com.norlerio.amb.validation.remittancedetails.RemittanceDetailsActivity;
import com.google.android.material.textfield.TextInputEditText;

import common.AnalysisReportPresenter;
import app.util2.AppUtils;

import app.prinovex.CurrencyListFragment;


import app.listitem.TransactionAdapterItem;

import fragmentcallbacks.FragmentCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Currency;

import app.remittance.OrderByCurrency;

import altevik.GroupListAdapter;
import altevik.GroupPickerSheet;
import altevik.ReportRefreshCallback;

import runtime.Intrinsics;

import amb.auth.listeners.ScreenCallback;

import app.statements.StatementsAdapter;

import app.objectdetails.adapter.ObjectDetailsAdapter;

import app.addthirdparty.CountriesDialogFragment;
import app.addthirdparty.ThirdPartyGroupsDialogFragment;

import app.ui.adapters.MultiTypeListAdapter;

import transferlist.TransferListContext;

import views.ViewFinder;

/**
 * Shared click listener; {@code type} selects which screen action runs for the
 * captured {@code target} and {@code argument}.
 */
public final class DetailClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It is never read elsewhere here, so one class serves every
     * screen that creates these listeners.
     */
    public final int type;
    /**
     * The object that owns the action, usually an adapter or activity. In types 3 and 7 it holds
     * the data instead and argument holds the owner, so its meaning depends on type.
     */
    public final Object target;
    /**
     * The value tied to the tapped row, such as a detail, a transaction, a group name or a
     * currency. It is cast to a branch-specific type when the tap arrives.
     */
    public final Object argument;

    /**
     * The parameters come in the order target, type, argument, which differs from the field order.
     * Callers such as the remittance adapter pass (this, 0, item).
     */
    public DetailClickListener(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object argument = this.argument;
        Object target = this.target;
        // A type with no matching case falls into default, which expects a MultiTypeAdapter target
        // whose owner is a FragmentCallback wrapping a CurrencyListFragment.
        switch (type) {
            case 0:
                {
                    RemittanceDetailsAdapter adapter = (RemittanceDetailsAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    OrderByCurrency remittanceDetail = (OrderByCurrency) argument;
                    Intrinsics.checkNotNullParameter(remittanceDetail, "$remittanceDetail");
                    // The tapped currency row is stored on the adapter before the owning
                    // activity's view model is submitted, so the adapter already holds it when
                    // submit runs.
                    adapter.expandedDetail = remittanceDetail;
                    ((RemittanceDetailsActivity) adapter.presenter.owner).getViewModel().submit();
                    return;
                }
            case 1:
                {
                    StateBalanceAdapter adapter = (StateBalanceAdapter) target;
                    RemittanceAuditState state = (RemittanceAuditState) argument;
                    // The handler comes from the adapter's getInflater() cast to
                    // RemittanceDetailsHandler. When it is null the tap does nothing; otherwise
                    // the state's color is passed on.
                    RemittanceDetailsHandler handler = (RemittanceDetailsHandler) adapter.getInflater();
                    if (handler != null) {
                        handler.invoke(state.getColor());
                    }
                    return;
                }
            case 2:
                {
                    ChartCurrenciesAdapter adapter = (ChartCurrenciesAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    ChartBalancesByCurrency currency = (ChartBalancesByCurrency) argument;
                    // Toggles the tapped currency with a cap of three. Tapping a selected one
                    // removes it. An unselected one is added only while fewer than three are
                    // selected, so with three selected a fourth tap changes nothing and skips the
                    // refresh. Membership uses equals on ChartBalancesByCurrency.
                    ArrayList selectedCurrencies = adapter.selectedCurrencies;
                    if (selectedCurrencies.contains(currency)) {
                        selectedCurrencies.remove(currency);
                        adapter.notifyDataSetChanged();
                    } else if (selectedCurrencies.size() < 3) {
                        selectedCurrencies.add(currency);
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            case 3:
                {
                    Audit audit = (Audit) target;
                    Intrinsics.checkNotNullParameter(audit, "$audit");
                    ObjectDetailsAdapter adapter = (ObjectDetailsAdapter) argument;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // Only an audit whose status is exactly "Error" opens the error screen. Any
                    // other status, null included, opens the audit details for the presenter's
                    // supervisor object.
                    boolean isError = Intrinsics.areEqual(audit.getStatus(), "Error");
                    Context context = adapter.activity;
                    if (!isError) {
                        ObjectSupervisor supervisorObject = (ObjectSupervisor) adapter.presenter.primary;
                        Intrinsics.checkNotNullExpressionValue(supervisorObject, "objectDetailsPresenter.supervisorObject");
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent intent = new Intent(context, ObjectAuditDetailsActivity.class);
                        intent.putExtra("extra_supervisor_object", supervisorObject);
                        context.startActivity(intent);
                    } else {
                        // The error screen receives the audit's color and message as extras. The
                        // color must be non-null, or the parameter check throws before the intent
                        // is built.
                        String color = audit.getColor();
                        String errorMessage = audit.getErrorMessage();
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(color, "errorColor");
                        Intent intent = new Intent(context, ObjectAuditErrorActivity.class);
                        intent.putExtra("extra_error_color", color);
                        intent.putExtra("extra_error_message", errorMessage);
                        context.startActivity(intent);
                    }
                    return;
                }
            case 4:
                {
                    ObjectDetailsAdapter adapter = (ObjectDetailsAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    FileChangeEvent fileChangeEvent = (FileChangeEvent) argument;
                    ObjectDetailsActivity activity = (ObjectDetailsActivity) adapter.presenter.secondary;
                    try {
                        // Files go into a fixed subdirectory of the app's private files directory.
                        // It is created on first use, and if mkdir fails nothing is written or
                        // opened.
                        File directory = new File(activity.getFilesDir(), "NetCash");
                        if (directory.exists() || directory.mkdir()) {
                            File file = new File(directory, fileChangeEvent.fileName);
                            String directoryPath = directory.getCanonicalPath() + File.separator;
                            // Writing goes ahead only when the file's canonical path lies under
                            // the directory's canonical path. A name that resolves elsewhere, for
                            // example through "..", writes nothing. An existing file is deleted
                            // first, and if deletion or creation fails the branch stops silently.
                            if (file.getCanonicalPath().startsWith(directoryPath)
                                    && (!file.exists() || file.delete()) && file.createNewFile()) {
                                // The event value is Base64 text; flag 0 is Base64.DEFAULT.
                                // Malformed input makes decode throw IllegalArgumentException,
                                // which the IOException handler below does not catch.
                                byte[] decoded = Base64.decode(fileChangeEvent.value, 0);
                                // try-with-resources closes the stream before openPdf runs, so the
                                // viewer sees the whole written file.
                                try (FileOutputStream stream = new FileOutputStream(file)) {
                                    stream.write(decoded);
                                }
                                activity.openPdf(file);
                            }
                        }
                    } catch (IOException ex) {
                        // An I/O failure is reported through AppUtils and no PDF is opened.
                        AppUtils.recordException(ex);
                    }
                    return;
                }
            case 5:
                {
                    StatementsAdapter adapter = (StatementsAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Transaction transaction = (Transaction) argument;
                    TreasuryActionLambda listener = adapter.scope;
                    // The treasury callback is optional; with none set the tap is ignored.
                    // Otherwise it receives the transaction's balance id and position.
                    if (listener != null) {
                        String balanceId = transaction.getBalanceId();
                        Intrinsics.checkNotNullExpressionValue(balanceId, "transaction.balanceId");
                        listener.invoke(balanceId, transaction.getTransactionPosition());
                    }
                    return;
                }
            case 6:
                {
                    GroupListAdapter adapter = (GroupListAdapter) target;
                    String selected = (String) adapter.selected;
                    String group = (String) argument;
                    // Tapping the group that is already selected does nothing and leaves the sheet
                    // open. A different group dismisses the sheet, stores the group on the
                    // presenter, shows it in the activity's label and reloads.
                    if (!group.equals(selected)) {
                        ((GroupPickerSheet) adapter.sheet).dismissInternal(false, false);
                        AnalysisReportPresenter presenter = ((ReportRefreshCallback) adapter.callback).activity.presenter;
                        presenter.selectedGroup = group;
                        ((AnalysisReportActivity) presenter.activity).binding.selectedGroupView.setText(group);
                        // reload is called only after selectedGroup and the label are updated, so
                        // the reload runs with the new group already stored.
                        presenter.reload();
                    }
                    return;
                }
            case 7:
                {
                    Context context = (NegativeReceiptDetailsActivity) argument;
                    Intrinsics.checkNotNullParameter(context, "this$0");
                    Long receiptId = (Long) target;
                    // With no receipt id the tap is ignored. Otherwise the boxed id is unboxed and
                    // sent as the long extra "receipt_id".
                    if (receiptId != null) {
                        long longValue = receiptId;
                        Intent intent = new Intent(context, NegativeReceiptOrdersActivity.class);
                        intent.putExtra("receipt_id", longValue);
                        context.startActivity(intent);
                    }
                    return;
                }
            case 8:
                {
                    AuthenticationActivity activity = (AuthenticationActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    TransactionDetailsBinding binding = (TransactionDetailsBinding) argument;
                    Intrinsics.checkNotNullParameter(binding, "$this_apply");
                    AuthenticationViewModel model = activity.authenticationViewModel;
                    // An uninitialized view model throws through the Kotlin uninitialized-property
                    // helper. The throw null after it is never reached and only ends the branch
                    // for the compiler.
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                        throw null;
                    }
                    ((MutableLiveData) model.authState.getValue()).setValue(2);
                    ViewFinder.showKeyboard(activity, (EditText) binding.inputField);
                    return;
                }
            case 9:
                {
                    app.treasury.forecast2.StatementsAdapter adapter = (app.treasury.forecast2.StatementsAdapter) target;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    TransactionAdapterItem item = (TransactionAdapterItem) argument;
                    TreasuryActionLambda listener = adapter.loader;
                    // With no loader set the tap is ignored. Otherwise it receives the row's
                    // balance and transaction positions from the adapter item.
                    if (listener != null) {
                        listener.invoke(item.balancePosition, item.transactionPosition);
                    }
                    return;
                }
            case 10:
                {
                    // Reaches the dialog fragment through the adapter's owner callback. The
                    // keyboard is hidden before the chosen country string is posted to the host
                    // activity's view model and the dialog is dismissed.
                    CountriesDialogFragment fragment = (CountriesDialogFragment) ((ScreenCallback) ((MultiTypeAdapter) target).owner).target;
                    ViewFinder.hideKeyboard(fragment.requireActivity(), fragment.binding.searchInput);
                    ((AddThirdPartyActivity) fragment.host).viewModel.successLiveData.setValue((String) argument);
                    fragment.dismissInternal(false, false);
                    return;
                }
            case 11:
                {
                    ThirdPartyGroupsDialogFragment fragment = (ThirdPartyGroupsDialogFragment) ((ScreenCallback) ((MultiTypeAdapter) target).owner).target;
                    ViewFinder.hideKeyboard(fragment.requireActivity(), fragment.binding.searchInput);
                    ((AddThirdPartyActivity) fragment.listener).viewModel.errorLiveData.setValue((ThirdPartyGroup) argument);
                    fragment.dismissInternal(false, false);
                    return;
                }
            case 12:
                {
                    MultiTypeListAdapter adapter = (MultiTypeListAdapter) target;
                    PrinoVexAccount account = (PrinoVexAccount) argument;
                    // An account is forwarded to the adapter's context only when both its number
                    // and its number type are non-null; otherwise the tap does nothing.
                    if (account.getAccountNumber() != null && account.getAccountNumberType() != null) {
                        ((TransferListContext) adapter.getContext()).onAccountSelected(account);
                    }
                    return;
                }
            default:
                {
                    CurrencyListFragment fragment = (CurrencyListFragment) ((FragmentCallback) ((MultiTypeAdapter) target).owner).target;
                    ViewFinder.hideKeyboard(fragment.requireActivity(), fragment.binding.searchInput);
                    // The chosen Currency is set on the host activity view model's currencyState
                    // after the keyboard is hidden, and then the fragment dismisses itself.
                    PrinoVexViewModel model = ((PrinoVexActivity) fragment.listener).viewModel;
                    Currency currency = (Currency) argument;
                    model.currencyState.setValue(currency);
                    fragment.dismissInternal(false, false);
                    return;
                }
        }
    }
}
