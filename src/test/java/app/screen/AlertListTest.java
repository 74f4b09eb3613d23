/*
 * Builds the alert list through ScreenHandler.buildAlertList from the shared DAO session. Stored
 * negative receipts and transaction alerts are filtered by an AlertsFilters and returned newest
 * day first, each day under one HeaderDate. setUp clears the alert, transaction and account tables
 * and forces the US locale, so amounts format with comma grouping and a dot; tearDown restores the
 * locale.
 */
package app.screen;

import static org.junit.Assert.assertEquals;

import alerts.model.AlertsFilters;
import alerts.model.HeaderDate;
import alerts.model.NegativeReceiptData;
import alerts.model.PageResult;
import alerts.model.TransactionAlertData;

import com.google.gson.Gson;
import com.norlerio.amb.database.entities.accounts.Account;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.accounts.Transaction;
import com.norlerio.amb.database.entities.alerts.NegativeReceipt;
import com.norlerio.amb.database.entities.alerts.TransactionAlert;

import container.AppContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AlertListTest {

    private static final long DAY1 = 1700000000L;
    private static final long DAY2 = DAY1 + 86400L;

    private final Gson gson = new Gson();
    private DaoSession session;
    private Locale locale;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        session = AppContainer.getInstance().daoSession;
        session.getNegativeReceiptDao().deleteAll();
        session.getTransactionAlertDao().deleteAll();
        session.getBalanceAlertDao().deleteAll();
        session.getTransactionDao().deleteAll();
        session.getAccountDao().deleteAll();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * The id joins type, date and total, so every receipt this test inserts gets a distinct key;
     * orders is spliced into the ordre_detail array as raw JSON.
     */
    private void receipt(String type, long date, boolean read, String total, String orders) {
        NegativeReceipt receipt = gson.fromJson("{\"id_accuse\":\"" + type + date + total + "\",\"type_accuse\":\"" + type
                + "\",\"date_reception\":" + date + ",\"montant_total\":\"" + total + "\",\"ordre_detail\":[" + orders + "]}",
                NegativeReceipt.class);
        receipt.setIsRead(read);
        session.getNegativeReceiptDao().insert(receipt);
    }

    @Test
    public void alertsAreFilteredAndListedUnderOneHeaderPerDayNewestFirst() {
        // The transaction alert takes its currency from account A1 and its amount from transaction
        // T1, which is why it shows as -1,500.00 USD.
        session.getAccountDao().insert(gson.fromJson(
                "{\"account_id\":\"A1\",\"currency\":\"USD\",\"society_name\":\"Acme\"}", Account.class));
        session.getTransactionDao().insert(gson.fromJson(
                "{\"transaction_id\":\"T1\",\"account_id\":\"A1\",\"amount\":\"-1500\"}", Transaction.class));
        session.getTransactionAlertDao().insert(gson.fromJson("{\"alert_id\":\"TA1\",\"transaction_id\":\"T1\","
                + "\"account_id\":\"A1\",\"date\":" + DAY1 + ",\"too_upper_threshold\":\"1000\",\"too_lower_threshold\":\"-1000\"}",
                TransactionAlert.class));
        // ARA receipts show the sum of their order lines when the lines share one currency (10.5 +
        // 4.5 = 15.00 EUR, not the stated total of 12), and an empty amount when currencies are
        // mixed.
        receipt("ARA", DAY1, false, "12", "{\"amount\":\"10.5\",\"currency\":\"EUR\"},{\"amount\":\"4.5\",\"currency\":\"EUR\"}");
        receipt("ARA", DAY2, false, "12", "{\"amount\":\"10\",\"currency\":\"EUR\"},{\"amount\":\"5\",\"currency\":\"USD\"}");
        // PSR receipts show montant_total formatted, and a non-number such as "-" unchanged.
        receipt("PSR", DAY2, false, "2500", "");
        receipt("PSR", DAY1, true, "-", "");

        // With filter 31 the read PSR receipt is not among the six items: DAY2 with two receipts,
        // then DAY1 with the transaction alert and the ARA receipt.
        List<?> items = ScreenHandler.buildAlertList(new AlertsFilters(31)).items;

        assertEquals(6, items.size());
        assertEquals(DAY2, ((HeaderDate) items.get(0)).date);
        assertEquals("", ((NegativeReceiptData) items.get(1)).amount);
        assertEquals("2,500.00", ((NegativeReceiptData) items.get(2)).amount);
        assertEquals(DAY1, ((HeaderDate) items.get(3)).date);
        TransactionAlertData transaction = (TransactionAlertData) items.get(4);
        assertEquals("-1,500.00 USD", transaction.transactionAlert.getTransactionAmount());
        assertEquals("1,000.00 USD", transaction.transactionAlert.getDisplayTransactionUpperThreshold());
        assertEquals("15.00 EUR", ((NegativeReceiptData) items.get(5)).amount);

        // This filter keeps only the PSR receipts, the read one included, with one header for each
        // day.
        PageResult psrOnly = ScreenHandler.buildAlertList(new AlertsFilters(false, false, true, false, true, true));
        assertEquals(4, psrOnly.items.size());
        assertEquals("-", ((NegativeReceiptData) psrOnly.items.get(3)).amount);
        assertEquals(4, psrOnly.offset);
        assertEquals(5, psrOnly.limit);
        // With the last two flags false, no alert is returned even though the first four are true.
        assertEquals(0, ScreenHandler.buildAlertList(new AlertsFilters(true, true, true, true, false, false)).items.size());
    }
}
