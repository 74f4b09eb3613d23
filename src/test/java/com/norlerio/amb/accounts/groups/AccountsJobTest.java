package com.norlerio.amb.accounts.groups;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import Z0.GroupTypeViewHolder;
import app.accounts.ui.BindingHolder;
import app.api.ApiConfig;
import app.statements.FooterViewHolder;
import app.session3.BiometricPrefs;
import container.AppContainer;
import com.norlerio.amb.accounts.subgroups_and_accounts.AccountsActivity;
import com.norlerio.amb.accounts.transactions.StatementsActivity;
import server.AmbServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h3000dp")
public class AccountsJobTest {

    private AmbServer server;

    @Before
    public void startServerAndSession() throws IOException {
        server = new AmbServer(0, Paths.get("stubs/server/seed.json"));
        server.start();
        BiometricPrefs.getEndpoints().prefs.putString("other_url", "http://127.0.0.1:" + server.port());
        ApiConfig.reset();
        AppContainer container = AppContainer.getInstance();
        // The database outlives a test: balances other tests stored must not show here.
        container.daoSession.getBalanceDao().deleteAll();
        container.daoSession.getTransactionDao().deleteAll();
        container.saveUserName("ldurand");
        container.setUniqueAppId("app-ldurand-1");
        container.setSessionId(server.openSession("ldurand"));
    }

    @After
    public void stopServer() {
        server.stop();
        AppContainer.getInstance().setSessionId(null);
    }

    @Test
    public void companiesGroupsOpenAccountsAndTheirStatements() {
        GroupsOfAccountsActivity groups = Robolectric.buildActivity(GroupsOfAccountsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupsOfAccountsActivity.class)).setup().get();
        waitFor(() -> groups.adapter.items.size() == 4);

        List<String> shown = texts(groups.binding.recycler);
        assertEquals(List.of("All companies", "Durand Logistique SAS", "Durand Transportes Iberica SL", "Durand UK Ltd"),
                shown.stream().filter(text -> text.startsWith("All") || text.startsWith("Durand") || text.startsWith("Martin")).collect(Collectors.toList()));
        assertTrue(shown.containsAll(List.of("146,835.05 EUR", "-6,237.55 EUR", "128,194.30 EUR", "-9,025.20 EUR", "39,850.00 USD", "Balance on 16/12/2026")));

        ((GroupTypeViewHolder) groups.binding.recycler.findViewHolderForAdapterPosition(1)).binding.rowLayout.performClick();
        AccountsActivity accounts = (AccountsActivity) open(groups, AccountsActivity.class);
        waitFor(() -> accounts.accountsAdapter.items.size() == 2);
        assertTrue(texts(accounts.getBinding().recycler).containsAll(List.of(
                "Compte courant FR76 3000 4000 0312 3456 7890 143 EUR", "128,194.30 EUR", "-9,025.20 EUR",
                "Compte devises FR76 3000 4000 0312 3456 7891 246 USD", "39,850.00 USD")));

        ((BindingHolder) accounts.getBinding().recycler.findViewHolderForAdapterPosition(0)).binding.root.performClick();
        waitFor(() -> shadowOf(accounts).peekNextStartedActivity() != null);
        StatementsActivity statements = (StatementsActivity) open(accounts, StatementsActivity.class);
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

    private static Activity open(Activity from, Class<? extends Activity> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
