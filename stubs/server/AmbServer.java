/*
 * Stand-in for the app's server, which cannot be had here: a small HTTP server on 127.0.0.1 that
 * answers the app's calls from its own seed data (seed.json beside this file) and changes that
 * data as requests come. The app posts each call's parameters as form fields; the "function"
 * field names the call. Every answer is the JSON the app's BaseResponse reads: error (a numeric
 * status as text), field, session_id, timestamp and data.
 *
 * Dates, in the seed and in the answers, are epoch seconds, as the app reads them (its date
 * formatter, the alert headers, the payment date); the one exception is a negative receipt's
 * execution_date, which the app reads in milliseconds.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.BiFunction;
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

    // Helpers shared by the calls.

    /** The answer for a call whose session is not open. */
    static JsonObject closed() {
        return error("401", "session_id");
    }

    /**
     * Registers a call that needs an open session: it gets the user's login and the call's
     * parameters; a call whose session is not open is answered as closed.
     */
    void putWithSession(String function, BiFunction<String, Map<String, String>, JsonObject> call) {
        functions.put(function, params -> {
            String login = userOf(params);
            return login == null ? closed() : call.apply(login, params);
        });
    }

    /** The answer with this session id: the app stores the session of each answer again. */
    static JsonObject inSession(JsonObject answer, String sessionId) {
        answer.addProperty("session_id", sessionId);
        return answer;
    }

    /** The answer in the session the call was made in. */
    static JsonObject inSession(JsonObject answer, Map<String, String> params) {
        return inSession(answer, params.get("session_id"));
    }

    /** Whether the array of texts holds the value. */
    static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the record's users include this login. */
    static boolean seenBy(JsonObject record, String login) {
        return record.has("users") && contains(record.getAsJsonArray("users"), login);
    }

    /** The records under this key that belong to the company of the user with this login, in seed order. */
    List<JsonObject> ofCompany(String login, String key) {
        String company = LoginCalls.user(this, login).get("company").getAsString();
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray(key)) {
            if (company.equals(element.getAsJsonObject().get("company").getAsString())) {
                records.add(element.getAsJsonObject());
            }
        }
        return records;
    }

    static String idOf(JsonObject account) {
        return account.get("account_id").getAsString();
    }

    /** The user's accounts, in seed order. */
    List<JsonObject> accountsOf(String login) {
        List<JsonObject> accounts = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("accounts")) {
            if (seenBy(element.getAsJsonObject(), login)) {
                accounts.add(element.getAsJsonObject());
            }
        }
        return accounts;
    }

    /** The user's account with this id, or null. */
    JsonObject accountOf(String login, String accountId) {
        for (JsonObject account : accountsOf(login)) {
            if (idOf(account).equals(accountId)) {
                return account;
            }
        }
        return null;
    }

    /** The account as the app reads it (Account). */
    static JsonObject accountRow(JsonObject account) {
        JsonObject row = new JsonObject();
        for (String field : new String[] {"account_id", "description", "account_number", "currency", "bank_name", "society_name"}) {
            row.add(field, account.get(field));
        }
        return row;
    }

    /** The key of a group type's list ("1" to "4", GroupType) among the keys, or null for none. */
    static String groupsKey(String type, String[] keys) {
        for (int i = 0; i < keys.length; i++) {
            if (String.valueOf(i + 1).equals(type)) {
                return keys[i];
            }
        }
        return null;
    }

    /** The groups of type 4 (the user's own) that the user sees, as the seed holds them. */
    List<JsonObject> userGroups(String login) {
        List<JsonObject> groups = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("groups")) {
            if (seenBy(element.getAsJsonObject(), login)) {
                groups.add(element.getAsJsonObject());
            }
        }
        return groups;
    }

    /** Group types 1 to 3 (GroupType): the account fields that key and name a group: company, currency, country. */
    private static String[] groupFields(String type) {
        return type.equals("1") ? new String[] {"society_id", "society_name"}
                : type.equals("2") ? new String[] {"currency", "currency"}
                : new String[] {"country", "country_name"};
    }

    /** For group types 1 to 3, the accounts by group id, groups in first-seen order. */
    static Map<String, List<JsonObject>> accountsByGroup(String type, List<JsonObject> accounts) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject account : accounts) {
            groups.computeIfAbsent(account.get(groupFields(type)[0]).getAsString(), k -> new ArrayList<>()).add(account);
        }
        return groups;
    }

    /** A group's name (types 1 to 3), as its last account gives it. */
    static String groupName(String type, List<JsonObject> accounts) {
        return accounts.get(accounts.size() - 1).get(groupFields(type)[1]).getAsString();
    }

    /** The group with this id (under idField) among these groups and their sub-groups, or null. */
    static JsonObject findGroup(JsonArray groups, String idField, String groupId) {
        for (JsonElement element : groups) {
            JsonObject group = element.getAsJsonObject();
            if (group.has(idField) && group.get(idField).getAsString().equals(groupId)) {
                return group;
            }
            if (group.has("groups")) {
                JsonObject found = findGroup(group.getAsJsonArray("groups"), idField, groupId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The account's balances, in seed order. */
    List<JsonObject> balancesOf(String accountId) {
        List<JsonObject> balances = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("balances")) {
            if (element.getAsJsonObject().get("account_id").getAsString().equals(accountId)) {
                balances.add(element.getAsJsonObject());
            }
        }
        return balances;
    }

    /** The account's latest balance (the first of that date), or null. */
    JsonObject lastBalance(String accountId) {
        JsonObject last = null;
        for (JsonObject balance : balancesOf(accountId)) {
            if (last == null || balance.get("date").getAsLong() > last.get("date").getAsLong()) {
                last = balance;
            }
        }
        return last;
    }

    /** The day's movement: the sum of the balance's transactions. */
    BigDecimal operation(String balanceId) {
        BigDecimal sum = BigDecimal.ZERO.setScale(2);
        for (JsonElement element : data.getAsJsonArray("transactions")) {
            JsonObject transaction = element.getAsJsonObject();
            if (transaction.get("balance_id").getAsString().equals(balanceId)) {
                sum = sum.add(decimal(transaction, "amount"));
            }
        }
        return sum;
    }

    /** The balance as the app reads it (Balance), its operation the sum of its transactions. */
    JsonObject balanceRow(JsonObject balance) {
        JsonObject row = new JsonObject();
        for (String field : new String[] {"balance_id", "account_id", "date", "value"}) {
            row.add(field, balance.get(field));
        }
        row.addProperty("operation", operation(balance.get("balance_id").getAsString()).toPlainString());
        return row;
    }

    /** A decimal amount the seed holds as text. */
    static BigDecimal decimal(JsonObject record, String field) {
        return new BigDecimal(record.get(field).getAsString());
    }

    /** A day in seconds, the unit of the server's dates. */
    static final long DAY = 86_400L;

    /** The day of a date given in epoch seconds, in that zone. */
    static LocalDate day(long seconds, ZoneId zone) {
        return Instant.ofEpochSecond(seconds).atZone(zone).toLocalDate();
    }

    /** The chart's periods (ChartBalancesByCurrency): day, ISO week, month, quarter. */
    static final String[] CHART_PERIODS = {"D", "W", "M", "Q"};

    /** The first day of the chart period that holds the day. */
    static LocalDate periodStart(String period, LocalDate day) {
        switch (period) {
            case "D":
                return day;
            case "W":
                return day.minusDays(day.getDayOfWeek().getValue() - 1);
            case "M":
                return day.withDayOfMonth(1);
            default:
                return day.withDayOfMonth(1).withMonth((day.getMonthValue() - 1) / 3 * 3 + 1);
        }
    }

    /** A chart period's label, from its first day: a day in epoch seconds, or the week, month or quarter number. */
    static String periodLabel(String period, LocalDate start) {
        switch (period) {
            case "D":
                return String.valueOf(start.atStartOfDay(ZoneOffset.UTC).toEpochSecond());
            case "W":
                return String.valueOf(start.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            case "M":
                return String.valueOf(start.getMonthValue());
            default:
                return String.valueOf(start.get(IsoFields.QUARTER_OF_YEAR));
        }
    }

    /**
     * Per currency of the accounts, their chart (ChartBalancesByCurrency): periods gives, for the
     * currency's accounts and a period, the period's "valeur" and "operation" points.
     */
    static JsonArray chartByCurrency(List<JsonObject> accounts, BiFunction<List<JsonObject>, String, JsonObject> periods) {
        Map<String, List<JsonObject>> byCurrency = new TreeMap<>();
        for (JsonObject account : accounts) {
            byCurrency.computeIfAbsent(account.get("currency").getAsString(), c -> new ArrayList<>()).add(account);
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : byCurrency.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("currency", entry.getKey());
            row.addProperty("nbAccounts", entry.getValue().size());
            for (String period : CHART_PERIODS) {
                row.add(period, periods.apply(entry.getValue(), period));
            }
            rows.add(row);
        }
        return rows;
    }

    /** A chart's points: for each period label, its "valeur" and its "operation". */
    static JsonObject chart(List<String> labels, List<BigDecimal> values, List<BigDecimal> operations) {
        JsonObject chart = new JsonObject();
        chart.add("valeur", points(labels, values));
        chart.add("operation", points(labels, operations));
        return chart;
    }

    private static JsonArray points(List<String> labels, List<BigDecimal> values) {
        JsonArray points = new JsonArray();
        for (int i = 0; i < labels.size(); i++) {
            JsonObject point = new JsonObject();
            point.addProperty("period", labels.get(i));
            point.addProperty("value", values.get(i).doubleValue());
            points.add(point);
        }
        return points;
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
