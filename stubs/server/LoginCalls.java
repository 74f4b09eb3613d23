/*
 * Part of the server stand-in (AmbServer): the calls for logging in: the integrity check, identifier and password, device registration, password change, news message and closing the session,
 * computed from the seed data.
 *
 * Seed keys: "users" (login, password, company, mobile_user_id, subscriber_id, pass_must_be_changed,
 * settings: the user's alert and push options under the names the authentication answer gives them,
 * devices: filled by getUniqueAppId and register) and "news" (messages, each addressed to some
 * users, given once to each; module names the screen it links to as the app's message screen
 * names them: VALIDATION, COMPTES, TRESORERIE, ALERTES, SUPERVISEUR, PARAMETRAGE).
 *
 * Statuses the app reads (errors.ErrorCodes): 301 for a wrong identifier or password at login or
 * a wrong current password in change_pass, 401 for a closed session.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

final class LoginCalls {

    private LoginCalls() {
    }

    static void register(AmbServer server) {
        // The integrity client stand-in hands the nonce back as its token.
        server.functions.put("playIntegrityVerify", params -> {
            String nonce = params.get("nonce");
            JsonObject verdict = new JsonObject();
            verdict.addProperty("secure_device", nonce != null && !nonce.isEmpty() && nonce.equals(params.get("playIntegrityToken")));
            return AmbServer.answer(verdict);
        });

        server.functions.put("authent", params -> {
            String login = params.get("identifiant_init_mobile");
            JsonObject user = user(server, login);
            if (user == null) {
                return AmbServer.error("301", "identifiant_init_mobile");
            }
            if (!user.get("password").getAsString().equals(params.get("password"))) {
                return AmbServer.error("301", "password");
            }
            JsonObject auth = user.getAsJsonObject("settings").deepCopy();
            auth.addProperty("authent", true);
            // The app keeps user_name and sends it back as the identifier when asking for the
            // password again (BiometricPresenter), so it is the login.
            auth.addProperty("user_name", login);
            auth.addProperty("company_name", user.get("company").getAsString());
            auth.addProperty("mobile_user_id", user.get("mobile_user_id").getAsString());
            auth.addProperty("subscriber_id", user.get("subscriber_id").getAsString());
            auth.addProperty("pass_must_be_changed", user.get("pass_must_be_changed").getAsBoolean());
            return AmbServer.inSession(AmbServer.answer(auth), server.openSession(login));
        });

        server.functions.put("getUniqueAppId", params -> {
            JsonObject user = user(server, server.userOf(params));
            if (user == null) {
                return AmbServer.closed();
            }
            JsonObject device = device(user, "unique_device_id", params.get("unique_device_id"));
            if (device == null) {
                device = new JsonObject();
                device.addProperty("unique_device_id", params.get("unique_device_id"));
                device.addProperty("unique_app_id", UUID.randomUUID().toString());
                device.addProperty("registered", false);
                user.getAsJsonArray("devices").add(device);
            }
            JsonObject id = new JsonObject();
            id.addProperty("unique_app_id", device.get("unique_app_id").getAsString());
            return AmbServer.inSession(AmbServer.answer(id), params);
        });

        server.functions.put("register", params -> {
            JsonObject user = user(server, server.userOf(params));
            if (user == null) {
                return AmbServer.closed();
            }
            JsonObject device = device(user, "unique_app_id", params.get("unique_app_id"));
            if (device == null) {
                return AmbServer.error("302", "unique_app_id");
            }
            for (String key : new String[] {"appname", "devicetoken", "devicename", "devicemodel", "deviceversion", "devicetype"}) {
                device.addProperty(key, params.get(key));
            }
            device.addProperty("registered", true);
            return AmbServer.inSession(AmbServer.answer(new JsonArray()), params);
        });

        server.putWithSession("get_message", (login, params) -> {
            JsonArray messages = new JsonArray();
            for (JsonElement element : server.data.getAsJsonArray("news")) {
                JsonObject news = element.getAsJsonObject();
                JsonArray deliveredTo = news.getAsJsonArray("delivered_to");
                if (AmbServer.contains(news.getAsJsonArray("users"), login) && !AmbServer.contains(deliveredTo, login)) {
                    JsonObject message = news.deepCopy();
                    message.remove("users");
                    message.remove("delivered_to");
                    messages.add(message);
                    deliveredTo.add(login);
                }
            }
            return AmbServer.inSession(AmbServer.answer(messages), params);
        });

        server.functions.put("change_pass", params -> {
            JsonObject user = user(server, server.userOf(params));
            if (user == null) {
                return AmbServer.closed();
            }
            if (!user.get("password").getAsString().equals(params.get("old_pass"))) {
                return AmbServer.error("301", "old_pass");
            }
            String newPass = params.get("new_pass");
            boolean changed = newPass != null && !newPass.isEmpty() && !newPass.equals(params.get("old_pass"));
            if (changed) {
                user.addProperty("password", newPass);
                user.addProperty("pass_must_be_changed", false);
            }
            JsonObject result = new JsonObject();
            result.addProperty("changePassOk", changed);
            return AmbServer.inSession(AmbServer.answer(result), params);
        });

        // The app counts the logout done when session_closed's action is "OK" (LogoutResponse).
        server.functions.put("closeSession", params -> {
            JsonObject user = user(server, server.sessions.remove(params.get("session_id")));
            if (user == null) {
                return AmbServer.closed();
            }
            JsonObject closed = new JsonObject();
            closed.addProperty("user_id", user.get("login").getAsString());
            closed.addProperty("mobile_user_id", user.get("mobile_user_id").getAsString());
            closed.addProperty("type_client", params.get("type_client"));
            closed.addProperty("action", "OK");
            JsonObject result = new JsonObject();
            result.add("session_closed", closed);
            return AmbServer.answer(result);
        });
    }

    /** The seed user with this login, or null. */
    static JsonObject user(AmbServer server, String login) {
        if (login == null) {
            return null;
        }
        for (JsonElement element : server.data.getAsJsonArray("users")) {
            if (login.equals(element.getAsJsonObject().get("login").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject device(JsonObject user, String key, String value) {
        for (JsonElement element : user.getAsJsonArray("devices")) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
