/*
 * Builds remittance views from rows in the shared DAO session. RemittanceViewMapper turns a
 * remittance and its stored orders into a date-grouped detail list with totals and audit states.
 * RemittanceOrdersTask loads one remittance's orders, sorted by amount or by beneficiary. setUp
 * empties both tables and fixes the locale and time zone, so amounts and days are formatted the
 * same on every machine; tearDown restores both.
 */
package app.remittance.tasks;

import static org.junit.Assert.assertEquals;

import amounts.AmountSummary;

import app.api.ApiConfig;
import app.remittance.CommonRemittanceData;
import app.remittance.OrderByCurrency;
import app.remittance.OrderByDate;

import com.google.gson.Gson;
import com.norlerio.amb.database.entities.accounts.DaoSession;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.database.entities.validation.Remittance;

import container.AppContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import results.OrdersWithSummary;

import retrofit2.Retrofit;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class RemittanceGroupingTest {

    /**
     * Two timestamps in seconds, exactly one day apart.
     */
    private static final long DAY1 = 1700000000L;
    private static final long DAY2 = DAY1 + 86400L;

    private final Gson gson = new Gson();
    private DaoSession session;
    private ForecastUtils owner;
    private Locale locale;
    private TimeZone timeZone;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        timeZone = TimeZone.getDefault();
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        session = AppContainer.getInstance().daoSession;
        session.getOrderDao().deleteAll();
        session.getRemittanceDao().deleteAll();
        // Gives ApiConfig a Retrofit instance pointing at localhost before ForecastUtils is
        // created.
        ApiConfig.retrofit = new Retrofit.Builder().baseUrl("http://localhost/").build();
        owner = new ForecastUtils(0);
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TimeZone.setDefault(timeZone);
    }

    /**
     * Parses an order and stores it, returning the entity so that a test can change it and update
     * it.
     */
    private Order order(String json) {
        Order order = gson.fromJson(json, Order.class);
        session.getOrderDao().insert(order);
        return order;
    }

    @Test
    public void detailsListEachDateThenItsCurrenciesWithDeletedOrdersTakenOff() {
        Remittance remittance = gson.fromJson("{\"id_remittance\":\"R1\",\"can_display_detail\":true,"
                + "\"can_delete_transfert\":true,\"order_detail\":["
                + "{\"date\":" + DAY2 + ",\"detail\":[{\"amount\":\"100\",\"currency\":\"USD\",\"ordernum\":2}]},"
                + "{\"date\":" + DAY1 + ",\"detail\":[{\"amount\":\"250.5\",\"currency\":\"EUR\",\"ordernum\":3},"
                + "{\"amount\":\"40\",\"currency\":\"USD\",\"ordernum\":1}]}],"
                + "\"audit\":{\"audit_in_progress\":false,\"values\":["
                + "{\"status\":\"Error\",\"number\":1,\"color\":\"#FF0000\",\"order\":2},"
                + "{\"status\":\"Valid\",\"number\":4,\"color\":\"#00FF00\",\"order\":1}]}}", Remittance.class);
        session.getRemittanceDao().insert(remittance);
        // DAY1 holds two stored orders, one of them flagged deleted and updated in the DAO before
        // the mapper runs.
        Order deleted = order("{\"id_remittance\":\"R1\",\"amount\":50.5,\"currency\":\"EUR\",\"date\":" + DAY1 + "}");
        deleted.setIsDeleted(true);
        session.getOrderDao().update(deleted);
        order("{\"id_remittance\":\"R1\",\"amount\":200,\"currency\":\"EUR\",\"date\":" + DAY1 + "}");

        CommonRemittanceData data = (CommonRemittanceData) new RemittanceViewMapper(owner, 1).invoke(remittance);

        // With the deleted 50.5 taken off, the 250.5 EUR detail gives 200.00 EUR, and USD adds 40
        // + 100 = 140.00 across both days.
        assertEquals("200.00 EUR | 140.00 USD", data.totalAmount);
        List<?> items = data.remittanceDetails;
        // Days come in ascending order although the JSON lists the later one first, each day
        // followed by its currencies: DAY1, EUR, USD, DAY2, USD.
        assertEquals(5, items.size());
        OrderByDate firstDay = (OrderByDate) items.get(0);
        assertEquals(DAY1, firstDay.date);
        // DAY1 has one live order, its other order being deleted, and its count is 1; DAY2 has no
        // stored order and its count is 0.
        assertEquals(1, firstDay.count);
        assertEquals(4, firstDay.rank);
        OrderByCurrency euros = (OrderByCurrency) items.get(1);
        assertEquals("EUR", euros.currency);
        assertEquals(200.0, euros.amount, 0.001);
        // ordersCount matches the EUR detail's ordernum of 3, while detailsCount is 1.
        assertEquals(3, euros.ordersCount);
        assertEquals(1, euros.detailsCount);
        assertEquals("USD", ((OrderByCurrency) items.get(2)).currency);
        assertEquals(40.0, ((OrderByCurrency) items.get(2)).amount, 0.001);
        OrderByDate secondDay = (OrderByDate) items.get(3);
        assertEquals(DAY2, secondDay.date);
        assertEquals(0, secondDay.count);
        assertEquals(2, secondDay.rank);
        assertEquals(100.0, ((OrderByCurrency) items.get(4)).amount, 0.001);
        // Audit states are reordered by their order field, so Valid (1) comes before Error (2)
        // although the JSON lists Error first.
        assertEquals("Valid", data.audit.getRemittanceAuditStates().get(0).getStatus());
        assertEquals("Error", data.audit.getRemittanceAuditStates().get(1).getStatus());
    }

    @Test
    public void ordersAreSortedByAmountOrByBeneficiaryAndTotalledInTheFirstOrdersCurrency() {
        // The Zeta order carries three details: two due on DAY1 with amounts 1 and 4, and one due
        // on DAY2 with amount 9.
        order("{\"id_remittance\":\"R2\",\"beneficiary\":\"Zeta\",\"amount\":60,\"currency\":\"EUR\",\"date\":" + DAY1
                + ",\"order_detail\":[{\"reference\":\"late\",\"amount\":\"9\",\"currency\":\"EUR\",\"date_echeance\":" + DAY2 + "},"
                + "{\"reference\":\"small\",\"amount\":\"1\",\"currency\":\"EUR\",\"date_echeance\":" + DAY1 + "},"
                + "{\"reference\":\"big\",\"amount\":\"4\",\"currency\":\"EUR\",\"date_echeance\":" + DAY1 + "}]}");
        order("{\"id_remittance\":\"R2\",\"beneficiary\":\"Alpha\",\"amount\":30,\"currency\":\"EUR\",\"date\":" + DAY1 + "}");
        order("{\"id_remittance\":\"R2\",\"beneficiary\":\"Alpha\",\"amount\":50,\"currency\":\"EUR\",\"date\":" + DAY1 + "}");
        // This order belongs to another remittance and must neither be listed nor counted in the
        // total.
        order("{\"id_remittance\":\"OTHER\",\"beneficiary\":\"Alpha\",\"amount\":1000,\"currency\":\"EUR\",\"date\":" + DAY1 + "}");

        // Mode 0 returns the plain list sorted by amount, highest first: 60, 50, 30, without the
        // 1000 order.
        List<Order> byAmount = (List<Order>) new RemittanceOrdersTask(0, owner, "R2").call();
        assertEquals(3, byAmount.size());
        assertEquals(60.0, byAmount.get(0).getAmount(), 0.001);
        assertEquals(50.0, byAmount.get(1).getAmount(), 0.001);
        assertEquals(30.0, byAmount.get(2).getAmount(), 0.001);
        assertEquals("60.00 EUR", byAmount.get(0).getDisplayAmount());
        // Details are sorted by due date and then by amount, highest first, within a day, so big
        // (4) and small (1) from DAY1 come before late (9) from DAY2, even though late is the
        // largest.
        assertEquals("big", byAmount.get(0).getOrderDetails().get(0).getReference());
        assertEquals("small", byAmount.get(0).getOrderDetails().get(1).getReference());
        assertEquals("late", byAmount.get(0).getOrderDetails().get(2).getReference());

        // Mode 1 orders by beneficiary name, highest amount first within each, and returns the
        // orders together with a summary.
        OrdersWithSummary byBeneficiary = (OrdersWithSummary) new RemittanceOrdersTask(1, owner, "R2").call();
        List<Order> orders = byBeneficiary.orders;
        assertEquals(50.0, orders.get(0).getAmount(), 0.001);
        assertEquals(30.0, orders.get(1).getAmount(), 0.001);
        assertEquals("Zeta", orders.get(2).getBeneficiary());
        AmountSummary total = byBeneficiary.summary;
        // The total is 60 + 30 + 50 = 140, expressed in EUR, the currency of the first order.
        assertEquals("EUR", total.currency);
        assertEquals(140.0, total.amount, 0.001);
    }
}
