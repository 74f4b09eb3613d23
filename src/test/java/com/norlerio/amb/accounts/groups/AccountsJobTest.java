/*
 * Drives the accounts screens end to end with the session and seeded server that JobTestSupport
 * prepares before each test. Each test begins at the groups list through companies(), then taps
 * rows, buttons or labelled views and opens each next screen with open(). Requests answer on other
 * threads, so every step waits on an adapter size, a started intent, a fragment tag or the shown
 * texts before it checks anything. Lists are checked through texts(), which gathers the visible
 * TextView contents in layout order, and charts through points(), which reads the data object
 * attached to each entry of each line.
 */
package com.norlerio.amb.accounts.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import Z0.GroupTypeViewHolder;
import app.accounts.charts.AccountsChartsFragment;
import app.accounts.charts.ChartAxisFormatter;
import app.accounts.charts.ChartCurrenciesDialog;
import app.accounts.charts.ChartCurrencyViewHolder;
import app.accounts.charts.ChartPeriodViewHolder;
import app.accounts.ui.BindingHolder;
import app.binding.ContentSearchBinding;
import app.statements.FooterViewHolder;
import app.statements.TransactionViewHolder;
import app.transactions.details.TransactionDetailsFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.accounts.charts.AccountsChartActivity;
import com.norlerio.amb.accounts.charts.search.SearchGroupsOrAccountsActivity;
import com.norlerio.amb.accounts.subgroups_and_accounts.AccountsActivity;
import com.norlerio.amb.accounts.subgroups_and_accounts.SubGroupsActivity;
import com.norlerio.amb.accounts.transactions.StatementsActivity;
import com.norlerio.amb.accounts.transactionsdetails.TransactionsDetailsActivity;

