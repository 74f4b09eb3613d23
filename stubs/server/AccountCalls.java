/*
 * Part of the server stand-in (AmbServer): the calls for accounts: groups and accounts, balances, statements and transactions, the balance chart,
 * computed from the seed data.
 *
 * Seed keys: "accounts" (the app's account fields, plus society_id, country, country_name and
 * users: the logins that see the account), "groups" (the user-defined groups of group type 4, each
 * seen by its users, with sub-groups or accounts_ids), "balances" (one per account and day: date in
 * milliseconds and the closing value; the operation of the day is the sum of its transactions) and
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
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

final class AccountCalls {

    /** How many balances a statements load gives (the app's has7Balances). */
    private static final int STATEMENT_BALANCES = 7;

    private AccountCalls() {
    }

    static void register(AmbServer server) {
        server.functions.put("getLastBalancesByGroup", params -> {
            String login = server.userOf(params);
            if (login == null) {
                return closed();
            }
            String type = params.get("group_type");
            String key = groupsKey(type);
            if (key == null) {
                return AmbServer.error("400", "group_type");
            }
            List<JsonObject> accounts = accounts(server, login);
            JsonObject data = statementsOption();
            data.add(key, groups(server, login, type, accounts));
            JsonArray accountRows = new JsonArray();
            JsonArray lastBalances = new JsonArray();
            for (JsonObject account : accounts) {
                accountRows.add(accountRow(account));
                JsonObject last = lastBalance(server, id(account));
                if (last != null) {
                    lastBalances.add(balanceRow(server, last));
                }
            }
            data.add("accounts", accountRows);
            data.add("accounts_last_balances", lastBalances);
            data.add("last_balances_alerts", new JsonArray());
            return AmbServer.answer(data);
        });

        server.functions.put("getBalanceTransactions", params -> {
            String login = server.userOf(params);
            if (login == null) {
                return closed();
            }
            JsonObject account = account(server, login, params.get("account_id"));
            if (account == null) {
                return AmbServer.error("400", "account_id");
            }
            JsonObject data = statementsOption();
            data.add("transactions", transactions(server, id(account), params.get("balance_id")));
            data.add("transaction_alerts", new JsonArray());
            return AmbServer.answer(data);
        });

        server.functions.put("getLastBalancesWithTransactions", params -> {
            String login = server.userOf(params);
            if (login == null) {
                return closed();
            }
            JsonObject account = account(server, login, params.get("account_id"));
            if (account == null) {
                return AmbServer.error("400", "account_id");
            }
            List<JsonObject> balances = balances(server, id(account));
            balances.sort(Comparator.comparingLong((JsonObject b) -> b.get("date").getAsLong()).reversed());
            JsonArray balanceRows = new JsonArray();
            JsonArray transactionRows = new JsonArray();
            for (JsonObject balance : balances.subList(0, Math.min(STATEMENT_BALANCES, balances.size()))) {
                balanceRows.add(balanceRow(server, balance));
                transactionRows.addAll(transactions(server, id(account), balance.get("balance_id").getAsString()));
            }
            JsonObject data = statementsOption();
            data.add("transactions", transactionRows);
            data.add("transaction_alerts", new JsonArray());
            data.add("balances", balanceRows);
            data.add("balance_alerts", new JsonArray());
            return AmbServer.answer(data);
        });

        server.functions.put("getChartBalances", params -> {
            String login = server.userOf(params);
            if (login == null) {
                return closed();
            }
            String type = params.get("group_type");
            if (groupsKey(type) == null) {
                return AmbServer.error("400", "group_type");
            }
            String groupId = params.getOrDefault("group_id", "");
            String accountId = params.getOrDefault("account_id", "");
            List<JsonObject> accounts = accounts(server, login);
            List<JsonObject> charted;
            if (!accountId.isEmpty()) {
                JsonObject account = account(server, login, accountId);
                if (account == null) {
                    return AmbServer.error("400", "account_id");
                }
                charted = List.of(account);
            } else if (!groupId.isEmpty()) {
                JsonObject group = findGroup(groups(server, login, type, accounts), groupId);
                if (group == null) {
                    return AmbServer.error("400", "group_id");
                }
                charted = new ArrayList<>();
                for (JsonElement id : group.getAsJsonArray("accounts_ids")) {
                    charted.add(account(server, login, id.getAsJsonObject().get("account_id").getAsString()));
                }
            } else {
                charted = accounts;
            }
            JsonObject chart = new JsonObject();
            chart.addProperty("group_type", type);
            chart.addProperty("group_id", groupId);
            chart.addProperty("account_id", accountId);
            chart.add("currencies", chartByCurrency(server, charted));
            JsonObject data = statementsOption();
            data.add("balances", chart);
            return AmbServer.answer(data);
        });
    }

    private static JsonObject closed() {
        return AmbServer.error("401", "session_id");
    }

    private static JsonObject statementsOption() {
        JsonObject data = new JsonObject();
        data.addProperty("option_account_statements", true);
        return data;
    }

    /** The answer's key for a group type's list (GroupsOfAccountsResponse), or null for none. */
    private static String groupsKey(String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "1":
                return "societies";
            case "2":
                return "currencies";
            case "3":
                return "countries";
            case "4":
                return "groups";
            default:
                return null;
        }
    }

    private static String id(JsonObject account) {
        return account.get("account_id").getAsString();
    }

    private static boolean seenBy(JsonObject record, String login) {
        return record.has("users") && record.getAsJsonArray("users").contains(new com.google.gson.JsonPrimitive(login));
    }

    /** The user's accounts, in seed order. */
    private static List<JsonObject> accounts(AmbServer server, String login) {
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("accounts")) {
            if (seenBy(element.getAsJsonObject(), login)) {
                accounts.add(element.getAsJsonObject());
            }
        }
        return accounts;
    }

    private static JsonObject account(AmbServer server, String login, String accountId) {
        for (JsonObject account : accounts(server, login)) {
            if (id(account).equals(accountId)) {
                return account;
            }
        }
        return null;
    }

    /** The account as the app reads it (Account). */
    private static JsonObject accountRow(JsonObject account) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"account_id", "description", "account_number", "currency", "bank_name", "society_name"}) {
            row.add(field, account.get(field));
        }
        return row;
    }

    private static List<JsonObject> balances(AmbServer server, String accountId) {
        List<JsonObject> balances = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("balances")) {
            if (element.getAsJsonObject().get("account_id").getAsString().equals(accountId)) {
                balances.add(element.getAsJsonObject());
            }
        }
        return balances;
    }

    private static JsonObject lastBalance(AmbServer server, String accountId) {
        return balances(server, accountId).stream().max(Comparator.comparingLong(b -> b.get("date").getAsLong())).orElse(null);
    }

    /** The day's movement: the sum of the balance's transactions. */
    private static BigDecimal operation(AmbServer server, String balanceId) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonElement element : server.data.getAsJsonArray("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            if (transaction.get("balance_id").getAsString().equals(balanceId)) {
                sum = sum.add(new BigDecimal(transaction.get("amount").getAsString()));
            }
        }
        return sum;
    }

    /** The balance as the app reads it (Balance). */
    private static JsonObject balanceRow(AmbServer server, JsonObject balance) {
        JsonObject row = new JsonObject();
        row.add("balance_id", balance.get("balance_id"));
        row.add("account_id", balance.get("account_id"));
        row.add("date", balance.get("date"));
        row.add("value", balance.get("value"));
        row.addProperty("operation", operation(server, balance.get("balance_id").getAsString()).toPlainString());
        return row;
    }

    /** The account's transactions under that balance (Transaction). */
    private static JsonArray transactions(AmbServer server, String accountId, String balanceId) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            if (transaction.get("account_id").getAsString().equals(accountId) && transaction.get("balance_id").getAsString().equals(balanceId)) {
                rows.add(transaction.deepCopy());
            }
        }
        return rows;
    }

    /** The groups of a type for this user, global group first for types 1 to 3 (AccountsGroup). */
    private static JsonArray groups(AmbServer server, String login, String type, List<JsonObject> accounts) {
        JsonArray groups = new JsonArray();
        if (type.equals("4")) {
            for (JsonElement element : server.data.getAsJsonArray("groups")) {
                if (seenBy(element.getAsJsonObject(), login)) {
                    groups.add(ownGroup(server, element.getAsJsonObject(), 1));
                }
            }
            return groups;
        }
        String[] keyAndName = type.equals("1") ? new String[]{"society_id", "society_name", "All companies"}
                : type.equals("2") ? new String[]{"currency", "currency", "All currencies"}
                : new String[]{"country", "country_name", "All countries"};
        groups.add(group(server, type, 0, null, keyAndName[2], accounts));
        Map<String, List<JsonObject>> byKey = new LinkedHashMap<>();
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject account : accounts) {
            String key = account.get(keyAndName[0]).getAsString();
            byKey.computeIfAbsent(key, k -> new ArrayList<>()).add(account);
            names.put(key, account.get(keyAndName[1]).getAsString());
        }
        for (Map.Entry<String, List<JsonObject>> entry : byKey.entrySet()) {
            groups.add(group(server, type, 1, entry.getKey(), names.get(entry.getKey()), entry.getValue()));
        }
        return groups;
    }

    private static JsonObject ownGroup(AmbServer server, JsonObject seed, int level) {
        List<String> ids = new ArrayList<>();
        JsonArray subGroups = new JsonArray();
        if (seed.has("groups")) {
            for (JsonElement element : seed.getAsJsonArray("groups")) {
                JsonObject sub = ownGroup(server, element.getAsJsonObject(), level + 1);
                subGroups.add(sub);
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
        for (JsonElement element : server.data.getAsJsonArray("accounts")) {
            if (ids.contains(id(element.getAsJsonObject()))) {
                accounts.add(element.getAsJsonObject());
            }
        }
        JsonObject group = group(server, "4", level, seed.get("group_id").getAsString(), seed.get("group_name").getAsString(), accounts);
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
            id.addProperty("account_id", id(account));
            ids.add(id);
        }
        group.add("accounts_ids", ids);
        group.add("last_balances_by_currency", lastBalancesByCurrency(server, accounts));
        return group;
    }

    /** Per currency: the latest date, and the sums of the accounts' last values and operations (GroupBalance). */
    private static JsonArray lastBalancesByCurrency(AmbServer server, List<JsonObject> accounts) {
        Map<String, Object[]> byCurrency = new TreeMap<>();
        for (JsonObject account : accounts) {
            JsonObject last = lastBalance(server, id(account));
            if (last == null) {
                continue;
            }
            Object[] sums = byCurrency.computeIfAbsent(account.get("currency").getAsString(), c -> new Object[]{0L, BigDecimal.ZERO, BigDecimal.ZERO});
            sums[0] = Math.max((Long) sums[0], last.get("date").getAsLong());
            sums[1] = ((BigDecimal) sums[1]).add(new BigDecimal(last.get("value").getAsString()));
            sums[2] = ((BigDecimal) sums[2]).add(operation(server, last.get("balance_id").getAsString()));
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, Object[]> entry : byCurrency.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("date", (Long) entry.getValue()[0]);
            row.addProperty("currency", entry.getKey());
            row.addProperty("value", ((BigDecimal) entry.getValue()[1]).doubleValue());
            row.addProperty("operation", ((BigDecimal) entry.getValue()[2]).doubleValue());
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject findGroup(JsonArray groups, String groupId) {
        for (JsonElement element : groups) {
            JsonObject group = element.getAsJsonObject();
            if (group.has("group_id") && group.get("group_id").getAsString().equals(groupId)) {
                return group;
            }
            if (group.has("groups")) {
                JsonObject found = findGroup(group.getAsJsonArray("groups"), groupId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Per currency, the balances by day (D, periods in epoch seconds), ISO week (W), month (M) and
     * quarter (Q): "valeur" the accounts' closing values at the period's end, carried over from an
     * earlier period where an account has none in it, "operation" the period's movements
     * (ChartBalancesByCurrency).
     */
    private static JsonArray chartByCurrency(AmbServer server, List<JsonObject> accounts) {
        Map<String, List<JsonObject>> byCurrency = new TreeMap<>();
        for (JsonObject account : accounts) {
            byCurrency.computeIfAbsent(account.get("currency").getAsString(), c -> new ArrayList<>()).add(account);
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : byCurrency.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("currency", entry.getKey());
            row.addProperty("nbAccounts", entry.getValue().size());
            row.add("D", chartPeriods(server, entry.getValue(), day -> day, day -> String.valueOf(day.atStartOfDay(ZoneOffset.UTC).toEpochSecond())));
            row.add("W", chartPeriods(server, entry.getValue(), day -> day.minusDays(day.getDayOfWeek().getValue() - 1), day -> String.valueOf(day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))));
            row.add("M", chartPeriods(server, entry.getValue(), day -> day.withDayOfMonth(1), day -> String.valueOf(day.getMonthValue())));
            row.add("Q", chartPeriods(server, entry.getValue(), day -> day.withDayOfMonth(1).withMonth((day.getMonthValue() - 1) / 3 * 3 + 1), day -> String.valueOf(day.get(IsoFields.QUARTER_OF_YEAR))));
            rows.add(row);
        }
        return rows;
    }

    /** start maps a day to its period's first day; label names a period from that day. */
    private static JsonObject chartPeriods(AmbServer server, List<JsonObject> accounts, Function<LocalDate, LocalDate> start, Function<LocalDate, String> label) {
        TreeSet<LocalDate> periods = new TreeSet<>();
        List<TreeMap<LocalDate, JsonObject>> lastByPeriod = new ArrayList<>();
        List<Map<LocalDate, BigDecimal>> movesByPeriod = new ArrayList<>();
        for (JsonObject account : accounts) {
            TreeMap<LocalDate, JsonObject> last = new TreeMap<>();
            Map<LocalDate, BigDecimal> moves = new TreeMap<>();
            for (JsonObject balance : balances(server, id(account))) {
                LocalDate day = Instant.ofEpochMilli(balance.get("date").getAsLong()).atZone(ZoneOffset.UTC).toLocalDate();
                LocalDate period = start.apply(day);
                periods.add(period);
                JsonObject kept = last.get(period);
                if (kept == null || kept.get("date").getAsLong() < balance.get("date").getAsLong()) {
                    last.put(period, balance);
                }
                moves.merge(period, operation(server, balance.get("balance_id").getAsString()), BigDecimal::add);
            }
            lastByPeriod.add(last);
            movesByPeriod.add(moves);
        }
        JsonArray values = new JsonArray();
        JsonArray operations = new JsonArray();
        for (LocalDate period : periods) {
            BigDecimal value = BigDecimal.ZERO;
            BigDecimal operation = BigDecimal.ZERO;
            for (int i = 0; i < accounts.size(); i++) {
                Map.Entry<LocalDate, JsonObject> last = lastByPeriod.get(i).floorEntry(period);
                if (last != null) {
                    value = value.add(new BigDecimal(last.getValue().get("value").getAsString()));
                }
                operation = operation.add(movesByPeriod.get(i).getOrDefault(period, BigDecimal.ZERO));
            }
            values.add(point(label.apply(period), value));
            operations.add(point(label.apply(period), operation));
        }
        JsonObject chart = new JsonObject();
        chart.add("valeur", values);
        chart.add("operation", operations);
        return chart;
    }

    private static JsonObject point(String period, BigDecimal value) {
        JsonObject point = new JsonObject();
        point.addProperty("period", period);
        point.addProperty("value", value.doubleValue());
        return point;
    }
}
