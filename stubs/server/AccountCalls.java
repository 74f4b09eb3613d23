/*
 * Part of the server stand-in (AmbServer): the calls for accounts: groups and accounts, balances, statements and transactions, the balance chart,
 * computed from the seed data.
 *
 * Seed keys: "accounts" (the app's account fields, plus society_id, country, country_name and
 * users: the logins that see the account), "groups" (the user-defined groups of group type 4, each
 * seen by its users, with sub-groups or accounts_ids), "balances" (one per account and day: date in
 * epoch seconds and the closing value; the operation of the day is the sum of its transactions) and
 * "transactions" (each under the balance of its day).
 *
 * Group types (GroupType): 1 companies, 2 currencies, 3 countries, each listed with a global group
 * (no group_id) over all the user's accounts, and 4 the user's own groups. A group's
 * last_balances_by_currency sums, per currency, the last balances of its accounts.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

final class AccountCalls {

    /** The answer's keys for the lists of group types 1 to 4 (GroupsOfAccountsResponse). */
    private static final String[] GROUP_KEYS = {"societies", "currencies", "countries", "groups"};

    /** How many balances a statements load gives (the app's has7Balances). */
    private static final int STATEMENT_BALANCES = 7;

    private AccountCalls() {
    }

    static void register(AmbServer server) {
        server.putWithSession("getLastBalancesByGroup", (login, params) -> {
            String type = params.get("group_type");
            // groupsKey gives the answer key for the type, or null when the type has no entry in
            // GROUP_KEYS; the same null check guards getChartBalances.
            String key = AmbServer.groupsKey(type, GROUP_KEYS);
            if (key == null) {
                return AmbServer.error("302", "group_type");
            }
            List<JsonObject> accounts = server.accountsOf(login);
            JsonObject data = statementsOption();
            data.add(key, groups(server, login, type, accounts));
            JsonArray accountRows = new JsonArray();
            JsonArray lastBalances = new JsonArray();
            for (JsonObject account : accounts) {
                accountRows.add(AmbServer.accountRow(account));
                // An account with no balance yet still appears in "accounts" but adds no row to
                // "accounts_last_balances", so the two arrays can differ in length.
                JsonObject last = server.lastBalance(AmbServer.idOf(account));
                if (last != null) {
                    lastBalances.add(server.balanceRow(last));
                }
            }
            data.add("accounts", accountRows);
            data.add("accounts_last_balances", lastBalances);
            data.add("last_balances_alerts", new JsonArray());
            return AmbServer.answer(data);
        });

        server.putWithSession("getBalanceTransactions", (login, params) -> {
            // accountOf resolves the id against what this login may see; a null is answered as a
            // bad account_id, whether the id is unknown or belongs to another user.
            JsonObject account = server.accountOf(login, params.get("account_id"));
            if (account == null) {
                return AmbServer.error("302", "account_id");
            }
            JsonObject data = statementsOption();
            data.add("transactions", transactions(server, AmbServer.idOf(account), params.get("balance_id")));
            data.add("transaction_alerts", new JsonArray());
            return AmbServer.answer(data);
        });

        server.putWithSession("getLastBalancesWithTransactions", (login, params) -> {
            JsonObject account = server.accountOf(login, params.get("account_id"));
            if (account == null) {
                return AmbServer.error("302", "account_id");
            }
            List<JsonObject> balances = server.balancesOf(AmbServer.idOf(account));
            // Sorts newest first, so the sublist below keeps the latest STATEMENT_BALANCES days.
            // With 10 balances the 7 most recent are kept; with 3, all 3 are kept.
            balances.sort(Comparator.comparingLong((JsonObject b) -> b.get("date").getAsLong()).reversed());
            JsonArray balanceRows = new JsonArray();
            JsonArray transactionRows = new JsonArray();
            for (JsonObject balance : balances.subList(0, Math.min(STATEMENT_BALANCES, balances.size()))) {
                balanceRows.add(server.balanceRow(balance));
                // Transactions are appended balance by balance, newest day first. "transactions"
                // is therefore flat, and each row is matched to its day only by its balance_id.
                transactionRows.addAll(transactions(server, AmbServer.idOf(account), balance.get("balance_id").getAsString()));
            }
            JsonObject data = statementsOption();
            data.add("transactions", transactionRows);
            data.add("transaction_alerts", new JsonArray());
            data.add("balances", balanceRows);
            data.add("balance_alerts", new JsonArray());
            return AmbServer.answer(data);
        });

        server.putWithSession("getChartBalances", (login, params) -> {
            String type = params.get("group_type");
            if (AmbServer.groupsKey(type, GROUP_KEYS) == null) {
                return AmbServer.error("302", "group_type");
            }
            // Missing ids default to "", which also marks them as absent in the tests below and is
            // echoed back in the chart header.
            String groupId = params.getOrDefault("group_id", "");
            String accountId = params.getOrDefault("account_id", "");
            List<JsonObject> accounts = server.accountsOf(login);
            List<JsonObject> charted;
            // account_id takes precedence over group_id. With neither given, every account of the
            // login is charted.
            if (!accountId.isEmpty()) {
                JsonObject account = server.accountOf(login, accountId);
                if (account == null) {
                    return AmbServer.error("302", "account_id");
                }
                charted = List.of(account);
            } else if (!groupId.isEmpty()) {
                JsonObject group = AmbServer.findGroup(groups(server, login, type, accounts), "group_id", groupId);
                if (group == null) {
                    return AmbServer.error("302", "group_id");
                }
                charted = new ArrayList<>();
                // A group's accounts_ids holds objects of the form {"account_id": ...}, as group()
                // writes them, not plain strings.
                for (JsonElement id : group.getAsJsonArray("accounts_ids")) {
                    charted.add(server.accountOf(login, id.getAsJsonObject().get("account_id").getAsString()));
                }
            } else {
                charted = accounts;
            }
            JsonObject chart = new JsonObject();
            chart.addProperty("group_type", type);
            chart.addProperty("group_id", groupId);
            chart.addProperty("account_id", accountId);
            // chartByCurrency calls this lambda once per currency and period with that currency's
            // accounts. charted is still passed whole, so every currency gets the same period
            // axis.
            chart.add("currencies", AmbServer.chartByCurrency(charted, (inCurrency, period) -> chartPeriods(server, charted, inCurrency, period)));
            JsonObject data = statementsOption();
            data.add("balances", chart);
            return AmbServer.answer(data);
        });
    }

    private static JsonObject statementsOption() {
        JsonObject data = new JsonObject();
        // Every answer of these calls carries this flag set to true.
        data.addProperty("option_account_statements", true);
        return data;
    }

    /** The account's transactions under that balance (Transaction). */
    private static JsonArray transactions(AmbServer server, String accountId, String balanceId) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            if (transaction.get("account_id").getAsString().equals(accountId) && transaction.get("balance_id").getAsString().equals(balanceId)) {
                // Rows are deep copies, so later changes to an answer cannot alter the seed
                // transactions.
                rows.add(transaction.deepCopy());
            }
        }
        return rows;
    }

    /** The groups of a type for this user, global group first for types 1 to 3 (AccountsGroup). */
    private static JsonArray groups(AmbServer server, String login, String type, List<JsonObject> accounts) {
        JsonArray groups = new JsonArray();
        // User groups start at level 1 and have no global group. Their nesting levels grow in
        // ownGroup.
        if (type.equals("4")) {
            for (JsonObject seed : server.userGroups(login)) {
                groups.add(ownGroup(server, seed, 1));
            }
            return groups;
        }
        // Any type other than "1" or "2" reaching this line gets the countries name. The global
        // group has level 0 and no group_id.
        String global = type.equals("1") ? "All companies" : type.equals("2") ? "All currencies" : "All countries";
        groups.add(group(server, type, 0, null, global, accounts));
        for (Map.Entry<String, List<JsonObject>> entry : AmbServer.accountsByGroup(type, accounts).entrySet()) {
            groups.add(group(server, type, 1, entry.getKey(), AmbServer.groupName(type, entry.getValue()), entry.getValue()));
        }
        return groups;
    }

    /**
     * Builds one user group recursively. A group with "groups" holds the union of its sub-groups'
     * accounts, one level deeper each. Example: a level-1 group with sub-groups holding A and B
     * yields level-2 children and its own ids A and B.
     */
    private static JsonObject ownGroup(AmbServer server, JsonObject seed, int level) {
        List<String> ids = new ArrayList<>();
        JsonArray subGroups = new JsonArray();
        if (seed.has("groups")) {
            for (JsonElement element : seed.getAsJsonArray("groups")) {
                JsonObject sub = ownGroup(server, element.getAsJsonObject(), level + 1);
                subGroups.add(sub);
                // Sub-groups have already been built, so their ids are read from the
                // {"account_id": ...} objects rather than the seed's plain strings.
                for (JsonElement id : sub.getAsJsonArray("accounts_ids")) {
                    ids.add(id.getAsJsonObject().get("account_id").getAsString());
                }
            }
        } else {
            for (JsonElement id : seed.getAsJsonArray("accounts_ids")) {
                ids.add(id.getAsString());
            }
        }
        List<JsonObject> accounts = new ArrayList<>();
        // Accounts are taken in seed order, and each seed account at most once, even if two
        // sub-groups name the same id.
        for (JsonElement element : server.data.getAsJsonArray("accounts")) {
            if (ids.contains(AmbServer.idOf(element.getAsJsonObject()))) {
                accounts.add(element.getAsJsonObject());
            }
        }
        JsonObject group = group(server, "4", level, seed.get("group_id").getAsString(), seed.get("group_name").getAsString(), accounts);
        // "groups" is added only when there are sub-groups, so leaf groups carry no empty array.
        if (subGroups.size() > 0) {
            group.add("groups", subGroups);
        }
        return group;
    }

    private static JsonObject group(AmbServer server, String type, int level, String groupId, String name, List<JsonObject> accounts) {
        JsonObject group = new JsonObject();
        group.addProperty("group_type", type);
        group.addProperty("groupLevel", level);
        if (groupId != null) {
            group.addProperty("group_id", groupId);
        }
        group.addProperty("group_name", name);
        JsonArray ids = new JsonArray();
        for (JsonObject account : accounts) {
            JsonObject id = new JsonObject();
            id.addProperty("account_id", AmbServer.idOf(account));
            ids.add(id);
        }
        group.add("accounts_ids", ids);
        group.add("last_balances_by_currency", lastBalancesByCurrency(server, accounts));
        return group;
    }

    /** Per currency: the latest date, and the sums of the accounts' last values and operations (GroupBalance). */
    private static JsonArray lastBalancesByCurrency(AmbServer server, List<JsonObject> accounts) {
        // A TreeMap lists the currencies in alphabetical order. The array holds the latest date as
        // a Long, then the value sum and the operation sum as BigDecimal.
        Map<String, Object[]> byCurrency = new TreeMap<>();
        for (JsonObject account : accounts) {
            JsonObject last = server.lastBalance(AmbServer.idOf(account));
            if (last == null) {
                // Accounts without any balance are skipped. A currency whose accounts all lack
                // balances gives no row.
                continue;
            }
            Object[] sums = byCurrency.computeIfAbsent(account.get("currency").getAsString(), c -> new Object[]{0L, BigDecimal.ZERO, BigDecimal.ZERO});
            // The date is the maximum over the accounts, not a date shared by all of them.
            // Example: EUR accounts with last balances (date 100, value 10.10) and (date 200,
            // value 5.05) give date 200 and value 15.15.
            sums[0] = Math.max((Long) sums[0], last.get("date").getAsLong());
            sums[1] = ((BigDecimal) sums[1]).add(AmbServer.decimal(last, "value"));
            sums[2] = ((BigDecimal) sums[2]).add(server.operation(last.get("balance_id").getAsString()));
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Object[]> entry : byCurrency.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("date", (Long) entry.getValue()[0]);
            row.addProperty("currency", entry.getKey());
            // Sums are kept in BigDecimal so that decimal amounts add exactly, and are converted
            // to double only in the output.
            row.addProperty("value", ((BigDecimal) entry.getValue()[1]).doubleValue());
            row.addProperty("operation", ((BigDecimal) entry.getValue()[2]).doubleValue());
            rows.add(row);
        }
        return rows;
    }

    /**
     * One currency's chart for a period (AmbServer.CHART_PERIODS): "valeur" the accounts' closing
     * values at the period's end, carried over from an earlier period where an account has none in
     * it, "operation" the period's movements. Every currency has the points of the same periods,
     * those of all the charted accounts: the app draws the currencies' lines on one axis, labelled
     * from the first currency's points.
     */
    private static JsonObject chartPeriods(AmbServer server, List<JsonObject> charted, List<JsonObject> accounts, String chartPeriod) {
        // The periods are the union of the period starts, taken in UTC, of every charted account
        // in all currencies. They are sorted because TreeSet orders its dates.
        TreeSet<LocalDate> periods = new TreeSet<>();
        for (JsonObject account : charted) {
            for (JsonObject balance : server.balancesOf(AmbServer.idOf(account))) {
                periods.add(AmbServer.periodStart(chartPeriod, AmbServer.day(balance.get("date").getAsLong(), ZoneOffset.UTC)));
            }
        }
        List<TreeMap<LocalDate, JsonObject>> lastByPeriod = new ArrayList<>();
        List<Map<LocalDate, BigDecimal>> movesByPeriod = new ArrayList<>();
        for (JsonObject account : accounts) {
            TreeMap<LocalDate, JsonObject> last = new TreeMap<>();
            Map<LocalDate, BigDecimal> moves = new TreeMap<>();
            for (JsonObject balance : server.balancesOf(AmbServer.idOf(account))) {
                LocalDate period = AmbServer.periodStart(chartPeriod, AmbServer.day(balance.get("date").getAsLong(), ZoneOffset.UTC));
                JsonObject kept = last.get(period);
                // Keeps the latest balance within each period. On equal dates the first one seen
                // stays.
                if (kept == null || kept.get("date").getAsLong() < balance.get("date").getAsLong()) {
                    last.put(period, balance);
                }
                // A period's movement is the sum of the operations of all its balances, not only
                // of the last one.
                moves.merge(period, server.operation(balance.get("balance_id").getAsString()), BigDecimal::add);
            }
            lastByPeriod.add(last);
            movesByPeriod.add(moves);
        }
        List<String> labels = new ArrayList<>();
        List<BigDecimal> values = new ArrayList<>();
        List<BigDecimal> operations = new ArrayList<>();
        for (LocalDate period : periods) {
            BigDecimal value = BigDecimal.ZERO;
            BigDecimal operation = BigDecimal.ZERO;
            for (int i = 0; i < accounts.size(); i++) {
                // floorEntry finds the account's latest period at or before this one, which
                // carries a closing value across gaps. Example: balances in P1 (value 50) and P3
                // give P2 a value of 50. Before an account's first period it adds nothing.
                Map.Entry<LocalDate, JsonObject> last = lastByPeriod.get(i).floorEntry(period);
                if (last != null) {
                    value = value.add(AmbServer.decimal(last.getValue(), "value"));
                }
                // Operations are not carried over. A period without balances adds zero, so in the
                // example above P2 has operation 0.
                operation = operation.add(movesByPeriod.get(i).getOrDefault(period, BigDecimal.ZERO));
            }
            labels.add(AmbServer.periodLabel(chartPeriod, period));
            values.add(value);
            operations.add(operation);
        }
        return AmbServer.chart(labels, values, operations);
    }
}
