package com.norlerio.amb.accounts.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.stream.Collectors;

import Z0.GroupTypeViewHolder;
import app.accounts.ui.BindingHolder;
import app.statements.FooterViewHolder;
import com.norlerio.amb.JobTestSupport;
import com.norlerio.amb.accounts.subgroups_and_accounts.AccountsActivity;
import com.norlerio.amb.accounts.transactions.StatementsActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class AccountsJobTest extends JobTestSupport {

    @Test
    public void companiesGroupsOpenAccountsAndTheirStatements() {
        GroupsOfAccountsActivity groups = start(GroupsOfAccountsActivity.class);
        waitFor(() -> groups.adapter.items.size() == 4);

        List<String> shown = texts(groups.binding.recycler);
        assertEquals(List.of("All companies", "Durand Logistique SAS", "Durand Transportes Iberica SL", "Durand UK Ltd"),
                shown.stream().filter(text -> text.startsWith("All") || text.startsWith("Durand") || text.startsWith("Martin")).collect(Collectors.toList()));
        assertTrue(shown.containsAll(List.of("146,835.05 EUR", "-6,237.55 EUR", "128,194.30 EUR", "-9,025.20 EUR", "39,850.00 USD", "Balance on 16/12/2026")));

        ((GroupTypeViewHolder) groups.binding.recycler.findViewHolderForAdapterPosition(1)).binding.rowLayout.performClick();
        AccountsActivity accounts = open(groups, AccountsActivity.class);
        waitFor(() -> accounts.accountsAdapter.items.size() == 2);
        assertTrue(texts(accounts.getBinding().recycler).containsAll(List.of(
                "Compte courant FR76 3000 4000 0312 3456 7890 143 EUR", "128,194.30 EUR", "-9,025.20 EUR",
                "Compte devises FR76 3000 4000 0312 3456 7891 246 USD", "39,850.00 USD")));

        ((BindingHolder) accounts.getBinding().recycler.findViewHolderForAdapterPosition(0)).binding.root.performClick();
        waitFor(() -> shadowOf(accounts).peekNextStartedActivity() != null);
        StatementsActivity statements = open(accounts, StatementsActivity.class);
        RecyclerView list = (RecyclerView) statements.binding.recyclerView;
        waitFor(() -> statements.statementsAdapter.getItemCount() == 5);
        List<String> lastDay = texts(list);
        assertTrue(lastDay.containsAll(List.of("Banque Atlantique", "EUR", "Balance on 16/12/2026", "128,194.30 EUR", "-9,025.20 EUR",
                "CB CARBURANT STATION A10", "-845.20 EUR", "VIR SEPA FOURNISSEUR MAREC", "-12,300.00 EUR", "REMISE CHEQUES", "4,120.00 EUR")));
        assertFalse(lastDay.contains("PRLV URSSAF"));

        ((FooterViewHolder) list.findViewHolderForAdapterPosition(4)).binding.actionView.performClick();
        waitFor(() -> statements.statementsAdapter.getItemCount() == 9);
        assertTrue(texts(list).containsAll(List.of("REMISE CHEQUES", "Balance on 15/12/2026", "137,219.50 EUR", "12,219.50 EUR",
                "PRLV URSSAF", "-6,230.50 EUR", "VIR SEPA CLIENT LEROY", "Balance on 14/12/2026", "VIR SEPA CLIENT GARNIER")));
    }
}