/**
 * The tall screen lets the RecyclerViews lay out all their rows; rows that are not laid out have
 * no view holder for findViewHolderForAdapterPosition and give no text to texts().
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class AccountsJobTest extends JobTestSupport {

    @Test
    public void companiesGroupsOpenAccountsAndTheirStatements() {
        GroupsOfAccountsActivity groups = companies();

        List<String> shown = texts(groups.binding.recycler);
        // The filter keeps only the entity names out of every shown text (amounts and labels are
        // mixed in), and it keeps their layout order.
        assertEquals(List.of("All companies", "Durand Logistique SAS", "Durand Transportes Iberica SL", "Durand UK Ltd"),
                shown.stream().filter(text -> text.startsWith("All") || text.startsWith("Durand") || text.startsWith("Martin")).collect(Collectors.toList()));
        // containsAll ignores order and duplicates, so this checks only that each amount and label
        // appears somewhere in the list.
        assertTrue(shown.containsAll(List.of("146,835.05 EUR", "-6,237.55 EUR", "128,194.30 EUR", "-9,025.20 EUR", "39,850.00 USD", "Balance on 16/12/2026")));

        ((GroupTypeViewHolder) groups.binding.recycler.findViewHolderForAdapterPosition(1)).binding.rowLayout.performClick();
        AccountsActivity accounts = open(groups, AccountsActivity.class);
        waitFor(() -> accounts.accountsAdapter.items.size() == 2);
        assertTrue(texts(accounts.getBinding().recycler).containsAll(List.of(
                "Compte courant FR76 3000 4000 0312 3456 7890 143 EUR", "128,194.30 EUR", "-9,025.20 EUR",
                "Compte devises FR76 3000 4000 0312 3456 7891 246 USD", "39,850.00 USD")));

        ((BindingHolder) accounts.getBinding().recycler.findViewHolderForAdapterPosition(0)).binding.root.performClick();
        // peekNextStartedActivity leaves the intent queued, so open() below can still take it.
        waitFor(() -> shadowOf(accounts).peekNextStartedActivity() != null);
        StatementsActivity statements = open(accounts, StatementsActivity.class);
        RecyclerView list = statements.binding.recyclerView;
        // The five items include the footer at position 4, so only the latest day's transactions
        // are loaded at first.
        waitFor(() -> statements.statementsAdapter.getItemCount() == 5);
        List<String> lastDay = texts(list);
        assertTrue(lastDay.containsAll(List.of("Banque Atlantique", "EUR", "Balance on 16/12/2026", "128,194.30 EUR", "-9,025.20 EUR",
                "CB CARBURANT STATION A10", "-845.20 EUR", "VIR SEPA FOURNISSEUR MAREC", "-12,300.00 EUR", "REMISE CHEQUES", "4,120.00 EUR")));
        // The older day's entry is absent until the footer loads more.
        assertFalse(lastDay.contains("PRLV URSSAF"));

        ((FooterViewHolder) list.findViewHolderForAdapterPosition(4)).binding.actionView.performClick();
        waitFor(() -> statements.statementsAdapter.getItemCount() == 9);
        assertTrue(texts(list).containsAll(List.of("REMISE CHEQUES", "Balance on 15/12/2026", "137,219.50 EUR", "12,219.50 EUR",
                "PRLV URSSAF", "-6,230.50 EUR", "VIR SEPA CLIENT LEROY", "Balance on 14/12/2026", "VIR SEPA CLIENT GARNIER")));

        ((View) ((TransactionViewHolder) list.findViewHolderForAdapterPosition(2)).binding.header).performClick();
        TransactionsDetailsActivity details = open(statements, TransactionsDetailsActivity.class);
        waitFor(() -> details.binding.pager.getCurrentItem() == 1);
        assertTrue(texts(details.binding.pager).containsAll(List.of("VIR SEPA FOURNISSEUR MAREC", "-12,300.00 EUR", "2 / 3",
                "16/12/2026", "17/12/2026", "CMD-5530", "VIR")));
        ((TransactionDetailsFragment) details.getSupportFragmentManager().findFragmentByTag("f1")).binding.nextButton.performClick();
        // The next button moves to the third transaction, so the wait is on its texts rather than
        // on the page index.
        waitFor(() -> texts(details.binding.pager).containsAll(List.of("REMISE CHEQUES", "4,120.00 EUR", "3 / 3", "RC-0091")));
    }

    @Test
    public void groupChartSwitchesPeriodCurrenciesAndAmountsAndSearchesItsAccounts() {
        GroupsOfAccountsActivity groups = companies();
        ((GroupTypeViewHolder) groups.binding.recycler.findViewHolderForAdapterPosition(1)).binding.accountsLayout.performClick();
        AccountsChartActivity chart = open(groups, AccountsChartActivity.class);
        LineChart lines = chart.binding.lcAccountsChart;
        // The chart has no data until the request answers, and points() then returns an empty
        // list.
        waitFor(() -> !points(lines).isEmpty());
        // Only the active currency is drawn at first: one line of three points.
        assertEquals(List.of(List.of(125000.0, 137219.5, 128194.3)), points(lines));

        chart.binding.layCurrencies.performClick();
        waitFor(() -> chart.getSupportFragmentManager().findFragmentByTag("accounts_charts_currencies") != null);
        ChartCurrenciesDialog currencies = (ChartCurrenciesDialog) chart.getSupportFragmentManager().findFragmentByTag("accounts_charts_currencies");
        // Each currency row shows two texts, so the USD row is adapter position 1.
        assertEquals(List.of("EUR: 1 account", "Active", "USD: 1 account", "Inactive"), texts(currencies.binding.itemsList));
        ((ChartCurrencyViewHolder) currencies.binding.itemsList.findViewHolderForAdapterPosition(1)).binding.actionView.performClick();
        currencies.requireView().findViewById(R.id.confirm_button).performClick();
        // No wait is needed: confirming the dialog redraws the chart from data already loaded,
        // adding the USD line.
        assertEquals(List.of(List.of(125000.0, 137219.5, 128194.3), List.of(27000.0, 42000.0, 39850.0)), points(lines));

        chart.binding.option2.performClick();
        waitFor(() -> chart.getSupportFragmentManager().findFragmentByTag("accounts_charts_period") != null);
        AccountsChartsFragment periods = (AccountsChartsFragment) chart.getSupportFragmentManager().findFragmentByTag("accounts_charts_period");
        ((ChartPeriodViewHolder) periods.binding.itemsList.findViewHolderForAdapterPosition(1)).binding.actionView.performClick();
        periods.requireView().findViewById(R.id.text_0373).performClick();
        assertEquals(List.of(List.of(128194.3), List.of(39850.0)), points(lines));
        assertEquals("Weeks", chart.binding.txtPeriod.getText().toString());
        // option4 changes the amounts drawn, not the number of points: each line still holds one
        // point.
        chart.binding.option4.performClick();
        assertEquals(List.of(List.of(10694.3), List.of(12850.0)), points(lines));

        // performClick works on hidden views too, so visibility is checked separately to show a
        // user could reach the button.
        assertTrue(chart.binding.layFooterButton.isShown());
        chart.binding.layFooterButton.performClick();
        SearchGroupsOrAccountsActivity search = open(chart, SearchGroupsOrAccountsActivity.class);
        searchAndTap(search.bindingSearchGroupsOrAccounts, "devises");
        AccountsChartActivity account = open(search, AccountsChartActivity.class);
        waitFor(() -> !points(account.binding.lcAccountsChart).isEmpty());
        // The chart opened from the search result holds the one account found: a single line with
        // a single point.
        assertEquals(List.of(List.of(39850.0)), points(account.binding.lcAccountsChart));
    }

    @Test
    public void groupTypeChoiceReachesAGroupsSubGroups() {
        GroupsOfAccountsActivity groups = companies();
        // tap() finds the view showing this text and clicks its nearest ancestor that has a click
        // listener.
        tap(groups.binding.root, "Group type");
        waitFor(() -> groups.getSupportFragmentManager().findFragmentByTag("accounts_filters") != null);
        View choice = groups.getSupportFragmentManager().findFragmentByTag("accounts_filters").requireView();
        tap(choice, "All groups");
        tap(choice, "OK");
        waitFor(() -> texts(groups.binding.recycler).contains("Europe continentale"));
        tap(groups.binding.recycler, "Europe continentale");
        SubGroupsActivity europe = open(groups, SubGroupsActivity.class);
        waitFor(() -> texts(europe.getWindow().getDecorView()).containsAll(List.of("France", "Espagne", "18,640.75 EUR")));
    }

    @Test
    public void chartMonthsPeriodDrawsItsPoints() {
        GroupsOfAccountsActivity groups = companies();
        tap(groups.binding.recycler, "128,194.30 EUR");
        AccountsChartActivity chart = open(groups, AccountsChartActivity.class);
        waitFor(() -> !points(chart.binding.lcAccountsChart).isEmpty());
        tap(chart.binding.root, "Period");
        waitFor(() -> chart.getSupportFragmentManager().findFragmentByTag("accounts_charts_period") != null);
        View periods = chart.getSupportFragmentManager().findFragmentByTag("accounts_charts_period").requireView();
        // withText finds the "Months" label, and its parent is that row, so the "Select" tapped is
        // the one in the Months row rather than in another row.
        tap((View) withText(periods, "Months").getParent(), "Select");
        tap(periods, "OK");
        // Waits for the exact result, because the chart reloads asynchronously after OK.
        waitFor(() -> points(chart.binding.lcAccountsChart).equals(List.of(List.of(128194.3))));
        assertTrue(chart.binding.lcAccountsChart.isShown());
        // The formatter is built directly with the activity rather than read from the drawn axis;
        // index 0 of the months data maps to "December".
        assertEquals("December", new ChartAxisFormatter(chart, 0).getFormattedValue(0));
        assertTrue(texts(chart.binding.root).containsAll(List.of("Entity", "Accounts", "Months")));
    }

    private static GroupsOfAccountsActivity companies() {
        GroupsOfAccountsActivity groups = start(GroupsOfAccountsActivity.class);
        // All four rows (the "All" row and three companies) must be in the adapter before a test
        // taps any position.
        waitFor(() -> groups.adapter.items.size() == 4);
        return groups;
    }

    /**
     * On a search screen listing ldurand's two company accounts, searches them and taps the one
     * left (the treasury's search screen too).
     */
    public static void searchAndTap(ContentSearchBinding screen, String query) {
        String current = "Compte courant FR76 3000 4000 0312 3456 7890 143 EUR";
        String foreign = "Compte devises FR76 3000 4000 0312 3456 7891 246 USD";
        waitFor(() -> texts(screen.resultsList).containsAll(List.of(current, foreign)));
        screen.searchField.setText(query);
        // setText alone does not search; the IME search action is sent as the keyboard would send
        // it.
        screen.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The current account disappears from the list once the filtered results arrive, which
        // shows the search was applied.
        waitFor(() -> !texts(screen.resultsList).contains(current));
        tap(screen.resultsList, foreign);
    }

    /** The points of each line the chart holds to draw (the treasury chart's test reads them too). */
    public static List<List<Object>> points(LineChart chart) {
        List<List<Object>> lines = new ArrayList<>();
        try {
            Field data = LineChart.class.getDeclaredField("data");
            data.setAccessible(true);
            // A chart with no data yet gives an empty list, so callers can poll on isEmpty().
            if (data.get(chart) != null) {
                for (ILineDataSet line : ((LineData) data.get(chart)).getDataSets()) {
                    List<Object> points = new ArrayList<>();
                    for (int i = 0; i < line.getEntryCount(); i++) {
                        // Each point is the object attached to the entry with getData(), not the
                        // entry's y value, which is why the expected values are compared as
                        // Objects.
                        points.add(line.getEntryForIndex(i).getData());
                    }
                    lines.add(points);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return lines;
    }
}
