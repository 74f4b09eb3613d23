/*
 * Part of the server stand-in (AmbServer): the calls for the supervisor: audit objects for validation, their details and their submission,
 * computed from the seed data.
 *
 * Seed keys: "supervisors" (the logins that may validate their company's objects) and "objects"
 * (changes made in a company's set-up, each waiting for a supervisor: company, status "pending",
 * then "validate" or "reject" with decided_by once submitted; the fields the app reads, under its
 * names: id_objet, type_objet, action, name, initiator, date, account_number, audit, comment,
 * rubrique; initiator_login, the login of the user who made the change). A supporting document
 * travels inside the rubrique, as the app reads it: a detail whose champ is "Pièce justificative"
 * (or "Supporting document"), its PDF in Base64 in nouvelleValeur and its name in newFileName.
 *
 * A supervisor sees the pending objects of the user's company. The submission answers each object
 * in Object_ok or in Object_on_error with the reason the app's report knows: the supervisor made
 * the change, or the object was already submitted (by this user or another).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SupervisorCalls {

    /** The fields of an object that its listing gives; the details add comment and rubrique. */
    private static final String[] LISTED = {"id_objet", "type_objet", "action", "name", "initiator", "date", "account_number", "audit"};

    private SupervisorCalls() {
    }

    static void register(AmbServer server) {
        server.putWithSession("LoadObjectValidation", (login, params) -> {
            boolean supervisor = isSupervisor(server, login);
            JsonArray objects = new JsonArray();
            if (supervisor) {
                for (JsonObject object : server.ofCompany(login, "objects")) {
                    if ("pending".equals(object.get("status").getAsString())) {
                        objects.add(listed(object));
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_supervisor", supervisor);
            data.add("object", objects);
            return AmbServer.inSession(AmbServer.answer(data), params);
        });

        server.putWithSession("LoadObjectDetails", (login, params) -> {
            JsonObject object = find(server, login, params.get("id_objet"), params.get("type_objet"));
            if (object == null || !isSupervisor(server, login)) {
                return AmbServer.error("302", "id_objet");
            }
            JsonObject shown = listed(object);
            shown.add("comment", object.get("comment"));
            JsonObject details = new JsonObject();
            details.add("object", shown);
            details.add("rubrique", object.get("rubrique").deepCopy());
            JsonArray data = new JsonArray();
            data.add(details);
            return AmbServer.inSession(AmbServer.answer(data), params);
        });

        server.putWithSession("ValidationObjectSubmission", (login, params) -> {
            if (!isSupervisor(server, login)) {
                return AmbServer.error("302", "Object");
            }
            JsonArray ok = new JsonArray();
            JsonArray onError = new JsonArray();
            for (int i = 0; params.containsKey("Object[" + i + "][idObject]"); i++) {
                String prefix = "Object[" + i + "]";
                String validation = params.get(prefix + "[validation]");
                if (!"validate".equals(validation) && !"reject".equals(validation)) {
                    return AmbServer.error("302", prefix + "[validation]");
                }
                JsonObject object = find(server, login, params.get(prefix + "[idObject]"), params.get(prefix + "[typeObject]"));
                if (object == null) {
                    return AmbServer.error("302", prefix + "[idObject]");
                }
                JsonObject result = new JsonObject();
                result.addProperty("idObject", object.get("id_objet").getAsString());
                result.addProperty("typeObject", object.get("type_objet").getAsString());
                result.addProperty("action", object.get("action").getAsString());
                result.addProperty("name", object.get("name").getAsString());
                result.addProperty("validation", validation);
                String error = refusal(object, login);
                if (error == null) {
                    object.addProperty("status", validation);
                    object.addProperty("decided_by", login);
                    ok.add(result);
                } else {
                    result.addProperty("error", error);
                    onError.add(result);
                }
            }
            JsonObject data = new JsonObject();
            data.add("Object_ok", ok);
            data.add("Object_on_error", onError);
            return AmbServer.inSession(AmbServer.answer(data), params);
        });
    }

    /** Why this user may not decide on the object, as the app's report names it, or null. */
    private static String refusal(JsonObject object, String login) {
        if (!"pending".equals(object.get("status").getAsString())) {
            return login.equals(object.get("decided_by").getAsString()) ? "OBJECT_ALREADY_SUBMITTED_BY_CURRENT_USER" : "OBJECT_ALREADY_SUBMITTED";
        }
        if (login.equals(object.get("initiator_login").getAsString())) {
            return "OBJECT_ADD_MOD_DEL_BY_CURRENT_USER";
        }
        return null;
    }

    private static boolean isSupervisor(AmbServer server, String login) {
        for (JsonElement element : server.data.getAsJsonArray("supervisors")) {
            if (element.getAsString().equals(login)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject find(AmbServer server, String login, String id, String type) {
        for (JsonObject object : server.ofCompany(login, "objects")) {
            if (object.get("id_objet").getAsString().equals(id) && object.get("type_objet").getAsString().equals(type)) {
                return object;
            }
        }
        return null;
    }

    private static JsonObject listed(JsonObject object) {
        JsonObject listed = new JsonObject();
        for (String field : LISTED) {
            if (object.has(field)) {
                listed.add(field, object.get(field).deepCopy());
            }
        }
        return listed;
    }
}
