/*
 * Handles row clicks for several list adapters through one listener type, whose kind, fixed at
 * construction, decides what the adapter and item fields hold and what a click does. Kinds 0, 1, 5
 * and 6 move the single selection of a ChartPeriodsAdapter and redraw the old and new rows. Kinds
 * 2 to 4 mark an alert read once through the adapter's host, redraw its row and then open a detail
 * screen. Kind 7 moves an EndpointAdapter's selection, and any other kind toggles a remittance
 * group row. The casts only succeed when the constructor arguments match the kind, so each caller
 * must pass them in the order its case reads them.
 */
package app.accounts.charts;

import alerts.model.NegativeReceiptData;

import app.accounts.query.ChartPeriod;
import app.alerts.ui.AlertsAdapter;
import app.login.EndpointAdapter;
import app.login.EndpointItem;
import app.navigation.BalanceNavigator;
import app.navigation.TransactionNavigator;
import app.remittances.adapters.RemittanceGroupAdapter;
import app.ui.toggle.Toggleable;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.norlerio.amb.accounts.data.GroupType;
import com.norlerio.amb.accounts.transactions.StatementsActivity;
import com.norlerio.amb.accounts.transactionsdetails.TransactionsDetailsActivity;
import com.norlerio.amb.alerts.negativereceipts.NegativeReceiptDetailsActivity;
import com.norlerio.amb.database.entities.alerts.BalanceAlert;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.TransactionAlert;
import com.norlerio.amb.treasury.forecast_statements.ForecastDate;
import com.norlerio.amb.treasury.forecast_statements.ForecastType;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value not matched by cases 0 to 7 falls to the remittance
     * group toggle.
     */
    public final int kind;
    public final Object adapter;
    public final Object item;
    /**
     * Adapter position captured when the row was bound; this is the row redrawn after the click.
     */
    public final int position;

    public AdapterClickListener(Object adapter, Object item, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Row redrawn for the old endpoint in kind 7; it stays 0 when no row carries the old id.
        int previousIndex = 0;
        int position = this.position;
        Object item = this.item;
        Object adapter = this.adapter;
        switch (this.kind) {
            case 0:
                // Here the roles are reversed: ChartPeriodsAdapter passes the clicked period as
                // adapter and itself as item.
                ChartPeriod chartPeriod = (ChartPeriod) adapter;
                ChartPeriodsAdapter chartPeriodsAdapter = (ChartPeriodsAdapter) item;
                Intrinsics.checkNotNullParameter(chartPeriodsAdapter, "this$0");
                ChartPeriod selectedPeriod = (ChartPeriod) chartPeriodsAdapter.selectedItem;
                // Periods are compared by identity, and a click on the already selected row does
                // nothing.
                if (chartPeriod != selectedPeriod) {
                    // Example: the selection sits at index 0 and the row at position 2 is clicked,
                    // so previousPeriod is 0, selectedItem becomes the clicked period, and rows 0
                    // and 2 are redrawn to move the marker.
                    int previousPeriod = ArraysKt.indexOf((ChartPeriod[]) chartPeriodsAdapter.items, selectedPeriod);
                    chartPeriodsAdapter.selectedItem = chartPeriod;
                    chartPeriodsAdapter.notifyItemChanged(previousPeriod);
                    chartPeriodsAdapter.notifyItemChanged(position);
                    return;
                }
                return;
            case 1:
                ChartPeriodsAdapter groupAdapter = (ChartPeriodsAdapter) adapter;
                Intrinsics.checkNotNullParameter(groupAdapter, "this$0");
                GroupType groupType = (GroupType) item;
                Intrinsics.checkNotNullParameter(groupType, "$groupType");
                // Compared with equals, so a distinct but equal group type counts as already
                // selected.
                if (!Intrinsics.areEqual((GroupType) groupAdapter.selectedItem, groupType)) {
                    // The old index has to be found before selectedItem is overwritten, or the
                    // search would find the new item instead.
                    int previousGroup = ((List) groupAdapter.items).indexOf((GroupType) groupAdapter.selectedItem);
                    groupAdapter.selectedItem = groupType;
                    groupAdapter.notifyItemChanged(position);
                    groupAdapter.notifyItemChanged(previousGroup);
                    return;
                }
                return;
            case 2:
                TransactionAlert transactionAlert = (TransactionAlert) adapter;
                AlertsAdapter alertsAdapter = (AlertsAdapter) item;
                Intrinsics.checkNotNullParameter(alertsAdapter, "this$0");
                // The read flag is set and reported only on the first click; a click on an already
                // read alert still navigates.
                if (!transactionAlert.getIsRead()) {
                    transactionAlert.setIsRead(true);
                    // The adapter's host is told about the newly read alert before the row is
                    // redrawn with its new state.
                    alertsAdapter.host.markTransactionAlertRead(transactionAlert);
                    alertsAdapter.notifyItemChanged(position);
                }
                String balanceId = transactionAlert.getBalanceId();
                // A null balance id throws here before navigation; the transaction id is passed on
                // without a check.
                Intrinsics.checkNotNullExpressionValue(balanceId, "transactionAlert.balanceId");
                String transactionId = transactionAlert.getTransactionId();
                TransactionNavigator.openTransactionDetails(alertsAdapter.activity, balanceId, 0, transactionId, 4);
                return;
            case 3:
                NegativeReceiptData negativeReceiptData = (NegativeReceiptData) adapter;
                AlertsAdapter receiptAlertsAdapter = (AlertsAdapter) item;
                Intrinsics.checkNotNullParameter(receiptAlertsAdapter, "this$0");
                NegativeReceipt negativeReceipt = negativeReceiptData.negativeReceipt;
                if (!negativeReceipt.getIsRead()) {
                    negativeReceipt.setIsRead(true);
                    receiptAlertsAdapter.host.markNegativeReceiptRead(negativeReceipt);
                    receiptAlertsAdapter.notifyItemChanged(position);
                }
                Long id = negativeReceipt.getId();
                // A receipt without an id throws here, after it has already been marked read.
                Intrinsics.checkNotNullExpressionValue(id, "receiptData.negativeReceipt.id");
                long longValue = id.longValue();
                Context context = receiptAlertsAdapter.activity;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent(context, (Class<?>) NegativeReceiptDetailsActivity.class);
                // The details activity gets the receipt id as a long extra under the key
                // receipt_id.
                intent.putExtra("receipt_id", longValue);
                context.startActivity(intent);
                return;
            case 4:
                BalanceAlert balanceAlert = (BalanceAlert) adapter;
                AlertsAdapter balanceAlertsAdapter = (AlertsAdapter) item;
                Intrinsics.checkNotNullParameter(balanceAlertsAdapter, "this$0");
                if (!balanceAlert.getIsRead()) {
                    balanceAlert.setIsRead(true);
                    balanceAlertsAdapter.host.markBalanceAlertRead(balanceAlert);
                    balanceAlertsAdapter.notifyItemChanged(position);
                }
                // Statements open for the alert's account id, which must be non-null, together
                // with its balance id.
                String accountId = balanceAlert.getAccountId();
                Intrinsics.checkNotNullExpressionValue(accountId, "balanceAlert.accountId");
                String statementBalanceId = balanceAlert.getBalanceId();
                BalanceNavigator.openStatements(balanceAlertsAdapter.activity, accountId, statementBalanceId);
                return;
            case 5:
                ChartPeriodsAdapter dateAdapter = (ChartPeriodsAdapter) adapter;
                Intrinsics.checkNotNullParameter(dateAdapter, "this$0");
                ForecastDate forecastDate = (ForecastDate) item;
                Intrinsics.checkNotNullParameter(forecastDate, "$forecastDate");
                // Same selection move as kind 1, applied to forecast dates.
                if (!Intrinsics.areEqual((ForecastDate) dateAdapter.selectedItem, forecastDate)) {
                    int previousDate = ((List) dateAdapter.items).indexOf((ForecastDate) dateAdapter.selectedItem);
                    dateAdapter.selectedItem = forecastDate;
                    dateAdapter.notifyItemChanged(position);
                    dateAdapter.notifyItemChanged(previousDate);
                    return;
                }
                return;
            case 6:
                ChartPeriodsAdapter typeAdapter = (ChartPeriodsAdapter) adapter;
                Intrinsics.checkNotNullParameter(typeAdapter, "this$0");
                ForecastType forecastType = (ForecastType) item;
                Intrinsics.checkNotNullParameter(forecastType, "$forecastType");
                // Same selection move again, applied to forecast types.
                if (!Intrinsics.areEqual((ForecastType) typeAdapter.selectedItem, forecastType)) {
                    int previousType = ((List) typeAdapter.items).indexOf((ForecastType) typeAdapter.selectedItem);
                    typeAdapter.selectedItem = forecastType;
                    typeAdapter.notifyItemChanged(position);
                    typeAdapter.notifyItemChanged(previousType);
                    return;
                }
                return;
            case 7:
                EndpointAdapter endpointAdapter = (EndpointAdapter) adapter;
                // selectedPosition holds an endpoint id, not a row position, so the old row has to be
                // searched for below.
                int selectedId = endpointAdapter.selectedPosition;
                int clickedId = ((EndpointItem) item).id;
                if (selectedId != clickedId) {
                    // The new id is stored first; the search below compares against the saved
                    // selectedId, not this new value.
                    endpointAdapter.selectedPosition = clickedId;
                    // Find the row of the previously selected endpoint
                    int index = 0;
                    // Linear scan: with three rows and the old id at index 1, previousIndex
                    // becomes 1, and row 1 and the clicked position are redrawn.
                    while (true) {
                        ArrayList endpoints = endpointAdapter.listItems;
                        if (index >= endpoints.size()) {
                            break;
                        }
                        if (((EndpointItem) endpoints.get(index)).id == selectedId) {
                            previousIndex = index;
                            break;
                        }
                        index++;
                    }
                    endpointAdapter.notifyItemChanged(previousIndex);
                    endpointAdapter.notifyItemChanged(position);
                    return;
                }
                return;
            default:
                RemittanceGroupAdapter remittanceGroupAdapter = (RemittanceGroupAdapter) adapter;
                // getClass() throws a NullPointerException if the adapter is null, before the item
                // is touched.
                remittanceGroupAdapter.getClass();
                ((Toggleable) item).collapsed ^= true;
                // Each item's collapsed flag is independent, so only the clicked row is refreshed.
                remittanceGroupAdapter.notifyItemChanged(position);
                return;
        }
    }
}
