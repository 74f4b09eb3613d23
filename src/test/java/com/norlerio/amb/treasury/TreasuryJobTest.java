/*
 * Drives the treasury screens end to end under Robolectric by tapping real views and checking what
 * each opened screen shows. Each test starts from a fresh treasury menu, so no state is shared
 * between tests. companiesForecasts and analysisReport build the two common starting screens and
 * return only once their lists have loaded. shown chains a tap, the screen it opens and a text
 * check, and row reads the texts of one laid-out recycler row. The expected amounts, names and
 * dates are the data these screens load, so changing that data means changing these strings.
 */
package com.norlerio.amb.treasury;

import static com.norlerio.amb.accounts.groups.AccountsJobTest.points;
import static com.norlerio.amb.accounts.groups.AccountsJobTest.searchAndTap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import altevik.ClippedOutlineHolder;
import app.accounts.charts.ChartPeriodViewHolder;
import app.binding.ItemDetailBinding;
import app.forecast.ui.ForecastItemHolder;
import app.treasury.chart.TreasuryChartFragment;
import app.treasury.forecast.TreasuryAccountViewHolder;
import app.treasury.forecast2.HeaderViewHolder;

import com.github.mikephil.charting.charts.LineChart;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.R;
import com.norlerio.amb.treasury.analysisreport.AnalysisReportActivity;
import com.norlerio.amb.treasury.analysisreport.accountsbalances.AccountsBalancesActivity;
import com.norlerio.amb.treasury.analysisreport.accountsbalances.AccountsBalancesDetailsActivity;
import com.norlerio.amb.treasury.analysisreport.financings.CreditLinesActivity;
import com.norlerio.amb.treasury.analysisreport.financings.FinancingsActivity;
import com.norlerio.amb.treasury.analysisreport.financings.LeasingLoansActivity;
import com.norlerio.amb.treasury.analysisreport.investments.DepositsLoansActivity;
import com.norlerio.amb.treasury.analysisreport.investments.InvestmentsActivity;
import com.norlerio.amb.treasury.analysisreport.investments.MutualFundsActivity;
import com.norlerio.amb.treasury.analysisreport.netsituation.NetSituationActivity;
import com.norlerio.amb.treasury.forecast_statements.ForecastStatementsActivity;
import com.norlerio.amb.treasury.forecast_statements.chart.TreasuryChartActivity;
import com.norlerio.amb.treasury.forecast_statements.search.SearchTreasuryActivity;
import com.norlerio.amb.treasury.forecast_statements.subgroups.ForecastAccountsActivity;
import com.norlerio.amb.treasury.forecast_statements.subgroups.TreasurySubGroupsActivity;
import com.norlerio.amb.treasury.forecast_statements.transactions.ForecastTransactionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The very tall screen lets each RecyclerView lay out all of its rows;
 * findViewHolderForAdapterPosition returns null for rows that are not laid out, and the casts and
 * calls on holders below would then fail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class TreasuryJobTest extends JobTestSupport {

    @Test
    public void companiesForecastsOpenTheirAccountsAndForecastTransactions() {
        // The returned screen has already waited until four groups are selected, so the rows read
        // below are populated.
        ForecastStatementsActivity forecasts = companiesForecasts();

        RecyclerView groups = forecasts.binding.recycler;
        // containsAll checks membership only, so the order of these texts within the row and any
        // extra texts do not matter.
        assertTrue(row(groups, 0).containsAll(List.of("COMPANIES", "Balance on 17/12/2026", "153,285.05 EUR", "140,785.05 EUR",
                "9,120.00 GBP", "39,850.00 USD")));
        // The company rows add up to the header row: 136,494.30 + 16,790.75 = 153,285.05 EUR and
        // 123,994.30 + 16,790.75 = 140,785.05 EUR.
        assertTrue(row(groups, 1).containsAll(List.of("Durand Logistique SAS", "136,494.30 EUR", "123,994.30 EUR", "39,850.00 USD")));
        assertTrue(row(groups, 2).containsAll(List.of("Durand Transportes Iberica SL", "16,790.75 EUR")));
        assertTrue(row(groups, 3).containsAll(List.of("Durand UK Ltd", "9,120.00 GBP")));

        ((ForecastItemHolder) forecasts.binding.recycler.findViewHolderForAdapterPosition(1)).binding.rootLayout.performClick();
        // Clicking the root of row 1 (the first company) opens its accounts screen.
        ForecastAccountsActivity accounts = open(forecasts, ForecastAccountsActivity.class);
        // The two accounts are the EUR and USD accounts of that company, whose amounts match row 1
        // above.
        waitFor(() -> accounts.treasuryAccountsAdapter.accounts.size() == 2);
        assertTrue(texts(accounts.getBinding().recycler).containsAll(List.of(
                "Compte courant FR76 3000 4000 0312 3456 7890 143 EUR", "136,494.30 EUR", "123,994.30 EUR",
                "Compte devises FR76 3000 4000 0312 3456 7891 246 USD", "39,850.00 USD")));

        ((TreasuryAccountViewHolder) accounts.getBinding().recycler.findViewHolderForAdapterPosition(0)).binding.detailsButton.performClick();
        // The details button on account 0 (the EUR account) opens its forecast transactions.
        ForecastTransactionsActivity transactions = open(accounts, ForecastTransactionsActivity.class);
        // The first page holds four items, which end with the header at position 3 that is clicked
        // below.
        waitFor(() -> transactions.statementsAdapter.items.size() == 4);
        List<String> today = texts(transactions.forecastTransactionsBinding.recycler);
        assertTrue(today.containsAll(List.of("Balance on 17/12/2026", "136,494.30 EUR", "123,994.30 EUR",
                "ECHEANCE PRET VEHICULES", "-4,200.00 EUR", "VIR CLIENT GARNIER FAC-2026-1250", "12,500.00 EUR")));
        // The December salaries line is only loaded after "more" is clicked, so it must be absent
        // on the first page.
        assertFalse(today.contains("SALAIRES DECEMBRE"));

        ((HeaderViewHolder) transactions.forecastTransactionsBinding.recycler.findViewHolderForAdapterPosition(3)).binding.moreView.performClick();
        // Clicking "more" on the header at position 3 loads later days and grows the list from 4
        // to 7 items.
        waitFor(() -> transactions.statementsAdapter.items.size() == 7);
        // The balance drops from 127,744.30 on 18/12 to 104,344.30 on 22/12, which is 23,400.00
        // EUR less.
        assertTrue(texts(transactions.forecastTransactionsBinding.recycler).containsAll(List.of("Balance on 18/12/2026",
                "127,744.30 EUR", "VIR FOURNISSEUR MAREC", "Balance on 22/12/2026", "104,344.30 EUR", "SALAIRES DECEMBRE")));
    }

    /**
     * The day row's figures reconcile with the detail screens opened from it, which makes the
     * numbers easy to trace.
     */
    @Test
    public void analysisReportShowsTheDaysTotalsByCurrency() {
        AnalysisReportActivity report = analysisReport();
        // The group names are compared as an exact list, so their order must stay EUR, GBP, USD.
        assertEquals(List.of("EUR", "GBP", "USD"), report.presenter.groupNames);
        RecyclerView days = report.binding.list;
        // 142,524.85 = 146,835.05 - 4,310.20 from the balances screen, and -431,975.15 is the net
        // situation opened from this row's pending view.
        assertTrue(row(days, 0).containsAll(List.of("16/12/2026", "142,524.85 EUR", "739,500.00 EUR", "165,000.00 EUR", "-431,975.15 EUR")));

        // The holder view of the day row opens the balances screen: 146,835.05 + 25,000.00 =
        // 171,835.05 and -4,310.20 - 25,000.00 = -29,310.20.
        AccountsBalancesActivity balances = shown(report, day(report).holder, AccountsBalancesActivity.class, "146,835.05 EUR", "25,000.00 EUR",
                "171,835.05 EUR", "-4,310.20 EUR", "-25,000.00 EUR", "-29,310.20 EUR");
        // The negative debit balance comes from a single credit account listed on the details
        // screen.
        shown(balances, balances.binding.debitBank, AccountsBalancesDetailsActivity.class, "Cuenta de credito Banco Meseta", "-4,310.20 EUR");
    }

    @Test
    public void analysisReportDetailsShowTheDaysPositions() {
        AnalysisReportActivity report = analysisReport();
        // The four financing totals sum to the 739,500.00 EUR in the day row: 334,000 + 290,000 +
        // 50,000 + 65,500.
        FinancingsActivity financings = shown(report, day(report).name, FinancingsActivity.class,
                "334,000.00 EUR", "290,000.00 EUR", "50,000.00 EUR", "65,500.00 EUR");
        // Each financing entry opens the leasing/loans screen; its two figures here add to
        // 334,000.00, the first financing total.
        shown(financings, financings.binding.list, LeasingLoansActivity.class, "Real estate leasing", "24,000.00 EUR", "310,000.00 EUR");
        // 240,000.00 + 50,000.00 = 290,000.00, the second financing total.
        shown(financings, financings.binding.title, LeasingLoansActivity.class, "Amortising bank loans", "240,000.00 EUR", "50,000.00 EUR");
        // 10,000.00 + 40,000.00 = 50,000.00, the third financing total.
        shown(financings, financings.binding.scroll, LeasingLoansActivity.class, "Intra-group borrowing", "10,000.00 EUR", "40,000.00 EUR");
        // The bottom sheet leads to the credit lines screen instead of leasing/loans.
        shown(financings, financings.binding.bottomSheet, CreditLinesActivity.class, "57,500.00 EUR", "DAILLY", "45,000.00 EUR", "CONFIRMING", "8,000.00 EUR");

        // 50,000 + 40,000 + 75,000 = 165,000.00 EUR, the investments figure in the day row.
        InvestmentsActivity investments = shown(report, day(report).startEntry, InvestmentsActivity.class, "50,000.00 EUR", "40,000.00 EUR", "75,000.00 EUR");
        shown(investments, investments.binding.investmentsRow, DepositsLoansActivity.class, "Deposits by company", "50,000.00 EUR");
        shown(investments, investments.binding.loansCard, DepositsLoansActivity.class, "Loans by company", "40,000.00 EUR");
        shown(investments, investments.binding.mutualCard, MutualFundsActivity.class, "FR0010251660", "75,000.00 EUR");

        // 336,835.05 - 768,810.20 = -431,975.15; the first term is 171,835.05 + 165,000.00 and the
        // second is 739,500.00 + 29,310.20.
        shown(report, day(report).pending, NetSituationActivity.class, "336,835.05 EUR", "768,810.20 EUR", "-431,975.15 EUR");
    }

    /**
     * The chart is compared as a list of series, each a list of point values, so both the count
     * and the order of points count.
     */
    @Test
    public void forecastChartSwitchesDateTypeAndPeriodAndSearchesItsAccounts() {
        ForecastStatementsActivity forecasts = companiesForecasts();
        ((ForecastItemHolder) forecasts.binding.recycler.findViewHolderForAdapterPosition(1)).binding.headerLayout.performClick();
        // Clicking the header of row 1, rather than its root, opens the chart screen instead of
        // the accounts list.
        TreasuryChartActivity chart = open(forecasts, TreasuryChartActivity.class);
        LineChart lines = chart.treasuryChartBinding.lineChart;
        // Points appear asynchronously, so the test waits for them before comparing.
        waitFor(() -> !points(lines).isEmpty());
        // One series of six daily points that starts from the second balance shown in the company
        // row, 123,994.30.
        assertEquals(List.of(List.of(123994.3, 127744.3, 127744.3, 127744.3, 127744.3, 104344.3)), points(lines));
        chart.treasuryChartBinding.periodLayout.performClick();
        // Switching the date type changes only the first point, which becomes 136,494.30, the
        // other balance of that row.
        assertEquals(List.of(List.of(136494.3, 127744.3, 127744.3, 127744.3, 127744.3, 104344.3)), points(lines));

        chart.treasuryChartBinding.valueDateLayout.performClick();
        // The period picker is a fragment found by tag, and it is added after the click, so the
        // test waits for it.
        waitFor(() -> chart.getSupportFragmentManager().findFragmentByTag("treasury_charts_period") != null);
        TreasuryChartFragment periods = (TreasuryChartFragment) chart.getSupportFragmentManager().findFragmentByTag("treasury_charts_period");
        ((ChartPeriodViewHolder) periods.binding.itemsList.findViewHolderForAdapterPosition(1)).binding.actionView.performClick();
        periods.requireView().findViewById(R.id.confirm_button).performClick();
        // Picking the second period and confirming keeps only the last two points.
        assertEquals(List.of(List.of(127744.3, 104344.3)), points(lines));

        chart.treasuryChartBinding.layFooterButton.performClick();
        SearchTreasuryActivity search = open(chart, SearchTreasuryActivity.class);
        // Searching "devises" and tapping the hit opens a chart for the USD account alone.
        searchAndTap(search.bindingSearchTreasury, "devises");
        TreasuryChartActivity account = open(search, TreasuryChartActivity.class);
        waitFor(() -> !points(account.treasuryChartBinding.lineChart).isEmpty());
        // The single-account chart has one series with one point.
        assertEquals(List.of(List.of(44850.0)), points(account.treasuryChartBinding.lineChart));
    }

    /**
     * Only checks which screen each menu title starts, without waiting for data on those screens.
     */
    @Test
    public void treasuryMenuEntriesOpenTheForecastsAndTheAnalysisReport() {
        TreasuryActivity menu = start(TreasuryActivity.class);
        tap(menu.getWindow().getDecorView(), "Forecast statements");
        started(menu, ForecastStatementsActivity.class);
        tap(menu.getWindow().getDecorView(), "Analysis report");
        started(menu, AnalysisReportActivity.class);
    }

    /**
     * The filters dialog has its own window, so its texts are searched in the dialog's decor view
     * and not in the activity's.
     */
    @Test
    public void forecastFiltersSwitchToGroupsAndOpenAGroupsSubGroups() {
        ForecastStatementsActivity forecasts = companiesForecasts();
        tap(forecasts.getWindow().getDecorView(), "Filters");
        // The dialog fragment is added after the tap, so the lookup by tag waits for it.
        waitFor(() -> forecasts.getSupportFragmentManager().findFragmentByTag("forecast_filters") != null);
        View filters = ((DialogFragment) forecasts.getSupportFragmentManager().findFragmentByTag("forecast_filters")).getDialog().getWindow().getDecorView();
        tap(filters, "Groups");
        tap(filters, "Apply");
        // Once groups are applied, the list shows group names in place of companies.
        waitFor(() -> texts(forecasts.binding.recycler).contains("Europe continentale"));
        tap(forecasts.binding.recycler, "Europe continentale");
        TreasurySubGroupsActivity subGroups = open(forecasts, TreasurySubGroupsActivity.class);
        // The sub-groups screen shows the group's two members.
        waitFor(() -> texts(subGroups.getWindow().getDecorView()).containsAll(List.of("France", "Espagne")));
    }

    /**
     * The second menu entry opens the forecast statements; returning only after four groups are
     * selected ensures callers see loaded rows.
     */
    private static ForecastStatementsActivity companiesForecasts() {
        TreasuryActivity menu = start(TreasuryActivity.class);
        ((View) menu.binding.secondLayout).performClick();
        ForecastStatementsActivity forecasts = open(menu, ForecastStatementsActivity.class);
        waitFor(() -> ((List<?>) forecasts.groupListAdapter.selected).size() == 4);
        return forecasts;
    }

    /**
     * The first menu entry opens the analysis report, which holds a single day item once loaded.
     */
    private static AnalysisReportActivity analysisReport() {
        TreasuryActivity menu = start(TreasuryActivity.class);
        ((View) menu.binding.firstLayout).performClick();
        AnalysisReportActivity report = open(menu, AnalysisReportActivity.class);
        waitFor(() -> report.adapter.items.size() == 1);
        return report;
    }

    /**
     * The views of the first day row each open a different report screen when clicked, so the
     * tests pass them to shown.
     */
    private static ItemDetailBinding day(AnalysisReportActivity report) {
        return ((ClippedOutlineHolder) report.binding.list.findViewHolderForAdapterPosition(0)).binding;
    }

    /** Taps the row, checks the screen it opens shows the texts, and gives that screen. */
    private static <T extends Activity> T shown(Activity from, Object row, Class<T> screen, String... texts) {
        ((View) row).performClick();
        // The screen is taken immediately after the click, with no wait for its own data.
        T next = open(from, screen);
        List<String> shown = texts(next.getWindow().getDecorView());
        // The message is the full list of shown texts, so a failure prints what was actually on
        // screen.
        assertTrue(shown.toString(), shown.containsAll(List.of(texts)));
        return next;
    }

    /**
     * Throws a NullPointerException if the position is not laid out.
     */
    private static List<String> row(RecyclerView list, int position) {
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
