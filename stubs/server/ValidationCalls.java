/*
 * Part of the server stand-in (AmbServer): the calls for validation: remittances and their orders, their submission (validate or reject) and supporting documents,
 * computed from the seed data.
 *
 * Seed keys: "remittances" (each a company's remittance waiting for validation: company, status
 * "pending", then "validated" or "rejected" with decided_by, and reject_message, once submitted;
 * id_remittance, the bank's number of the remittance, type_ordre, and the fields the app reads,
 * under its names: name, direct, validation_mode "clic" or "sign", bank_name, beneficiary, norme,
 * hash, can_display_detail, can_delete_transfert, audit, SUPPORTING_DOCUMENT: a link, a text, or
 * a stored file ("bytea") whose content, in base64, only loadSupportingDocumentFile gives) and
 * "orders" (the transfers of a remittance, under its id_remittance, with the app's order fields;
 * rejected once the validation left them out).
 *
 * A remittance in a bank format has its norme ("VCOM400", "PAYEXT 96A", "UNIFI / VCO",
 * "ConfirmingSantanderINT": the app picks its screens by it) and vcom_remittance_info: one entry
 * per sub-remittance (sub_remittance_key "0", "1", ...; a single entry without a key for a
 * remittance without sub-remittances) holding its issuer and accounts. Its orders carry their
 * sub_remittance_key and, in order_detail, the documents each transfer pays (reference, amount,
 * currency, date_echeance; a credit note has a negative amount). The listing completes each
 * entry with the counts and totals of its orders and documents, as VCOMRemittanceInfo reads them.
 *
 * The app keys a remittance by id_remittance "_" type_ordre (RemittanceRepository deletes the
 * validated ones by that key), so the listing gives that key as id_remittance, the orders and the
 * submission take it back, and the submission answers each remittance under its own number and
 * type. A remittance's order_detail sums its pending orders per date and currency.
 *
 * A user sees the pending remittances of the user's company. The submission answers each one in
 * remittance_ok, or in remittance_on_error with the reason: already processed, changed since it
 * was listed (hash), or a signature remittance sent for confirmation (the app itself does not send
 * one: it says such remittances cannot be confirmed; it may refuse them).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

final class ValidationCalls {

    /** The fields of a remittance that its listing gives as they are stored. */
    private static final String[] LISTED = {"name", "direct", "type_ordre", "validation_mode", "bank_name", "beneficiary", "norme", "hash",
            "can_display_detail", "can_delete_transfert", "audit", "SUPPORTING_DOCUMENT"};

    private ValidationCalls() {
    }

    static void register(AmbServer server) {
        server.putWithSession("loadDataRemittances", (login, params) -> {
            JsonArray remittances = new JsonArray();
            for (JsonObject remittance : server.ofCompany(login, "remittances")) {
                if ("pending".equals(remittance.get("status").getAsString())) {
                    remittances.add(listed(server, remittance));
                }
            }
            JsonObject data = new JsonObject();
            data.add("REMITTANCES", remittances);
            return AmbServer.inSession(AmbServer.answer(data), params);
        });

        server.putWithSession("loadDataOrders", (login, params) -> {
            JsonObject remittance = find(server, login, params.get("id_remise"));
            if (remittance == null || !remittance.get("can_display_detail").getAsBoolean()) {
                return AmbServer.error("302", "id_remise");
            }
            JsonArray orders = new JsonArray();
            for (JsonObject order : orders(server, remittance)) {
                JsonObject shown = order.deepCopy();
                shown.addProperty("id_remittance", key(remittance));
                orders.add(shown);
            }
            JsonObject data = new JsonObject();
            data.add("TRANSFERTS", orders);
            return AmbServer.inSession(AmbServer.answer(data), params);
        });

        server.putWithSession("remittancesSubmission", (login, params) -> {
            JsonArray ok = new JsonArray();
            JsonArray onError = new JsonArray();
            for (int i = 0; params.containsKey("remittances[" + i + "][id_remittance]"); i++) {
                String prefix = "remittances[" + i + "]";
                String action = params.get(prefix + "[action]");
                if (!"validate".equals(action) && !"reject".equals(action)) {
                    return AmbServer.error("302", prefix + "[action]");
                }
                JsonObject remittance = find(server, login, params.get(prefix + "[id_remittance]"));
                if (remittance == null) {
                    return AmbServer.error("302", prefix + "[id_remittance]");
                }
                JsonObject result = new JsonObject();
                result.addProperty("name", remittance.get("name").getAsString());
                result.addProperty("action", action);
                result.addProperty("type_ordre", remittance.get("type_ordre").getAsString());
                result.addProperty("direct", remittance.get("direct").getAsBoolean());
                result.addProperty("hash", remittance.get("hash").getAsString());
                result.addProperty("id_remittance", remittance.get("id_remittance").getAsString());
                String error = refusal(remittance, action, params.get(prefix + "[hash]"));
                if (error != null) {
                    result.addProperty("error", error);
                    onError.add(result);
                    continue;
                }
                remittance.addProperty("status", "validate".equals(action) ? "validated" : "rejected");
                remittance.addProperty("decided_by", login);
                if ("reject".equals(action)) {
                    remittance.addProperty("reject_message", params.getOrDefault("reject_message", ""));
                } else {
                    rejectOrders(server, remittance, params, prefix);
                }
                ok.add(result);
            }
            JsonObject data = new JsonObject();
            data.add("remittance_ok", ok);
            data.add("remittance_on_error", onError);
            return AmbServer.inSession(AmbServer.answer(data), params);
        });

        // The document itself is the answer's body (see AmbServer.file); a JSON answer is an error.
        server.putWithSession("loadSupportingDocumentFile", (login, params) -> {
            JsonObject remittance = find(server, login, params.get("id_remise"));
            JsonElement document = remittance == null ? null : remittance.get("SUPPORTING_DOCUMENT");
            if (document == null || !document.getAsJsonObject().get("document_id").getAsString().equals(params.get("id_document"))) {
                return AmbServer.error("302", "id_document");
            }
            JsonObject file = document.getAsJsonObject();
            if (!"bytea".equals(file.get("document_type").getAsString())) {
                return AmbServer.error("302", "id_document");
            }
            String name = file.get("file_name").getAsString();
            return AmbServer.file(name.endsWith(".pdf") ? "application/pdf" : "application/octet-stream", file.get("content").getAsString());
        });
    }

    /** Why this remittance may not be submitted so, or null. */
    private static String refusal(JsonObject remittance, String action, String hash) {
        if (!"pending".equals(remittance.get("status").getAsString())) {
            return "Remittance already processed";
        }
        if (!remittance.get("hash").getAsString().equals(hash)) {
            return "Remittance changed since it was listed";
        }
        if ("validate".equals(action) && "sign".equals(remittance.get("validation_mode").getAsString())) {
            return "Remittance to be signed";
        }
        return null;
    }

    /** The orders the validation leaves out (rejected_transferts), when the remittance allows it. */
    private static void rejectOrders(AmbServer server, JsonObject remittance, Map<String, String> params, String prefix) {
        if (!remittance.get("can_delete_transfert").getAsBoolean()) {
            return;
        }
        for (int k = 0; params.containsKey(prefix + "[rejected_transferts][" + k + "]"); k++) {
            String orderId = params.get(prefix + "[rejected_transferts][" + k + "]");
            for (JsonObject order : orders(server, remittance)) {
                if (order.get("id_remittance_transfert").getAsString().equals(orderId)) {
                    order.addProperty("rejected", true);
                }
            }
        }
    }

    /** The app's key of a remittance: its number "_" its order type. */
    private static String key(JsonObject remittance) {
        return remittance.get("id_remittance").getAsString() + "_" + remittance.get("type_ordre").getAsString();
    }

    private static JsonObject listed(AmbServer server, JsonObject remittance) {
        JsonObject listed = new JsonObject();
        listed.addProperty("id_remittance", key(remittance));
        for (String field : LISTED) {
            if (field.equals("SUPPORTING_DOCUMENT") && remittance.has(field)
                    && "bytea".equals(remittance.getAsJsonObject(field).get("document_type").getAsString())) {
                // A stored file is fetched on its own (loadSupportingDocumentFile).
                JsonObject document = remittance.getAsJsonObject(field).deepCopy();
                document.remove("content");
                listed.add(field, document);
            } else if (remittance.has(field)) {
                listed.add(field, remittance.get(field).deepCopy());
            }
        }
        listed.addProperty("multi_remittances_remittance", false);
        listed.add("order_detail", orderDetail(orders(server, remittance)));
        if (remittance.has("vcom_remittance_info")) {
            listed.add("vcom_remittance_info", vcomInfo(server, remittance));
        }
        return listed;
    }

    /**
     * A bank-format remittance's info entries, one per sub-remittance: the stored issuer and
     * accounts, with the counts and totals of the sub-remittance's pending orders (all the
     * remittance's orders for an entry without sub_remittance_key) and of the documents they pay:
     * invoices, and credit notes (negative amounts).
     */
    private static JsonArray vcomInfo(AmbServer server, JsonObject remittance) {
        JsonArray infos = new JsonArray();
        for (JsonElement element : remittance.getAsJsonArray("vcom_remittance_info")) {
            JsonObject info = element.getAsJsonObject().deepCopy();
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject order : orders(server, remittance)) {
                if (!info.has("sub_remittance_key") || info.get("sub_remittance_key").equals(order.get("sub_remittance_key"))) {
                    orders.add(order);
                }
            }
            List<JsonObject> invoices = new ArrayList<>();
            List<JsonObject> creditNotes = new ArrayList<>();
            Set<String> providers = new TreeSet<>();
            for (JsonObject order : orders) {
                providers.add(order.get("beneficiary").getAsString());
                for (JsonElement document : order.has("order_detail") ? order.getAsJsonArray("order_detail") : new JsonArray()) {
                    JsonObject paid = document.getAsJsonObject();
                    (paid.get("amount").getAsBigDecimal().signum() < 0 ? creditNotes : invoices).add(paid);
                }
            }
            info.addProperty("currency", orders.isEmpty() ? "EUR" : orders.get(0).get("currency").getAsString());
            info.addProperty("total_amount", sum(orders));
            info.addProperty("nb_ordres", orders.size());
            info.addProperty("nb_virements", orders.size());
            info.addProperty("nb_fournisseurs", providers.size());
            info.addProperty("nb_factures", invoices.size());
            info.addProperty("nb_avoirs", creditNotes.size());
            info.addProperty("montant_total_factures", sum(invoices));
            info.add("total_echeances_virements", amounts(orders, "date"));
            info.add("total_echeances_factures", amounts(invoices, "date_echeance"));
            info.add("total_echeances_avoirs", amounts(creditNotes, "date_echeance"));
            List<JsonObject> documents = new ArrayList<>(invoices);
            documents.addAll(creditNotes);
            info.add("montant_total_par_devise", amounts(invoices, null));
            info.add("montant_total_du_par_devise", amounts(documents, null));
            infos.add(info);
        }
        return infos;
    }

    /**
     * The records' amounts summed per date under dateField (or per currency alone without one),
     * as the app's AmountByDate (montant, devise, date, nb_ordres).
     */
    private static JsonArray amounts(List<JsonObject> records, String dateField) {
        JsonArray amounts = new JsonArray();
        for (Map.Entry<Long, TreeMap<String, List<JsonObject>>> day : grouped(records, dateField).entrySet()) {
            for (Map.Entry<String, List<JsonObject>> entry : day.getValue().entrySet()) {
                JsonObject amount = new JsonObject();
                amount.addProperty("montant", sum(entry.getValue()));
                amount.addProperty("devise", entry.getKey());
                if (dateField != null) {
                    amount.addProperty("date", day.getKey());
                }
                amount.addProperty("nb_ordres", entry.getValue().size());
                amounts.add(amount);
            }
        }
        return amounts;
    }

    /** The orders' amounts summed per date, then per currency, dates and currencies in order. */
    private static JsonArray orderDetail(List<JsonObject> orders) {
        JsonArray details = new JsonArray();
        for (Map.Entry<Long, TreeMap<String, List<JsonObject>>> day : grouped(orders, "date").entrySet()) {
            JsonArray perCurrency = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> entry : day.getValue().entrySet()) {
                JsonObject detail = new JsonObject();
                detail.addProperty("amount", sum(entry.getValue()));
                detail.addProperty("currency", entry.getKey());
                detail.addProperty("ordernum", entry.getValue().size());
                perCurrency.add(detail);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("date", day.getKey());
            detail.add("detail", perCurrency);
            details.add(detail);
        }
        return details;
    }

    /** The records (orders, or the documents they pay) by date under dateField (all under 0 without one), then by currency. */
    private static TreeMap<Long, TreeMap<String, List<JsonObject>>> grouped(List<JsonObject> records, String dateField) {
        TreeMap<Long, TreeMap<String, List<JsonObject>>> groups = new TreeMap<>();
        for (JsonObject record : records) {
            long date = dateField == null ? 0L : record.get(dateField).getAsLong();
            groups.computeIfAbsent(date, d -> new TreeMap<>()).computeIfAbsent(record.get("currency").getAsString(), c -> new ArrayList<>()).add(record);
        }
        return groups;
    }

    /** The records' amounts summed, as the app reads amounts: text with two decimals. */
    private static String sum(List<JsonObject> records) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject record : records) {
            sum = sum.add(record.get("amount").getAsBigDecimal());
        }
        return sum.setScale(2).toPlainString();
    }

    /** The remittance's orders that no validation left out, in seed order. */
    private static List<JsonObject> orders(AmbServer server, JsonObject remittance) {
        String id = remittance.get("id_remittance").getAsString();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : server.data.getAsJsonArray("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (id.equals(order.get("id_remittance").getAsString()) && !(order.has("rejected") && order.get("rejected").getAsBoolean())) {
                orders.add(order);
            }
        }
        return orders;
    }

    /** The user's company's remittance with this app key, or null. */
    private static JsonObject find(AmbServer server, String login, String key) {
        for (JsonObject remittance : server.ofCompany(login, "remittances")) {
            if (key(remittance).equals(key)) {
                return remittance;
            }
        }
        return null;
    }
}
