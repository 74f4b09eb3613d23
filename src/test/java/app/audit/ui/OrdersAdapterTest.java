/*
 * Binds orders built from JSON through OrdersAdapter and checks how each order's audit object
 * shapes its row. An audit in progress and an error show string resources, while other audits show
 * their own value and colour, and only some rows take clicks. A click on a status opens an
 * activity with the list of audit pages and the clicked page's position. The second test shows
 * that orders without an audit get no page, which shifts those positions.
 */
package app.audit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import app.result.ColoredError;
import app.result.StatusRecord;

import com.google.gson.Gson;
import com.norlerio.amb.database.entities.validation.Order;
import com.norlerio.amb.validation.orders.OrdersActivity;

import layout.ItemBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrdersAdapterTest {

    /**
     * Builds the JSON by concatenation, so audit goes in raw, either as an object literal or as
     * the word null.
     */
    private static Order order(String beneficiary, String audit) {
        return new Gson().fromJson("{\"beneficiary\":\"" + beneficiary + "\",\"audit\":" + audit + "}", Order.class);
    }

    @Test
    public void auditStateSetsTheStatusTextColourAndWhetherItsDetailsOpen() {
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class).get();
        List<Order> orders = Arrays.asList(
                order("A", "{\"audit_in_progress\":true}"),
                order("B", "{\"audit_in_progress\":false,\"value\":\"Error\",\"color\":\"#FF0000\",\"error_message\":\"Bad IBAN\"}"),
                order("C", "{\"audit_in_progress\":false,\"value\":\"Pending\",\"color\":\"#FFA500\"}"),
                order("D", "{\"audit_in_progress\":false,\"value\":\"Valid\",\"color\":\"#00AA00\"}"));
        OrdersAdapter adapter = new OrdersAdapter(activity, orders, false, 0, null);
        List<ItemBinding> rows = new ArrayList<>();
        for (int i = 0; i < orders.size(); i++) {
            // Uses a fresh holder for each position, so each binding keeps the state of one row
            // only.
            OrderViewHolder holder = (OrderViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
            adapter.onBindViewHolder(holder, i);
            rows.add(holder.binding);
        }

        // In progress shows a string resource rather than an audit value, and the status takes no
        // click.
        assertEquals(activity.getString(2131886210), rows.get(0).mainView.getText().toString());
        assertFalse(rows.get(0).statusLayout.hasOnClickListeners());
        // Error shows a string resource, but in the audit's own colour, and its status opens the
        // details.
        assertEquals(activity.getString(2131886219), rows.get(1).mainView.getText().toString());
        assertEquals(Color.parseColor("#FF0000"), rows.get(1).mainView.getCurrentTextColor());
        assertTrue(rows.get(1).statusLayout.hasOnClickListeners());
        // Pending shows its value but hides the details and takes no click. Valid shows its value
        // and colour with the details visible.
        assertEquals("Pending", rows.get(2).mainView.getText().toString());
        assertEquals(View.GONE, rows.get(2).detailsView.getVisibility());
        assertFalse(rows.get(2).statusLayout.hasOnClickListeners());
        assertEquals("Valid", rows.get(3).mainView.getText().toString());
        assertEquals(Color.parseColor("#00AA00"), rows.get(3).mainView.getCurrentTextColor());
        assertEquals(View.VISIBLE, rows.get(3).detailsView.getVisibility());

        // Every order here has an audit, so row D's page index equals its adapter position, 3. The
        // error order's page is a ColoredError carrying its colour and message, and the checked
        // pages for A and D are StatusRecord.
        rows.get(3).statusLayout.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(3, intent.getIntExtra("extra_order_audit_position", -1));
        List<?> pages = (List<?>) intent.getSerializableExtra("extra_orders_audits");
        assertEquals(4, pages.size());
        assertEquals("A", ((StatusRecord) pages.get(0)).owner);
        ColoredError error = (ColoredError) pages.get(1);
        assertEquals("#FF0000", error.color);
        assertEquals("Bad IBAN", error.message);
        assertEquals("D", ((StatusRecord) pages.get(3)).owner);
    }

    @Test
    public void anAuditedOrderAfterOneWithoutAuditOpensItsOwnAudit() {
        OrdersActivity activity = Robolectric.buildActivity(OrdersActivity.class).get();
        List<Order> orders = Arrays.asList(
                order("A", "null"),
                order("B", "{\"audit_in_progress\":false,\"value\":\"Valid\",\"color\":\"#00AA00\"}"));
        // A has no audit, so only B gets a page. B is bound at adapter position 1, but the
        // position extra must be 0 for its own page to come back.
        OrdersAdapter adapter = new OrdersAdapter(activity, orders, false, 0, null);
        OrderViewHolder holder = (OrderViewHolder) adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 1);

        holder.binding.statusLayout.performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        List<?> pages = (List<?>) intent.getSerializableExtra("extra_orders_audits");
        assertEquals(1, pages.size());
        assertEquals("B", ((StatusRecord) pages.get(intent.getIntExtra("extra_order_audit_position", -1))).owner);
    }
}
