/*
 * Part of the server stand-in (AmbServer): the calls for treasury: forecast balances by group and account, forecast transactions, the treasury chart and the analysis report,
 * computed from the seed data.
 *
 * Seed keys: "treasury" (the server's forecast day J as "today", and per login the treasury
 * options; a login without them has treasury off), "forecasts" (forecast transactions of the
 * accounts, with an operation date and a value date) and "analysis" (the positions of the
 * analysis report, each dated and in one currency: "companies" seen by their users, and the
 * accounts, credit lines, leasings and bank borrowings, intra-group borrowings, deposits and
 * loans and mutual funds of those companies). Accounts and user groups come from "accounts" and
 * "groups" (AccountCalls).
 *
 * A forecast balance on a day is the account's last balance before J plus its forecasts up to
 * that day: "operation" counts them by operation date, "valeur" by value date. j0 is J, j1 the day
 * after. Group types as for accounts: 1 companies, 2 currencies, 3 countries, 4 the user's groups;
 * a group's values sum its accounts' per currency.
 *
 * The analysis report sums the positions by currency and date: account balances split into
 * CREDIT (positive) and DEBIT (negative) for BANK and INTERCOMPANY accounts; financings (credit
 * lines, leasings and bank borrowings, intra-group) and investments (deposits, loans, mutual
 * funds) as positive amounts; the net situation's credit is the positive balances and the
 * investments, its debit the negative balances (as a positive amount) and the financings, its
 * total credit less debit.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

final class TreasuryCalls {

    /** The answer's keys for the lists of group types 1 to 4 (TreasuryGroupsResponse). */
    private static final String[] GROUP_KEYS = {"SOCIETY", "CURRENCY", "COUNTRY", "GROUPS"};

    private TreasuryCalls() {
    }

    static void register(AmbServer server) {
        server.putWithSession("getGroupsAndAccounts", (login, params) -> {
            String type = params.get("group_type");
            String key = AmbServer.groupsKey(type, GROUP_KEYS);
            if (key == null) {
                return AmbServer.error("302", "group_type");
            }
            JsonObject data = options(server, login);
            data.add(key, enabled(data) ? groups(server, login, type) : new JsonArray());
            return AmbServer.inSession(AmbServer.answer(data), params);
        });

        server.putWithSession("getForecastBalancesAndTransactions", (login, params) -> {
            JsonObject account = server.accountOf(login, params.get("accountId"));
            if (account == null) {
                return AmbServer.error("302", "accountId");
            }
            int count;
            try {
                count = Integer.parseInt(params.getOrDefault("nbForecastBalances", ""));
            } catch (NumberFormatException e) {
                return AmbServer.error("302", "nbForecastBalances");
            }
            long start = today(server) + ("J+1".equals(params.get("startDate")) ? AmbServer.DAY : 0);
            List<Long> days = new ArrayList<>();
            if (Boolean.parseBoolean(params.get("balances_with_transactions_only"))) {
                TreeSet<Long> withForecasts = new TreeSet<>();
                for (JsonObject forecast : forecasts(server, AmbServer.idOf(account))) {
                    withForecasts.add(forecast.get("operation_date").getAsLong());
                }
                for (Long day : withForecasts.tailSet(start)) {
                    if (days.size() < count) {
                        days.add(day);
                    }
                }
            } else {
                for (int i = 0; i < count; i++) {
                    days.add(start + i * AmbServer.DAY);
                }
            }
            JsonObject data = options(server, login);
            JsonArray balances = new JsonArray();
            for (long day : days) {
                balances.add(forecastBalance(server, account, day));
            }
            data.add("BALANCES", balances);
            return AmbServer.inSession(AmbServer.answer(data), params);
        });

        server.putWithSession("LoadTreasuryBalances", (login, params) -> {
            String type = params.get("groupType");
            if (AmbServer.groupsKey(type, GROUP_KEYS) == null) {
                return AmbServer.error("302", "groupType");
            }
            String groupId = params.getOrDefault("groupId", "");
            String accountId = params.getOrDefault("accountId", "");
            List<JsonObject> charted;
            if (!accountId.isEmpty()) {
                JsonObject account = server.accountOf(login, accountId);
                if (account == null) {
                    return AmbServer.error("302", "accountId");
                }
                charted = List.of(account);
            } else if (!groupId.isEmpty()) {
                JsonObject group = AmbServer.findGroup(groups(server, login, type), "groupId", groupId);
                if (group == null) {
                    return AmbServer.error("302", "groupId");
                }
                charted = new ArrayList<>();
                collectAccounts(server, login, group, charted);
            } else {
                charted = server.accountsOf(login);
            }
            JsonObject chart = new JsonObject();
            chart.addProperty("groupType", type);
            chart.addProperty("groupId", groupId);
            chart.addProperty("accountId", accountId);
            chart.add("currencies", chartByCurrency(server, charted));
            JsonObject data = options(server, login);
            data.add("BALANCES", chart);
            return AmbServer.inSession(AmbServer.answer(data), params);
        });

        server.putWithSession("LoadTreasuryReporting", (login, params) -> {
            JsonObject data = options(server, login);
            data.add("reports_by_currency", enabled(data) ? reports(server, login) : new JsonArray());
            return AmbServer.inSession(AmbServer.answer(data), params);
        });
    }

    /** The user's treasury options (all false for a user without treasury). */
    private static JsonObject options(AmbServer server, String login) {
        JsonObject options = server.data.getAsJsonObject("treasury").getAsJsonObject("options");
        JsonObject data = new JsonObject();
        for (String option : new String[]{"option_treso", "option_treso_emetteur", "display_value_date"}) {
            data.addProperty(option, options.has(login) && options.getAsJsonObject(login).get(option).getAsBoolean());
        }
        return data;
    }

    private static boolean enabled(JsonObject options) {
        return options.get("option_treso").getAsBoolean() && options.get("option_treso_emetteur").getAsBoolean();
    }

    private static long today(AmbServer server) {
        return server.data.getAsJsonObject("treasury").get("today").getAsLong();
    }

    private static List<JsonObject> forecasts(AmbServer server, String accountId) {
        List<JsonObject> forecasts = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("forecasts")) {
            if (element.getAsJsonObject().get("account_id").getAsString().equals(accountId)) {
                forecasts.add(element.getAsJsonObject());
            }
        }
        return forecasts;
    }

    /** The account's last balance before J: where its forecasts start from. */
    private static BigDecimal startBalance(AmbServer server, String accountId) {
        long latest = Long.MIN_VALUE;
        BigDecimal value = BigDecimal.ZERO;
        for (JsonObject balance : server.balancesOf(accountId)) {
            long date = balance.get("date").getAsLong();
            if (date < today(server) && date > latest) {
                latest = date;
                value = AmbServer.decimal(balance, "value");
            }
        }
        return value;
    }

    private static long valueDate(JsonObject forecast) {
        JsonElement date = forecast.get("value_date");
        return date == null || date.isJsonNull() ? forecast.get("operation_date").getAsLong() : date.getAsLong();
    }

    /** The forecast balance at the end of a day, by operation date or by value date. */
    private static BigDecimal balanceOn(AmbServer server, String accountId, long day, boolean byValueDate) {
        BigDecimal sum = startBalance(server, accountId);
        for (JsonObject forecast : forecasts(server, accountId)) {
            long date = byValueDate ? valueDate(forecast) : forecast.get("operation_date").getAsLong();
            if (date <= day) {
                sum = sum.add(AmbServer.decimal(forecast, "amount"));
            }
        }
        return sum;
    }

    /** Per currency, the sums of the accounts' forecast balances on a day (TreasuryGroupDetails). */
    private static JsonObject details(AmbServer server, List<JsonObject> accounts, long day) {
        Map<String, BigDecimal[]> byCurrency = new TreeMap<>();
        for (JsonObject account : accounts) {
            BigDecimal[] sums = byCurrency.computeIfAbsent(account.get("currency").getAsString(), c -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            sums[0] = sums[0].add(balanceOn(server, AmbServer.idOf(account), day, false));
            sums[1] = sums[1].add(balanceOn(server, AmbServer.idOf(account), day, true));
        }
        JsonArray currencies = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> entry : byCurrency.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("currency", entry.getKey());
            row.addProperty("operation", entry.getValue()[0].doubleValue());
            row.addProperty("valeur", entry.getValue()[1].doubleValue());
            currencies.add(row);
        }
        JsonObject details = new JsonObject();
        details.addProperty("timestamp", day);
        details.add("currencies", currencies);
        return details;
    }

    private static JsonObject values(AmbServer server, List<JsonObject> accounts) {
        JsonObject values = new JsonObject();
        values.add("j0", details(server, accounts, today(server)));
        values.add("j1", details(server, accounts, today(server) + AmbServer.DAY));
        return values;
    }

    /** The account as the app reads it (forecast_statements.data.TreasuryAccount). */
    private static JsonObject accountRow(AmbServer server, JsonObject account) {
        JsonObject row = new JsonObject();
        row.addProperty("accountId", AmbServer.idOf(account));
        row.add("accountNo", account.get("account_number"));
        row.add("bankName", account.get("bank_name"));
        row.add("description", account.get("description"));
        row.add("currency", account.get("currency"));
        row.add("societyName", account.get("society_name"));
        row.add("values", values(server, List.of(account)));
        return row;
    }

    /** The user's groups of a type (TreasuryGroup), each with its accounts or sub-groups. */
    private static JsonArray groups(AmbServer server, String login, String type) {
        JsonArray groups = new JsonArray();
        if (type.equals("4")) {
            for (JsonObject seed : server.userGroups(login)) {
                groups.add(ownGroup(server, seed, 1));
            }
            return groups;
        }
        for (Map.Entry<String, List<JsonObject>> entry : AmbServer.accountsByGroup(type, server.accountsOf(login)).entrySet()) {
            groups.add(group(server, type, 1, entry.getKey(), AmbServer.groupName(type, entry.getValue()), entry.getValue(), null));
        }
        return groups;
    }

    private static JsonObject ownGroup(AmbServer server, JsonObject seed, int level) {
        List<JsonObject> accounts = new ArrayList<>();
        JsonArray subGroups = null;
        if (seed.has("groups")) {
            subGroups = new JsonArray();
            for (JsonElement element : seed.getAsJsonArray("groups")) {
                subGroups.add(ownGroup(server, element.getAsJsonObject(), level + 1));
                collectSeedAccounts(server, element.getAsJsonObject(), accounts);
            }
        } else {
            collectSeedAccounts(server, seed, accounts);
        }
        return group(server, "4", level, seed.get("group_id").getAsString(), seed.get("group_name").getAsString(), accounts, subGroups);
    }

    private static void collectSeedAccounts(AmbServer server, JsonObject seed, List<JsonObject> accounts) {
        if (seed.has("groups")) {
            for (JsonElement element : seed.getAsJsonArray("groups")) {
                collectSeedAccounts(server, element.getAsJsonObject(), accounts);
            }
            return;
        }
        for (JsonElement id : seed.getAsJsonArray("accounts_ids")) {
            for (JsonElement element : server.data.getAsJsonArray("accounts")) {
                if (AmbServer.idOf(element.getAsJsonObject()).equals(id.getAsString())) {
                    accounts.add(element.getAsJsonObject());
                }
            }
        }
    }

    /** A group: its sub-groups when it has some, else its accounts; values over all its accounts. */
    private static JsonObject group(AmbServer server, String type, int level, String groupId, String name, List<JsonObject> accounts, JsonArray subGroups) {
        JsonObject group = new JsonObject();
        group.addProperty("groupType", type);
        group.addProperty("groupId", groupId);
        group.addProperty("groupLevel", level);
        group.addProperty("groupName", name);
        if (subGroups != null) {
            group.add("groups", subGroups);
        } else {
            JsonArray rows = new JsonArray();
            for (JsonObject account : accounts) {
                rows.add(accountRow(server, account));
            }
            group.add("accounts", rows);
        }
        group.add("values", values(server, accounts));
        return group;
    }

    private static void collectAccounts(AmbServer server, String login, JsonObject group, List<JsonObject> accounts) {
        if (group.has("groups")) {
            for (JsonElement sub : group.getAsJsonArray("groups")) {
                collectAccounts(server, login, sub.getAsJsonObject(), accounts);
            }
            return;
        }
        for (JsonElement row : group.getAsJsonArray("accounts")) {
            accounts.add(server.accountOf(login, row.getAsJsonObject().get("accountId").getAsString()));
        }
    }

    /** One day's forecast balance of the account with that day's forecasts (ForecastBalance). */
    private static JsonObject forecastBalance(AmbServer server, JsonObject account, long day) {
        JsonObject balance = new JsonObject();
        balance.addProperty("accountId", AmbServer.idOf(account));
        balance.add("bankName", account.get("bank_name"));
        balance.addProperty("balanceDate", day);
        balance.addProperty("valueBalance", balanceOn(server, AmbServer.idOf(account), day, true).doubleValue());
        balance.addProperty("operationBalance", balanceOn(server, AmbServer.idOf(account), day, false).doubleValue());
        balance.add("currency", account.get("currency"));
        JsonArray rows = new JsonArray();
        for (JsonObject forecast : forecasts(server, AmbServer.idOf(account))) {
            if (forecast.get("operation_date").getAsLong() == day) {
                JsonObject row = new JsonObject();
                row.add("valueDate", forecast.get("value_date"));
                row.add("operationDate", forecast.get("operation_date"));
                row.addProperty("amount", AmbServer.decimal(forecast, "amount").doubleValue());
                row.add("currency", account.get("currency"));
                row.add("operationCode", forecast.get("operation_code"));
                row.add("operationType", forecast.get("operation_type"));
                row.add("transactionCode", forecast.get("transaction_code"));
                row.add("budgetaryCode", forecast.get("budgetary_code"));
                row.add("status", forecast.get("status"));
                row.add("description", forecast.get("description"));
                rows.add(row);
            }
        }
        balance.add("FORECASTS", rows);
        return balance;
    }

    /**
     * Per currency, the forecast balances from J to the last forecast day (at least J+1), for each
     * chart period (AmbServer.CHART_PERIODS) at the period's last day: "valeur" by value date,
     * "operation" by operation date (ChartBalancesByCurrency).
     */
    private static JsonArray chartByCurrency(AmbServer server, List<JsonObject> accounts) {
        long last = today(server) + AmbServer.DAY;
        for (JsonObject account : accounts) {
            for (JsonObject forecast : forecasts(server, AmbServer.idOf(account))) {
                last = Math.max(last, Math.max(forecast.get("operation_date").getAsLong(), valueDate(forecast)));
            }
        }
        long lastDay = last;
        return AmbServer.chartByCurrency(accounts, (inCurrency, period) -> chartPeriods(server, inCurrency, lastDay, period));
    }

    private static JsonObject chartPeriods(AmbServer server, List<JsonObject> accounts, long last, String chartPeriod) {
        TreeMap<LocalDate, Long> lastDayByPeriod = new TreeMap<>();
        for (long day = today(server); day <= last; day += AmbServer.DAY) {
            lastDayByPeriod.put(AmbServer.periodStart(chartPeriod, AmbServer.day(day, ZoneOffset.UTC)), day);
        }
        List<String> labels = new ArrayList<>();
        List<BigDecimal> values = new ArrayList<>();
        List<BigDecimal> operations = new ArrayList<>();
        for (Map.Entry<LocalDate, Long> period : lastDayByPeriod.entrySet()) {
            BigDecimal value = BigDecimal.ZERO;
            BigDecimal operation = BigDecimal.ZERO;
            for (JsonObject account : accounts) {
                value = value.add(balanceOn(server, AmbServer.idOf(account), period.getValue(), true));
                operation = operation.add(balanceOn(server, AmbServer.idOf(account), period.getValue(), false));
            }
            labels.add(AmbServer.periodLabel(chartPeriod, period.getKey()));
            values.add(value);
            operations.add(operation);
        }
        return AmbServer.chart(labels, values, operations);
    }

    // The analysis report

    /** The user's companies of the report, by company id. */
    private static Map<Integer, JsonObject> companies(AmbServer server, String login) {
        Map<Integer, JsonObject> companies = new TreeMap<>();
        for (JsonElement element : server.data.getAsJsonObject("analysis").getAsJsonArray("companies")) {
            if (AmbServer.seenBy(element.getAsJsonObject(), login)) {
                companies.put(element.getAsJsonObject().get("company_id").getAsInt(), element.getAsJsonObject());
            }
        }
        return companies;
    }

    /** The positions of a kind held by the user's companies in a currency on a date. */
    private static List<JsonObject> positions(AmbServer server, Map<Integer, JsonObject> companies, String kind, String currency, long date) {
        List<JsonObject> positions = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonObject("analysis").getAsJsonArray(kind)) {
            JsonObject position = element.getAsJsonObject();
            if (companies.containsKey(position.get("company_id").getAsInt()) && position.get("currency").getAsString().equals(currency)
                    && position.get("date").getAsLong() == date) {
                positions.add(position);
            }
        }
        return positions;
    }

    private static final String[] KINDS = {"accounts", "credit_lines", "leasings_borrowings", "intra_group", "deposits_loans", "mutual_funds"};

    private static JsonArray reports(AmbServer server, String login) {
        Map<Integer, JsonObject> companies = companies(server, login);
        Map<String, TreeSet<Long>> datesByCurrency = new TreeMap<>();
        for (String kind : KINDS) {
            for (JsonElement element : server.data.getAsJsonObject("analysis").getAsJsonArray(kind)) {
                JsonObject position = element.getAsJsonObject();
                if (companies.containsKey(position.get("company_id").getAsInt())) {
                    datesByCurrency.computeIfAbsent(position.get("currency").getAsString(), c -> new TreeSet<>()).add(position.get("date").getAsLong());
                }
            }
        }
        JsonArray reports = new JsonArray();
        for (Map.Entry<String, TreeSet<Long>> entry : datesByCurrency.entrySet()) {
            JsonArray byDate = new JsonArray();
            for (long date : entry.getValue()) {
                byDate.add(dateReport(server, companies, entry.getKey(), date));
            }
            JsonObject report = new JsonObject();
            report.addProperty("currency", entry.getKey());
            report.add("reports_by_date", byDate);
            reports.add(report);
        }
        return reports;
    }

    private static JsonObject section(String currency, long date, BigDecimal total) {
        JsonObject section = new JsonObject();
        section.addProperty("currency", currency);
        section.addProperty("date", date);
        section.addProperty("total_amount", total.doubleValue());
        return section;
    }

    private static BigDecimal amount(JsonObject position, String field) {
        return position.has(field) ? new BigDecimal(position.get(field).getAsString()) : BigDecimal.ZERO;
    }

    private static String companyName(Map<Integer, JsonObject> companies, JsonObject position) {
        return companies.get(position.get("company_id").getAsInt()).get("company_name").getAsString();
    }

    private static JsonObject dateReport(AmbServer server, Map<Integer, JsonObject> companies, String currency, long date) {
        JsonObject report = new JsonObject();
        report.addProperty("currency", currency);
        report.addProperty("date", date);
        BigDecimal credit = BigDecimal.ZERO;
        BigDecimal debit = BigDecimal.ZERO;

        // ACCOUNT_BALANCES: by balance type (sign), then account type, company and account.
        List<JsonObject> accounts = positions(server, companies, "accounts", currency, date);
        if (!accounts.isEmpty()) {
            JsonArray balances = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (String balanceType : new String[]{"CREDIT", "DEBIT"}) {
                for (String accountType : new String[]{"BANK", "INTERCOMPANY"}) {
                    Map<Integer, List<JsonObject>> byCompany = new TreeMap<>();
                    for (JsonObject account : accounts) {
                        boolean isCredit = amount(account, "amount").signum() >= 0;
                        if (isCredit == balanceType.equals("CREDIT") && account.get("account_type").getAsString().equals(accountType)) {
                            byCompany.computeIfAbsent(account.get("company_id").getAsInt(), c -> new ArrayList<>()).add(account);
                        }
                    }
                    if (byCompany.isEmpty()) {
                        continue;
                    }
                    JsonArray companyRows = new JsonArray();
                    BigDecimal typeTotal = BigDecimal.ZERO;
                    for (Map.Entry<Integer, List<JsonObject>> company : byCompany.entrySet()) {
                        JsonArray accountRows = new JsonArray();
                        BigDecimal companyTotal = BigDecimal.ZERO;
                        for (JsonObject account : company.getValue()) {
                            JsonObject row = section(currency, date, amount(account, "amount"));
                            row.add("account_id", account.get("account_id"));
                            row.add("account_name", account.get("account_name"));
                            row.addProperty("company_id", company.getKey());
                            accountRows.add(row);
                            companyTotal = companyTotal.add(amount(account, "amount"));
                        }
                        JsonObject companyRow = section(currency, date, companyTotal);
                        companyRow.addProperty("company_id", company.getKey());
                        companyRow.addProperty("company_name", companyName(companies, company.getValue().get(0)));
                        companyRow.add("accounts", accountRows);
                        companyRows.add(companyRow);
                        typeTotal = typeTotal.add(companyTotal);
                    }
                    JsonObject balance = section(currency, date, typeTotal);
                    balance.addProperty("balance_type", balanceType);
                    balance.addProperty("account_type", accountType);
                    balance.add("companies", companyRows);
                    balances.add(balance);
                    total = total.add(typeTotal);
                    if (balanceType.equals("CREDIT")) {
                        credit = credit.add(typeTotal);
                    } else {
                        debit = debit.subtract(typeTotal);
                    }
                }
            }
            JsonObject section = section(currency, date, total);
            section.add("BALANCES", balances);
            report.add("ACCOUNT_BALANCES", section);
        }

        // FINANCINGS: credit lines, leasings and bank borrowings, intra-group borrowings.
        List<JsonObject> creditLines = positions(server, companies, "credit_lines", currency, date);
        List<JsonObject> leasings = positions(server, companies, "leasings_borrowings", currency, date);
        List<JsonObject> intraGroup = positions(server, companies, "intra_group", currency, date);
        if (!creditLines.isEmpty() || !leasings.isEmpty() || !intraGroup.isEmpty()) {
            BigDecimal total = BigDecimal.ZERO;
            JsonArray creditLineRows = new JsonArray();
            if (!creditLines.isEmpty()) {
                Map<Integer, List<JsonObject>> byCompany = byCompany(creditLines);
                JsonArray companyRows = new JsonArray();
                BigDecimal linesTotal = BigDecimal.ZERO;
                for (Map.Entry<Integer, List<JsonObject>> company : byCompany.entrySet()) {
                    JsonArray codes = new JsonArray();
                    BigDecimal companyTotal = BigDecimal.ZERO;
                    for (JsonObject line : company.getValue()) {
                        JsonObject code = new JsonObject();
                        code.add("credit_code", line.get("credit_code"));
                        code.addProperty("company_id", String.valueOf(company.getKey()));
                        code.addProperty("total_amount", amount(line, "amount").doubleValue());
                        codes.add(code);
                        companyTotal = companyTotal.add(amount(line, "amount"));
                    }
                    JsonObject companyRow = section(currency, date, companyTotal);
                    companyRow.addProperty("company_id", String.valueOf(company.getKey()));
                    companyRow.addProperty("company_name", companyName(companies, company.getValue().get(0)));
                    companyRow.add("lines", codes);
                    companyRows.add(companyRow);
                    linesTotal = linesTotal.add(companyTotal);
                }
                JsonObject creditLine = section(currency, date, linesTotal);
                creditLine.add("companies", companyRows);
                creditLineRows.add(creditLine);
                total = total.add(linesTotal);
            }
            JsonArray leasingRows = new JsonArray();
            Map<String, Map<String, List<JsonObject>>> byType = new TreeMap<>();
            for (JsonObject leasing : leasings) {
                byType.computeIfAbsent(leasing.get("type").getAsString(), t -> new TreeMap<>())
                        .computeIfAbsent(leasing.get("subtype").getAsString(), s -> new ArrayList<>()).add(leasing);
            }
            for (Map.Entry<String, Map<String, List<JsonObject>>> type : byType.entrySet()) {
                JsonArray subtypes = new JsonArray();
                BigDecimal typeTotal = BigDecimal.ZERO;
                for (Map.Entry<String, List<JsonObject>> subtype : type.getValue().entrySet()) {
                    BigDecimal[] subtotal = {BigDecimal.ZERO};
                    JsonArray companyRows = longShortCompanies(companies, subtype.getValue(), currency, date, subtotal);
                    JsonObject subtypeRow = section(currency, date, subtotal[0]);
                    subtypeRow.addProperty("type", subtype.getKey());
                    subtypeRow.add("companies", companyRows);
                    subtypes.add(subtypeRow);
                    typeTotal = typeTotal.add(subtotal[0]);
                }
                JsonObject typeRow = section(currency, date, typeTotal);
                typeRow.addProperty("type", type.getKey());
                typeRow.add("subtypes", subtypes);
                leasingRows.add(typeRow);
                total = total.add(typeTotal);
            }
            JsonArray intraGroupRows = new JsonArray();
            if (!intraGroup.isEmpty()) {
                BigDecimal[] subtotal = {BigDecimal.ZERO};
                JsonArray companyRows = longShortCompanies(companies, intraGroup, currency, date, subtotal);
                JsonObject intraGroupRow = section(currency, date, subtotal[0]);
                intraGroupRow.add("companies", companyRows);
                intraGroupRows.add(intraGroupRow);
                total = total.add(subtotal[0]);
            }
            JsonObject financings = section(currency, date, total);
            financings.add("CREDIT_LINES", creditLineRows);
            financings.add("LEASINGS_BANK_BORROWINGS", leasingRows);
            financings.add("INTRA_GROUP", intraGroupRows);
            report.add("FINANCINGS", financings);
            debit = debit.add(total);
        }

        // INVESTMENTS: deposits and loans (by type), mutual funds.
        List<JsonObject> depositsLoans = positions(server, companies, "deposits_loans", currency, date);
        List<JsonObject> mutualFunds = positions(server, companies, "mutual_funds", currency, date);
        if (!depositsLoans.isEmpty() || !mutualFunds.isEmpty()) {
            BigDecimal total = BigDecimal.ZERO;
            JsonArray depositLoanRows = new JsonArray();
            Map<String, List<JsonObject>> byType = new TreeMap<>();
            for (JsonObject position : depositsLoans) {
                byType.computeIfAbsent(position.get("type").getAsString(), t -> new ArrayList<>()).add(position);
            }
            for (Map.Entry<String, List<JsonObject>> type : byType.entrySet()) {
                BigDecimal[] subtotal = {BigDecimal.ZERO};
                JsonArray companyRows = longShortCompanies(companies, type.getValue(), currency, date, subtotal);
                JsonObject typeRow = section(currency, date, subtotal[0]);
                typeRow.addProperty("type", type.getKey());
                typeRow.add("companies", companyRows);
                depositLoanRows.add(typeRow);
                total = total.add(subtotal[0]);
            }
            JsonArray mutualFundRows = new JsonArray();
            if (!mutualFunds.isEmpty()) {
                JsonArray companyRows = new JsonArray();
                BigDecimal fundsTotal = BigDecimal.ZERO;
                for (Map.Entry<Integer, List<JsonObject>> company : byCompany(mutualFunds).entrySet()) {
                    JsonArray codes = new JsonArray();
                    BigDecimal companyTotal = BigDecimal.ZERO;
                    for (JsonObject fund : company.getValue()) {
                        JsonObject code = new JsonObject();
                        code.add("opcvm_code", fund.get("opcvm_code"));
                        code.addProperty("company_id", company.getKey());
                        code.addProperty("total_amount", amount(fund, "amount").doubleValue());
                        codes.add(code);
                        companyTotal = companyTotal.add(amount(fund, "amount"));
                    }
                    JsonObject companyRow = section(currency, date, companyTotal);
                    companyRow.addProperty("company_id", company.getKey());
                    companyRow.addProperty("company_name", companyName(companies, company.getValue().get(0)));
                    companyRow.add("OPCVM_LIST", codes);
                    companyRows.add(companyRow);
                    fundsTotal = fundsTotal.add(companyTotal);
                }
                JsonObject mutualFund = section(currency, date, fundsTotal);
                mutualFund.add("companies", companyRows);
                mutualFundRows.add(mutualFund);
                total = total.add(fundsTotal);
            }
            JsonObject investments = section(currency, date, total);
            investments.add("DEPOSITS_LOANS", depositLoanRows);
            investments.add("MUTUAL_FUNDS", mutualFundRows);
            report.add("INVESTMENTS", investments);
            credit = credit.add(total);
        }

        JsonObject net = section(currency, date, credit.subtract(debit));
        net.addProperty("total_credit", credit.doubleValue());
        net.addProperty("total_debit", debit.doubleValue());
        report.add("NET_CASH", net);
        return report;
    }

    private static Map<Integer, List<JsonObject>> byCompany(List<JsonObject> positions) {
        Map<Integer, List<JsonObject>> byCompany = new TreeMap<>();
        for (JsonObject position : positions) {
            byCompany.computeIfAbsent(position.get("company_id").getAsInt(), c -> new ArrayList<>()).add(position);
        }
        return byCompany;
    }

    /** Per company, the short- and long-term sums (LongShortCompany); total gets their sum added. */
    private static JsonArray longShortCompanies(Map<Integer, JsonObject> companies, List<JsonObject> positions, String currency, long date, BigDecimal[] total) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> company : byCompany(positions).entrySet()) {
            BigDecimal shortTerm = BigDecimal.ZERO;
            BigDecimal longTerm = BigDecimal.ZERO;
            for (JsonObject position : company.getValue()) {
                shortTerm = shortTerm.add(amount(position, "short_term"));
                longTerm = longTerm.add(amount(position, "long_term"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("company_id", String.valueOf(company.getKey()));
            row.addProperty("company_name", companyName(companies, company.getValue().get(0)));
            row.addProperty("currency", currency);
            row.addProperty("date", date);
            row.addProperty("short_term_total", shortTerm.doubleValue());
            row.addProperty("long_term_total", longTerm.doubleValue());
            rows.add(row);
            total[0] = total[0].add(shortTerm).add(longTerm);
        }
        return rows;
    }
}
