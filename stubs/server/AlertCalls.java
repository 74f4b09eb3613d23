/*
 * Part of the server stand-in (AmbServer): the calls for alerts (balance, transaction, negative receipts), the user's options and the home-screen widgets,
 * computed from the seed data.
 *
 * Seed keys: "alerts" (the alert rules set on accounts: kind "balance" watches the account's
 * closing balances, kind "transaction" its transactions; too_upper_threshold and
 * too_lower_threshold, either of them empty when unset; rule_type "0" raises an alert when the
 * amount is outside the thresholds, any other rule type when it is between them), each seen by the
 * users of its account; "negative_receipts" (negative receipts and acknowledgements of receipt, in
 * the app's NegativeReceipt fields, plus users: the logins that see them) and "biometric_options"
 * (filled by saveBiometricOption: per user and app install, whether biometric login is on).
 * Read from the other keys: "accounts", "balances" and "transactions" (the alerts' subjects),
 * "users" (whose settings hold the push options save_options changes, and whose registered
 * devices the widgets worker names), and, for the widgets only, "remittances" (the pending ones
 * to validate), "supervisors" and "objects" (the pending ones a supervisor is to validate).
 *
 * Read state is the app's own: the server gives every alert raised, and the app keeps which it
 * has read.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

final class AlertCalls {

    /** save_options' parameter names, and the user's settings key each one is stored under. */
    private static final Map<String, String> OPTIONS = new LinkedHashMap<>();

    static {
        for (String name : new String[] {"balance_alert", "accuse_reception", "remise_validation", "secu_utilisateur",
                "secu_profil_utilisateur", "secu_dom_emetteur", "secu_societe", "secu_dest", "secu_dom_dest", "secu_modele_virint"}) {
            OPTIONS.put(name, name);
        }
        // The authentication answer names this option "mouvement_alert", save_options "movement_alert".
        OPTIONS.put("movement_alert", "mouvement_alert");
    }

    private AlertCalls() {
    }

    static void register(AmbServer server) {
        server.putWithSession("getAlerts", (login, params) -> {
            Raised raised = raise(server, login);
            JsonObject alerts = new JsonObject();
            alerts.addProperty("option_account_statements", true);
            alerts.add("balance_alerts", raised.balanceAlerts);
            alerts.add("transaction_alerts", raised.transactionAlerts);
            alerts.add("transactions", raised.transactions);
            alerts.add("balances", raised.balances);
            alerts.add("accounts", raised.accounts);
            JsonObject data = new JsonObject();
            data.add("balances_transactions_alerts", alerts);
            data.add("psr_ara", negativeReceipts(server, login));
            return AmbServer.inSession(AmbServer.answer(data), params);
        });

        server.functions.put("save_options", params -> {
            JsonObject user = LoginCalls.user(server, server.userOf(params));
            if (user == null) {
                return AmbServer.closed();
            }
            JsonObject settings = user.getAsJsonObject("settings");
            JsonObject saved = new JsonObject();
            for (Map.Entry<String, String> option : OPTIONS.entrySet()) {
                String value = params.get(option.getKey());
                if (value != null) {
                    settings.addProperty(option.getValue(), Boolean.parseBoolean(value));
                }
                JsonElement stored = settings.get(option.getValue());
                saved.addProperty(option.getKey(), stored != null && stored.getAsBoolean());
            }
            return AmbServer.inSession(AmbServer.answer(saved), params);
        });

        server.putWithSession("saveBiometricOption", (login, params) -> {
            String appId = params.getOrDefault("unique_app_id", "");
            JsonObject option = null;
            for (JsonElement element : server.data.getAsJsonArray("biometric_options")) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("login").getAsString().equals(login) && candidate.get("unique_app_id").getAsString().equals(appId)) {
                    option = candidate;
                }
            }
            if (option == null) {
                option = new JsonObject();
                option.addProperty("login", login);
                option.addProperty("unique_app_id", appId);
                server.data.getAsJsonArray("biometric_options").add(option);
            }
            option.addProperty("deviceuniqueid", params.getOrDefault("deviceuniqueid", ""));
            option.addProperty("enabled", Boolean.parseBoolean(params.get("optionBiometrique")));
            return AmbServer.inSession(AmbServer.answer(new JsonObject()), params);
        });

        // The widgets worker sends no session: it names the user and the registered app install.
        server.functions.put("getWidgetData", params -> {
            JsonObject user = userByMobileId(server, params.get("mobile_user_id"));
            if (user == null || !hasDevice(user, params.get("unique_app_id"))) {
                return AmbServer.error("401", "unique_app_id");
            }
            String login = user.get("login").getAsString();
            Raised raised = raise(server, login);
            JsonObject data = new JsonObject();
            JsonObject validation = validation(server, login);
            data.add("VALIDATION", validation);
            JsonObject alerts = new JsonObject();
            alerts.addProperty("nb_on_balance", raised.balanceAlerts.size());
            alerts.addProperty("nb_on_transaction", raised.transactionAlerts.size());
            alerts.addProperty("nb_PSR_ARA", negativeReceipts(server, login).size());
            data.add("ALERTS", alerts);
            JsonObject supervisor = AmbServer.contains(server.data.getAsJsonArray("supervisors"), login) ? supervisor(server, login) : null;
            if (supervisor != null) {
                data.add("SUPERVISOR", supervisor);
            }
            data.add("TREASURY", treasury(server, login));
            JsonArray actions = new JsonArray();
            addAction(actions, total(validation), "remittance to validate", "remittances to validate", "VALIDATION");
            addAction(actions, supervisor == null ? 0 : total(supervisor), "object to validate", "objects to validate", "SUPERVISOR");
            addAction(actions, total(alerts), "alert to read", "alerts to read", "ALERTS");
            data.add("MY_ACTIONS", actions);
            return AmbServer.answer(data);
        });
    }

    /** The pending remittances of the user's company, counted by direct or not and by validation mode (ValidationWidget). */
    private static JsonObject validation(AmbServer server, String login) {
        JsonObject counts = new JsonObject();
        for (String key : new String[] {"nb_direct_remittances_by_click", "nb_indirect_remittances_by_click",
                "nb_direct_remittances_by_signature", "nb_indirect_remittances_by_signature"}) {
            counts.addProperty(key, 0);
        }
        for (JsonObject remittance : server.ofCompany(login, "remittances")) {
            if ("pending".equals(remittance.get("status").getAsString())) {
                String key = "nb_" + (remittance.get("direct").getAsBoolean() ? "direct" : "indirect") + "_remittances_by_"
                        + ("sign".equals(remittance.get("validation_mode").getAsString()) ? "signature" : "click");
                counts.addProperty(key, counts.get(key).getAsInt() + 1);
            }
        }
        return counts;
    }

    /** The object types (type_objet) the supervisor widget counts, and its count of each (SupervisorWidgetData). */
    private static final String[][] OBJECT_COUNTS = {{"utilisateur", "nb_users"}, {"profil_utilisateur", "nb_profiles"},
            {"dom_emetteur", "nb_issuer_accounts"}, {"societe", "nb_companies"}, {"DES", "nb_beneficiary_data_modifications"},
            {"DOM", "nb_beneficiary_accounts"}, {"INT", "nb_int_transfer_templates"}};

    /** The pending objects of the supervisor's company, counted by type. */
    private static JsonObject supervisor(AmbServer server, String login) {
        JsonObject counts = new JsonObject();
        for (String[] type : OBJECT_COUNTS) {
            int count = 0;
            for (JsonObject object : server.ofCompany(login, "objects")) {
                if ("pending".equals(object.get("status").getAsString()) && type[0].equals(object.get("type_objet").getAsString())) {
                    count++;
                }
            }
            counts.addProperty(type[1], count);
        }
        return counts;
    }

    private static int total(JsonObject counts) {
        int total = 0;
        for (Map.Entry<String, JsonElement> count : counts.entrySet()) {
            total += count.getValue().getAsInt();
        }
        return total;
    }

    /** A "my actions" row (MyAction) for a module with something to do. */
    private static void addAction(JsonArray actions, int count, String one, String many, String module) {
        if (count > 0) {
            JsonObject action = new JsonObject();
            action.addProperty("value", count);
            action.addProperty("message", count == 1 ? one : many);
            action.addProperty("module", module);
            actions.add(action);
        }
    }

    /** The alerts the user's rules raise, and the accounts, balances and transactions they are about. */
    private static final class Raised {
        final JsonArray balanceAlerts = new JsonArray();
        final JsonArray transactionAlerts = new JsonArray();
        final JsonArray accounts = new JsonArray();
        final JsonArray balances = new JsonArray();
        final JsonArray transactions = new JsonArray();
    }

    private static Raised raise(AmbServer server, String login) {
        Raised raised = new Raised();
        for (JsonElement element : server.data.getAsJsonArray("alerts")) {
            JsonObject rule = element.getAsJsonObject();
            JsonObject account = server.accountOf(login, rule.get("account_id").getAsString());
            if (account == null) {
                continue;
            }
            boolean balanceRule = rule.get("kind").getAsString().equals("balance");
            for (JsonElement subject : server.data.getAsJsonArray(balanceRule ? "balances" : "transactions")) {
                JsonObject watched = subject.getAsJsonObject();
                if (!watched.get("account_id").equals(account.get("account_id"))
                        || !raises(rule, AmbServer.decimal(watched, balanceRule ? "value" : "amount"))) {
                    continue;
                }
                JsonObject balance = balance(server, watched.get("balance_id").getAsString());
                JsonObject alert = new JsonObject();
                alert.addProperty("alert_id", rule.get("rule_id").getAsString() + "-" + (balanceRule ? watched.get("balance_id") : watched.get("transaction_id")).getAsString());
                if (!balanceRule) {
                    alert.add("transaction_id", watched.get("transaction_id"));
                    addOnce(raised.transactions, watched.deepCopy(), "transaction_id");
                }
                alert.add("date", balance.get("date"));
                alert.add("account_id", account.get("account_id"));
                alert.add("balance_id", balance.get("balance_id"));
                alert.add("too_upper_threshold", rule.get("too_upper_threshold"));
                alert.add("too_lower_threshold", rule.get("too_lower_threshold"));
                alert.add("rule_type", rule.get("rule_type"));
                (balanceRule ? raised.balanceAlerts : raised.transactionAlerts).add(alert);
                addOnce(raised.balances, server.balanceRow(balance), "balance_id");
                addOnce(raised.accounts, AmbServer.accountRow(account), "account_id");
            }
        }
        return raised;
    }

    /** Outside the thresholds for rule type "0", between them otherwise; an empty threshold is unset. */
    private static boolean raises(JsonObject rule, BigDecimal amount) {
        String upper = rule.get("too_upper_threshold").getAsString();
        String lower = rule.get("too_lower_threshold").getAsString();
        boolean above = !upper.isEmpty() && amount.compareTo(new BigDecimal(upper)) > 0;
        boolean below = !lower.isEmpty() && amount.compareTo(new BigDecimal(lower)) < 0;
        return rule.get("rule_type").getAsString().equals("0") ? above || below : !above && !below;
    }

    /** The negative receipts the user sees, as the app reads them (NegativeReceipt). */
    private static JsonArray negativeReceipts(AmbServer server, String login) {
        JsonArray receipts = new JsonArray();
        for (JsonElement element : server.data.getAsJsonArray("negative_receipts")) {
            if (AmbServer.seenBy(element.getAsJsonObject(), login)) {
                JsonObject receipt = element.getAsJsonObject().deepCopy();
                receipt.remove("users");
                receipts.add(receipt);
            }
        }
        return receipts;
    }

    /**
     * Per day, the accounts whose position is below or above their balance rule's thresholds:
     * today the last closing balance less the transactions valued later, tomorrow with those
     * valued by tomorrow added back (TreasuryWidgetData).
     */
    private static JsonObject treasury(AmbServer server, String login) {
        int[] counts = new int[4];
        for (JsonElement element : server.data.getAsJsonArray("alerts")) {
            JsonObject rule = element.getAsJsonObject();
            JsonObject account = server.accountOf(login, rule.get("account_id").getAsString());
            if (account == null || !rule.get("kind").getAsString().equals("balance")) {
                continue;
            }
            JsonObject last = server.lastBalance(AmbServer.idOf(account));
            if (last == null) {
                continue;
            }
            long today = last.get("date").getAsLong();
            long tomorrow = today + AmbServer.DAY;
            BigDecimal tomorrowPosition = AmbServer.decimal(last, "value");
            BigDecimal todayPosition = tomorrowPosition;
            for (JsonElement element2 : server.data.getAsJsonArray("transactions")) {
                JsonObject transaction = element2.getAsJsonObject();
                long valueDate = transaction.get("value_date").getAsLong();
                if (transaction.get("account_id").equals(account.get("account_id")) && valueDate > today) {
                    BigDecimal amount = AmbServer.decimal(transaction, "amount");
                    todayPosition = todayPosition.subtract(amount);
                    if (valueDate > tomorrow) {
                        tomorrowPosition = tomorrowPosition.subtract(amount);
                    }
                }
            }
            count(rule, todayPosition, counts, 0);
            count(rule, tomorrowPosition, counts, 2);
        }
        JsonObject treasury = new JsonObject();
        treasury.addProperty("nb_today_accounts_inf", counts[0]);
        treasury.addProperty("nb_today_accounts_sup", counts[1]);
        treasury.addProperty("nb_tomorrow_accounts_inf", counts[2]);
        treasury.addProperty("nb_tomorrow_accounts_sup", counts[3]);
        return treasury;
    }

    private static void count(JsonObject rule, BigDecimal position, int[] counts, int at) {
        String lower = rule.get("too_lower_threshold").getAsString();
        String upper = rule.get("too_upper_threshold").getAsString();
        if (!lower.isEmpty() && position.compareTo(new BigDecimal(lower)) < 0) {
            counts[at]++;
        } else if (!upper.isEmpty() && position.compareTo(new BigDecimal(upper)) > 0) {
            counts[at + 1]++;
        }
    }

    private static JsonObject balance(AmbServer server, String balanceId) {
        for (JsonElement element : server.data.getAsJsonArray("balances")) {
            if (element.getAsJsonObject().get("balance_id").getAsString().equals(balanceId)) {
                return element.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no balance " + balanceId);
    }

    private static void addOnce(JsonArray rows, JsonObject row, String key) {
        for (JsonElement element : rows) {
            if (element.getAsJsonObject().get(key).equals(row.get(key))) {
                return;
            }
        }
        rows.add(row);
    }

    private static JsonObject userByMobileId(AmbServer server, String mobileUserId) {
        for (JsonElement element : server.data.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("mobile_user_id").getAsString().equals(mobileUserId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean hasDevice(JsonObject user, String uniqueAppId) {
        for (JsonElement element : user.getAsJsonArray("devices")) {
            JsonElement id = element.getAsJsonObject().get("unique_app_id");
            if (id != null && id.getAsString().equals(uniqueAppId) && element.getAsJsonObject().get("registered").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
