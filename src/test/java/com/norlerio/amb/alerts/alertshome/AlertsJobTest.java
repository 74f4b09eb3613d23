/*
 * Checks the alerts list against the seeded server with the session JobTestSupport stores. The
 * adapter holds two days of four items each: a date header, a balance alert, a transaction alert
 * and a negative receipt. Reading a negative receipt marks it read in the local greenDAO table,
 * lowers the unread count and starts its details screen with the receipt's database id. From those
 * details, tapping the orders count starts the orders screen with the same id.
 */
package com.norlerio.amb.alerts.alertshome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import alerts.model.BalanceAlertData;
import alerts.model.HeaderDate;
import alerts.model.NegativeReceiptData;
import alerts.model.TransactionAlertData;
import app.alerts.ui.NegativeReceiptQueries;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.alerts.negativereceiptorders.NegativeReceiptOrdersActivity;
import com.norlerio.amb.alerts.negativereceipts.NegativeReceiptDetailsActivity;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;

/**
 * A tall screen so all eight rows are laid out and have view holders and visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class AlertsJobTest extends JobTestSupport {

    @Test
    public void serverAlertsAreListedByDayAndReadingOneMarksItRead() {
        AlertsActivity alerts = start(AlertsActivity.class);
        waitFor(() -> alerts.alertsAdapter.getItemCount() == 8);

        List<?> items = alerts.alertsAdapter.items;
        List<Class<?>> day = List.of(HeaderDate.class, BalanceAlertData.class, TransactionAlertData.class, NegativeReceiptData.class);
        for (int i = 0; i < 8; i++) {
            // i % 4 repeats the day pattern: for example i = 5 gives 1, so item 5 must be a
            // BalanceAlertData.
            assertEquals(day.get(i % 4), items.get(i).getClass());
        }
        List<String> shown = texts(alerts.binding.alertsList);
        // The shown texts are the failure message, so a mismatch prints everything that was on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(List.of(
                "16/12/2026", "Durand UK Ltd", "Current account GB29 NWBK 6016 1331 9268 19 GBP", "-750.00 GBP", "9,120.00 GBP", "Below 9,500.00 GBP",
                "-12,300.00 EUR", "Above 10,000.00 EUR or below -10,000.00 EUR", "VIR FOURNISSEURS 12-2026", "4,425.40 EUR", "2 of 14 orders",
                "15/12/2026", "137,219.50 EUR", "Above 130,000.00 EUR", "18,450.00 EUR", "PRLV CLIENTS 12-2026", "35.00")));
        // Six of the eight items are alerts, and all of them start unread.
        assertEquals("6", alerts.binding.unreadCountText.getText().toString());

        RecyclerView list = alerts.binding.alertsList;
        // Position 3 is the first day's negative receipt.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Marking as read happens asynchronously, so the wait is on the table rather than on the
        // screen.
        waitFor(() -> NegativeReceiptQueries.negativeReceiptDao.loadAll().stream().anyMatch(r -> r.getIsRead()));

        assertEquals("5", alerts.binding.unreadCountText.getText().toString());
        // items is the adapter's list captured before the click, so index 3 is the receipt that
        // was tapped.
        NegativeReceipt read = ((NegativeReceiptData) items.get(3)).negativeReceipt;
        assertEquals("AR-5012", read.getReceiptId());
        Intent details = started(alerts, NegativeReceiptDetailsActivity.class);
        // The id is cast to long so assertEquals compares two longs; -1 is returned if the extra
        // is missing.
        assertEquals((long) read.getId(), details.getLongExtra("receipt_id", -1));
    }

    @Test
    public void aNegativeReceiptsOrdersOpenFromItsDetails() {
        AlertsActivity alerts = start(AlertsActivity.class);
        waitFor(() -> alerts.alertsAdapter.getItemCount() == 8);
        tap(alerts.binding.alertsList, "VIR FOURNISSEURS 12-2026");
        NegativeReceiptDetailsActivity receipt = open(alerts, NegativeReceiptDetailsActivity.class);
        waitFor(() -> texts(receipt.binding.root).contains("VIR FOURNISSEURS 12-2026"));

        // tap() matches the whole text, so this taps the view reading exactly "2".
        tap(receipt.binding.root, "2");
        Intent orders = started(receipt, NegativeReceiptOrdersActivity.class);
        // The two defaults differ, so the check fails if the extra is missing from both intents.
        assertEquals(receipt.getIntent().getLongExtra("receipt_id", -1), orders.getLongExtra("receipt_id", -2));
    }
}
