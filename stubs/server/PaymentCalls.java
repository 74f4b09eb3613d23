/*
 * Part of the server stand-in (AmbServer): the calls for payments: debtor and credit accounts, third parties and the payment itself,
 * computed from the seed data.
 *
 * Seed keys: "payment_rights" (per login: payment_module, the transfer rights DOM, INT, SEPA,
 * CREATE_THIRD_PARTY, and right_to_send, the right to send a payment's file to the bank),
 * "payment_accounts" (the accounts payments can be made from: account_id, read with its number,
 * currency, country, company and last balance from the accounts screens' "accounts" and
 * "balances"; the customer it belongs to and its bank's site), "third_party_groups" (by
 * customer), "third_parties" (by customer and group; saveThirdParty adds to them) and "payments"
 * (each ordered transfer, added by savePrinoVex, its file's downloads and sendings recorded).
 *
 * A user sees the payment accounts of the accounts it sees, and the groups and third parties of
 * their customers. An account is SEPA when its bank's country is in the SEPA area. Statuses: 401
 * for a closed session, 302 (invalid request) with the field at fault.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class PaymentCalls {

    private static final Set<String> SEPA_COUNTRIES = Set.of("AT", "BE", "BG", "CH", "CY", "CZ", "DE", "DK", "EE", "ES",
            "FI", "FR", "GB", "GR", "HR", "HU", "IE", "IS", "IT", "LI", "LT", "LU", "LV", "MC", "MT", "NL", "NO", "PL", "PT",
            "RO", "SE", "SI", "SK", "SM", "AD", "VA");

    private static final String TRANSFER = "unit_transfer_data[0][";
    private static final String THIRD_PARTY = "third_party_data[0][";

    private PaymentCalls() {
    }

    static void register(AmbServer server) {
        server.putWithSession("getPaymentAccounts", (login, params) -> {
            JsonObject rights = rightsOf(server, login);
            JsonObject data = new JsonObject();
            JsonArray bankAccounts = new JsonArray();
            JsonArray thirdPartyAccounts = new JsonArray();
            JsonArray groups = new JsonArray();
            if (rights.get("payment_module").getAsBoolean()) {
                for (JsonObject account : ownAccounts(server, login)) {
                    account.remove("customer_id");
                    account.remove("bank_url");
                    bankAccounts.add(account);
                }
                for (JsonObject thirdParty : thirdParties(server, login)) {
                    thirdPartyAccounts.add(thirdPartyAccount(server, thirdParty));
                }
                List<String> customers = customers(server, login);
                for (JsonElement element : server.data.getAsJsonArray("third_party_groups")) {
                    if (customers.contains(element.getAsJsonObject().get("customer_id").getAsString())) {
                        groups.add(element.deepCopy());
                    }
                }
            }
            data.add("BANK_ACCOUNTS", bankAccounts);
            data.add("THIRD_PARTY_ACCOUNTS", thirdPartyAccounts);
            data.add("THIRD_PARTY_GROUPS", groups);
            JsonObject transferRights = new JsonObject();
            for (String right : new String[] {"DOM", "INT", "SEPA", "CREATE_THIRD_PARTY"}) {
                transferRights.addProperty(right, rights.get(right).getAsBoolean());
            }
            data.add("RIGHTS", transferRights);
            data.addProperty("payment_module", rights.get("payment_module").getAsBoolean());
            return AmbServer.answer(data);
        });

        server.putWithSession("saveThirdParty", (login, params) -> {
            JsonObject group = null;
            for (JsonElement element : server.data.getAsJsonArray("third_party_groups")) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.get("group_id").getAsString().equals(params.get(THIRD_PARTY + "group_id]"))
                        && candidate.get("customer_id").getAsString().equals(params.get(THIRD_PARTY + "customer_id]"))) {
                    group = candidate;
                }
            }
            if (!rightsOf(server, login).get("CREATE_THIRD_PARTY").getAsBoolean() || group == null
                    || !customers(server, login).contains(group.get("customer_id").getAsString())) {
                return AmbServer.error("302", THIRD_PARTY + "group_id]");
            }
            String name = params.getOrDefault(THIRD_PARTY + "third_party_name]", "").trim();
            if (name.isEmpty()) {
                return AmbServer.error("302", THIRD_PARTY + "third_party_name]");
            }
            String country = params.getOrDefault(THIRD_PARTY + "bank_country]", "");
            if (!List.of(Locale.getISOCountries()).contains(country)) {
                return AmbServer.error("302", THIRD_PARTY + "bank_country]");
            }
            String numberType = params.get(THIRD_PARTY + "account_number_type]");
            String number = params.getOrDefault(THIRD_PARTY + "account_number]", "").replace(" ", "");
            boolean iban = "IBAN".equals(numberType);
            if (!iban && !"OTHR".equals(numberType)) {
                return AmbServer.error("302", THIRD_PARTY + "account_number_type]");
            }
            if (number.isEmpty() || iban && !(number.startsWith(country) && validIban(number))) {
                return AmbServer.error("302", THIRD_PARTY + "account_number]");
            }
            JsonArray thirdParties = server.data.getAsJsonArray("third_parties");
            for (JsonElement element : thirdParties) {
                JsonObject known = element.getAsJsonObject();
                if (known.get("customer_id").getAsString().equals(group.get("customer_id").getAsString())
                        && known.get("account_number").getAsString().equals(number)) {
                    return AmbServer.error("302", THIRD_PARTY + "account_number]");
                }
            }
            int id = thirdParties.size() + 1;
            JsonObject thirdParty = new JsonObject();
            thirdParty.addProperty("third_party_id", "TP-" + id);
            thirdParty.addProperty("account_id", "TPA-" + id);
            thirdParty.addProperty("customer_id", group.get("customer_id").getAsString());
            thirdParty.addProperty("group_id", group.get("group_id").getAsString());
            thirdParty.addProperty("type", Integer.parseInt(params.getOrDefault(THIRD_PARTY + "type]", "0")));
            thirdParty.addProperty("name", name);
            thirdParty.addProperty("bank_name", params.getOrDefault(THIRD_PARTY + "bank_name]", ""));
            thirdParty.addProperty("bank_country", country);
            thirdParty.addProperty("account_number_type", numberType);
            thirdParty.addProperty("account_number", number);
            thirdParty.addProperty("created_by", login);
            thirdParties.add(thirdParty);
            return AmbServer.answer(thirdPartyAccount(server, thirdParty));
        });

        server.putWithSession("savePrinoVex", (login, params) -> {
            JsonObject rights = rightsOf(server, login);
            JsonObject debtor = find(ownAccounts(server, login), params.get(TRANSFER + "debtor_account_id]"));
            if (!rights.get("payment_module").getAsBoolean() || debtor == null) {
                return AmbServer.error("302", TRANSFER + "debtor_account_id]");
            }
            String creditorType = params.get(TRANSFER + "type_of_creditor]");
            List<JsonObject> creditors = new ArrayList<>();
            if ("0".equals(creditorType)) {
                creditors.addAll(ownAccounts(server, login));
                creditors.remove(debtor);
            } else if ("1".equals(creditorType)) {
                for (JsonObject thirdParty : thirdParties(server, login)) {
                    creditors.add(thirdPartyAccount(server, thirdParty));
                }
            }
            JsonObject creditor = find(creditors, params.get(TRANSFER + "creditor_account_id]"));
            if (creditor == null) {
                return AmbServer.error("302", TRANSFER + "creditor_account_id]");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(params.getOrDefault(TRANSFER + "amount]", ""));
            } catch (NumberFormatException e) {
                amount = BigDecimal.ZERO;
            }
            if (amount.signum() <= 0 || amount.scale() > 5) {
                return AmbServer.error("302", TRANSFER + "amount]");
            }
            String currency = params.getOrDefault(TRANSFER + "currency]", "");
            try {
                Currency.getInstance(currency);
            } catch (IllegalArgumentException e) {
                return AmbServer.error("302", TRANSFER + "currency]");
            }
            long executionDate;
            try {
                executionDate = Long.parseLong(params.getOrDefault(TRANSFER + "execution_date]", ""));
            } catch (NumberFormatException e) {
                executionDate = 0;
            }
            LocalDate executionDay = AmbServer.day(executionDate, ZoneId.systemDefault());
            if (executionDay.isBefore(LocalDate.now())) {
                return AmbServer.error("302", TRANSFER + "execution_date]");
            }
            String motive = params.getOrDefault(TRANSFER + "motive]", "").trim();
            if (motive.isEmpty()) {
                return AmbServer.error("302", TRANSFER + "motive]");
            }
            String type = params.getOrDefault(TRANSFER + "remittance_type]", "");
            if (!allowed(type, rights, debtor, creditor, currency)) {
                return AmbServer.error("302", TRANSFER + "remittance_type]");
            }
            JsonArray payments = server.data.getAsJsonArray("payments");
            int id = 7001;
            for (JsonElement element : payments) {
                id = Math.max(id, element.getAsJsonObject().get("unit_transfer_id").getAsInt() + 1);
            }
            JsonObject payment = new JsonObject();
            payment.addProperty("unit_transfer_id", id);
            payment.addProperty("login", login);
            payment.addProperty("customer_id", debtor.get("customer_id").getAsInt());
            payment.addProperty("debtor_account_id", debtor.get("account_id").getAsString());
            payment.addProperty("creditor_account_id", creditor.get("account_id").getAsString());
            payment.addProperty("type_of_creditor", Integer.parseInt(creditorType));
            payment.addProperty("amount", amount.toPlainString());
            payment.addProperty("currency", currency);
            payment.addProperty("execution_date", executionDate);
            payment.addProperty("motive", motive);
            payment.addProperty("remittance_type", Integer.parseInt(type));
            payment.addProperty("status", "ORDERED");
            payment.addProperty("file_name", "VIR-" + id + ".xml");
            payment.add("file_sent_to", new JsonArray());
            payment.addProperty("downloads", 0);
            payments.add(payment);
            return AmbServer.answer(transfer(server, payment, rights, false));
        });

        server.functions.put("downloadPrinoVex", params -> fileCall(server, params, false));
        server.functions.put("sendPrinoVexByEmail", params -> fileCall(server, params, true));
    }

    /**
     * The payment's file, downloaded (the text typed names the file) or sent by email (the text
     * typed is the address).
     */
    private static JsonObject fileCall(AmbServer server, Map<String, String> params, boolean email) {
        String login = server.userOf(params);
        if (login == null) {
            return AmbServer.closed();
        }
        JsonObject rights = rightsOf(server, login);
        JsonObject payment = null;
        for (JsonElement element : server.data.getAsJsonArray("payments")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("unit_transfer_id").getAsString().equals(params.get("unit_transfer_id"))
                    && candidate.get("login").getAsString().equals(login)) {
                payment = candidate;
            }
        }
        if (payment == null || !rights.get("right_to_send").getAsBoolean()) {
            return AmbServer.error("302", "unit_transfer_id");
        }
        String typed = params.getOrDefault("type", "").trim();
        if (email) {
            if (!typed.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return AmbServer.error("302", "type");
            }
            payment.getAsJsonArray("file_sent_to").add(typed);
        } else {
            String name = typed.replaceAll("[^A-Za-z0-9_.-]", "_");
            if (name.isEmpty() || name.startsWith(".")) {
                return AmbServer.error("302", "type");
            }
            payment.addProperty("file_name", name.endsWith(".xml") ? name : name + ".xml");
            payment.addProperty("downloads", payment.get("downloads").getAsInt() + 1);
        }
        return AmbServer.answer(transfer(server, payment, rights, !email));
    }

    /** The transfer as the app reads it (PrinoVex), with its file's content when asked. */
    private static JsonObject transfer(AmbServer server, JsonObject payment, JsonObject rights, boolean withContent) {
        JsonObject debtor = paymentAccount(server, payment.get("debtor_account_id").getAsString());
        JsonObject transfer = new JsonObject();
        transfer.addProperty("unit_transfer_id", payment.get("unit_transfer_id").getAsInt());
        transfer.addProperty("file_name", payment.get("file_name").getAsString());
        if (withContent) {
            transfer.addProperty("file_content", Base64.getEncoder().encodeToString(file(server, payment).getBytes(StandardCharsets.UTF_8)));
        }
        transfer.addProperty("bank_url", debtor.get("bank_url").getAsString());
        transfer.addProperty("right_to_send", rights.get("right_to_send").getAsBoolean());
        transfer.addProperty("customer_id", payment.get("customer_id").getAsInt());
        return transfer;
    }

    /** A credit transfer initiation message for the payment. */
    private static String file(AmbServer server, JsonObject payment) {
        String login = payment.get("login").getAsString();
        JsonObject debtor = find(ownAccounts(server, login), payment.get("debtor_account_id").getAsString());
        List<JsonObject> creditors = new ArrayList<>(ownAccounts(server, login));
        for (JsonObject thirdParty : thirdParties(server, login)) {
            creditors.add(thirdPartyAccount(server, thirdParty));
        }
        JsonObject creditor = find(creditors, payment.get("creditor_account_id").getAsString());
        String day = AmbServer.day(payment.get("execution_date").getAsLong(), ZoneId.systemDefault()).toString();
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<Document xmlns=\"urn:iso:std:iso:20022:tech:xsd:pain.001.001.03\"><CstmrCdtTrfInitn>"
                + "<GrpHdr><MsgId>VIR-" + payment.get("unit_transfer_id").getAsInt() + "</MsgId><NbOfTxs>1</NbOfTxs>"
                + "<CtrlSum>" + payment.get("amount").getAsString() + "</CtrlSum></GrpHdr>"
                + "<PmtInf><ReqdExctnDt>" + day + "</ReqdExctnDt>"
                + "<Dbtr><Nm>" + escape(debtor.get("company_name").getAsString()) + "</Nm></Dbtr>"
                + "<DbtrAcct><Id><IBAN>" + debtor.get("account_number").getAsString() + "</IBAN></Id></DbtrAcct>"
                + "<CdtTrfTxInf><Amt><InstdAmt Ccy=\"" + payment.get("currency").getAsString() + "\">" + payment.get("amount").getAsString()
                + "</InstdAmt></Amt><Cdtr><Nm>" + escape(creditor.get("account_name").getAsString()) + "</Nm></Cdtr>"
                + "<CdtrAcct><Id>" + ("IBAN".equals(creditor.get("account_number_type").getAsString()) ? "<IBAN>" : "<Othr><Id>")
                + creditor.get("account_number").getAsString()
                + ("IBAN".equals(creditor.get("account_number_type").getAsString()) ? "</IBAN>" : "</Id></Othr>") + "</Id></CdtrAcct>"
                + "<RmtInf><Ustrd>" + escape(payment.get("motive").getAsString()) + "</Ustrd></RmtInf></CdtTrfTxInf></PmtInf>"
                + "</CstmrCdtTrfInitn></Document>\n";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Whether the user's rights allow the transfer as typed: 0 domestic (same country, in the
     * country's currency), 1 international, 2 SEPA (both accounts SEPA, in euros).
     */
    private static boolean allowed(String type, JsonObject rights, JsonObject debtor, JsonObject creditor, String currency) {
        String country = debtor.get("bank_country").getAsString();
        switch (type) {
            case "0":
                return rights.get("DOM").getAsBoolean() && country.equals(creditor.get("bank_country").getAsString())
                        && currency.equals(currencyOf(country));
            case "1":
                return rights.get("INT").getAsBoolean();
            case "2":
                return rights.get("SEPA").getAsBoolean() && debtor.get("is_sepa").getAsBoolean()
                        && creditor.get("is_sepa").getAsBoolean() && currency.equals("EUR");
            default:
                return false;
        }
    }

    private static JsonObject rightsOf(AmbServer server, String login) {
        for (JsonElement element : server.data.getAsJsonArray("payment_rights")) {
            if (element.getAsJsonObject().get("login").getAsString().equals(login)) {
                return element.getAsJsonObject();
            }
        }
        JsonObject none = new JsonObject();
        for (String right : new String[] {"payment_module", "DOM", "INT", "SEPA", "CREATE_THIRD_PARTY", "right_to_send"}) {
            none.addProperty(right, false);
        }
        return none;
    }

    /** The user's payment accounts as the app reads them (PrinoVexAccount), by name. */
    private static List<JsonObject> ownAccounts(AmbServer server, String login) {
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("payment_accounts")) {
            JsonObject account = paymentAccount(server, element.getAsJsonObject().get("account_id").getAsString());
            if (account != null && account.remove("users").getAsJsonArray().contains(new JsonPrimitive(login))) {
                accounts.add(account);
            }
        }
        return accounts;
    }

    /** The payment account with this id, with its account's fields, or null. */
    private static JsonObject paymentAccount(AmbServer server, String accountId) {
        for (JsonElement element : server.data.getAsJsonArray("payment_accounts")) {
            JsonObject payment = element.getAsJsonObject();
            if (!payment.get("account_id").getAsString().equals(accountId)) {
                continue;
            }
            for (JsonElement candidate : server.data.getAsJsonArray("accounts")) {
                JsonObject account = candidate.getAsJsonObject();
                if (account.get("account_id").getAsString().equals(accountId)) {
                    JsonObject row = new JsonObject();
                    String country = account.get("country").getAsString();
                    row.addProperty("account_id", accountId);
                    row.addProperty("account_name", account.get("description").getAsString());
                    row.addProperty("account_number", account.get("account_number").getAsString().replace(" ", ""));
                    row.addProperty("account_number_type", "IBAN");
                    JsonObject last = server.lastBalance(accountId);
                    row.addProperty("account_balance", last == null ? "" : last.get("value").getAsString());
                    row.addProperty("currency", account.get("currency").getAsString());
                    row.addProperty("bank_country", country);
                    row.addProperty("is_sepa", SEPA_COUNTRIES.contains(country));
                    row.addProperty("company_name", account.get("society_name").getAsString());
                    row.addProperty("customer_id", payment.get("customer_id").getAsInt());
                    row.addProperty("bank_url", payment.get("bank_url").getAsString());
                    row.add("users", account.get("users").deepCopy());
                    return row;
                }
            }
        }
        return null;
    }

    /** The customers whose payment accounts the user sees. */
    private static List<String> customers(AmbServer server, String login) {
        List<String> customers = new ArrayList<>();
        for (JsonObject account : ownAccounts(server, login)) {
            String customer = account.get("customer_id").getAsString();
            if (!customers.contains(customer)) {
                customers.add(customer);
            }
        }
        return customers;
    }

    private static List<JsonObject> thirdParties(AmbServer server, String login) {
        List<String> customers = customers(server, login);
        List<JsonObject> thirdParties = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("third_parties")) {
            if (customers.contains(element.getAsJsonObject().get("customer_id").getAsString())) {
                thirdParties.add(element.getAsJsonObject());
            }
        }
        return thirdParties;
    }

    /** A third party's account as the app reads it, listed under its customer's company. */
    private static JsonObject thirdPartyAccount(AmbServer server, JsonObject thirdParty) {
        String country = thirdParty.get("bank_country").getAsString();
        String company = "";
        for (JsonElement element : server.data.getAsJsonArray("payment_accounts")) {
            JsonObject payment = element.getAsJsonObject();
            if (payment.get("customer_id").getAsString().equals(thirdParty.get("customer_id").getAsString())) {
                company = paymentAccount(server, payment.get("account_id").getAsString()).get("company_name").getAsString();
                break;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("account_id", thirdParty.get("account_id").getAsString());
        row.addProperty("account_name", thirdParty.get("name").getAsString());
        row.addProperty("account_number", thirdParty.get("account_number").getAsString());
        row.addProperty("account_number_type", thirdParty.get("account_number_type").getAsString());
        row.addProperty("currency", currencyOf(country));
        row.addProperty("bank_country", country);
        row.addProperty("is_sepa", SEPA_COUNTRIES.contains(country));
        row.addProperty("third_party_id", thirdParty.get("third_party_id").getAsString());
        row.addProperty("company_name", company);
        return row;
    }

    private static String currencyOf(String country) {
        Currency currency = Currency.getInstance(new Locale("", country));
        return currency == null ? "" : currency.getCurrencyCode();
    }

    private static JsonObject find(List<JsonObject> accounts, String accountId) {
        for (JsonObject account : accounts) {
            if (account.get("account_id").getAsString().equals(accountId)) {
                return account;
            }
        }
        return null;
    }

    /** ISO 13616: the country and check digits moved to the end, read as a number, modulo 97 is 1. */
    static boolean validIban(String iban) {
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{1,30}")) {
            return false;
        }
        String moved = iban.substring(4) + iban.substring(0, 4);
        int rest = 0;
        for (char c : moved.toCharArray()) {
            int value = Character.digit(c, 36);
            rest = (value > 9 ? rest * 100 + value : rest * 10 + value) % 97;
        }
        return rest == 1;
    }
}
