/*
 * Stand-in for the app's server, which cannot be had here: a small HTTP server on 127.0.0.1 that
 * answers the app's calls from its own seed data (seed.json beside this file) and changes that
 * data as requests come. The app posts each call's parameters as form fields; the "function"
 * field names the call. Every answer is the JSON the app's BaseResponse reads: error (a numeric
 * status as text), field, session_id, timestamp and data.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class AmbServer {

    private final HttpServer server;

    /** The seed data, changed by the calls that change it. */
    final JsonObject data;

    /** The calls this server answers, by function name. */
    final Map<String, Function<Map<String, String>, JsonObject>> functions = new HashMap<>();

    /** Open sessions: session id to the user's login. */
    final Map<String, String> sessions = new HashMap<>();

    public AmbServer(int port, Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        LoginCalls.register(this);
        AccountCalls.register(this);
        ValidationCalls.register(this);
        SupervisorCalls.register(this);
        AlertCalls.register(this);
        TreasuryCalls.register(this);
        PaymentCalls.register(this);
    }

    /** Opens a session for the user with this login and gives its id. */
    public String openSession(String login) {
        synchronized (data) {
            String id = UUID.randomUUID().toString();
            sessions.put(id, login);
            return id;
        }
    }

    /** A copy of the data under this top-level key as the calls have left it (for tests), or null. */
    public JsonElement snapshot(String key) {
        synchronized (data) {
            JsonElement value = data.get(key);
            return value == null ? null : value.deepCopy();
        }
    }

    /** The login of the user whose session the call names, or null when it names none open. */
    String userOf(Map<String, String> params) {
        return sessions.get(params.get("session_id"));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The port it listens on: the one given, or the one the system chose for 0. */
    public int port() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params;
        try (InputStream body = exchange.getRequestBody()) {
            params = parseForm(new String(body.readAllBytes(), StandardCharsets.UTF_8));
        }
        JsonObject answer;
        Function<Map<String, String>, JsonObject> function = functions.get(params.get("function"));
        synchronized (data) {
            answer = function == null ? error("400", "function") : function.apply(params);
        }
        byte[] bytes;
        if (answer.has(FILE_TYPE)) {
            bytes = Base64.getDecoder().decode(answer.get(FILE_CONTENT).getAsString());
            exchange.getResponseHeaders().set("Content-Type", answer.get(FILE_TYPE).getAsString());
        } else {
            answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    /** A successful answer (no "error") carrying this data. */
    static JsonObject answer(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    /** Marks an answer that is a file, sent as it is under its media type rather than as JSON. */
    private static final String FILE_TYPE = "\u0000file_type";
    private static final String FILE_CONTENT = "\u0000file_content";

    /** An answer that is a file (a supporting document): its media type and its bytes in base64. */
    static JsonObject file(String mediaType, String base64) {
        JsonObject answer = new JsonObject();
        answer.addProperty(FILE_TYPE, mediaType);
        answer.addProperty(FILE_CONTENT, base64);
        return answer;
    }

    /** An answer with the given error status and the field it is about. */
    static JsonObject error(String status, String field) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", status);
        answer.addProperty("field", field);
        return answer;
    }

    /** Runs the server until the process ends: arguments are the port and the seed file. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.json");
        AmbServer server = new AmbServer(port, seed);
        server.start();
        System.out.println("server stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
