/*
 * Checks that an Order formats its amount and date the way the lists show them, with locale and
 * time zone pinned so the expected strings do not depend on the machine.
 */
package com.norlerio.amb.database.entities.validation;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

public class OrderDisplayTest {

    private Locale locale;
    private TimeZone timeZone;

    @Before
    public void setUp() {
        // The defaults are saved here and restored in tearDown, because the Locale and TimeZone
        // defaults are JVM-wide and would otherwise leak into other tests.
        locale = Locale.getDefault();
        timeZone = TimeZone.getDefault();
        Locale.setDefault(Locale.US);
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TimeZone.setDefault(timeZone);
    }

    @Test
    public void amountAndDateShowAsTheListsShowThem() {
        Order order = new Order();
        order.setAmount(1234567.5);
        order.setCurrency("EUR");
        order.setDate(1700000000L);

        order.setDisplayAmount();
        order.setDisplayDate();

        assertEquals("1,234,567.50 EUR", order.getDisplayAmount());
        assertEquals("14/11/2023", order.getDisplayDate());
    }
}
