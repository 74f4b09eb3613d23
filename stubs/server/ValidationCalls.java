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
 * The app keys a remittance by id_remittance "_" type_ordre (RemittanceRepository deletes the
 * validated ones by that key), so the listing gives that key as id_remittance, the orders and the
 * submission take it back, and the submission answers each remittance under its own number and
 * type. A remittance's order_detail sums its pending orders per date and currency.
 *
 * A user sees the pending remittances of the user's company. The submission answers each one in
 * remittance_ok, or in remittance_on_error with the reason: already processed, changed since it
 * was listed (hash), or a signature remittance sent for confirmation.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class ValidationCalls {

    /** The fields of a remittance that its listing gives as they are stored. */
    private static final String[] LISTED = {"name", "direct", "type_ordre", "validation_mode", "bank_name", "beneficiary", "norme", "hash",
            "can_display_detail", "can_delete_transfert", "audit", "SUPPORTING_DOCUMENT"};

    private ValidationCalls() {
    }

    static void register(AmbServer server) {
        server.functions.put("loadDataRemittances", params -> {
            String login = server.userOf(params);
            if (login == null) {
                return AmbServer.closed();
            }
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

        server.functions.put("loadDataOrders", params -> {
            String login = server.userOf(params);
            if (login == null) {
                return AmbServer.closed();
            }
            JsonObject remittance = find(server, login, params.get("id_remise"));
            if (remittance == null || !remittance.get("can_display_detail").getAsBoolean()) {
                return AmbServer.error("400", "id_remise");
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

        server.functions.put("remittancesSubmission", params -> {
            String login = server.userOf(params);
            if (login == null) {
                return AmbServer.closed();
            }
            JsonArray ok = new JsonArray();
            JsonArray onError = new JsonArray();
            for (int i = 0; params.containsKey("remittances[" + i + "][id_remittance]"); i++) {
                String prefix = "remittances[" + i + "]";
                String action = params.get(prefix + "[action]");
                if (!"validate".equals(action) && !"reject".equals(action)) {
                    return AmbServer.error("400", prefix + "[action]");
                }
                JsonObject remittance = find(server, login, params.get(prefix + "[id_remittance]"));
                if (remittance == null) {
                    return AmbServer.error("400", prefix + "[id_remittance]");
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
        server.functions.put("loadSupportingDocumentFile", params -> {
            String login = server.userOf(params);
            if (login == null) {
                return AmbServer.closed();
            }
            JsonObject remittance = find(server, login, params.get("id_remise"));
            JsonElement document = remittance == null ? null : remittance.get("SUPPORTING_DOCUMENT");
            if (document == null || !document.getAsJsonObject().get("document_id").getAsString().equals(params.get("id_document"))) {
                return AmbServer.error("400", "id_document");
            }
            JsonObject file = document.getAsJsonObject();
            if (!"bytea".equals(file.get("document_type").getAsString())) {
                return AmbServer.error("400", "id_document");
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
        return listed;
    }

    /** The orders' amounts summed per date, then per currency, dates and currencies in order. */
    private static JsonArray orderDetail(List<JsonObject> orders) {
        TreeMap<Long, TreeMap<String, BigDecimal>> amounts = new TreeMap<>();
        TreeMap<Long, TreeMap<String, Integer>> counts = new TreeMap<>();
        for (JsonObject order : orders) {
            long date = order.get("date").getAsLong();
            String currency = order.get("currency").getAsString();
            amounts.computeIfAbsent(date, d -> new TreeMap<>()).merge(currency, order.get("amount").getAsBigDecimal(), BigDecimal::add);
            counts.computeIfAbsent(date, d -> new TreeMap<>()).merge(currency, 1, Integer::sum);
        }
        JsonArray details = new JsonArray();
        for (Map.Entry<Long, TreeMap<String, BigDecimal>> day : amounts.entrySet()) {
            JsonArray perCurrency = new JsonArray();
            for (Map.Entry<String, BigDecimal> entry : day.getValue().entrySet()) {
                JsonObject detail = new JsonObject();
                detail.addProperty("amount", entry.getValue().setScale(2).toPlainString());
                detail.addProperty("currency", entry.getKey());
                detail.addProperty("ordernum", counts.get(day.getKey()).get(entry.getKey()));
                perCurrency.add(detail);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("date", day.getKey());
            detail.add("detail", perCurrency);
            details.add(detail);
        }
        return details;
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
