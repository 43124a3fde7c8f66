// Stand-in for the app's backend server (README, "Stand-ins"): the generic engine. It keeps the
// tables of seed.json in memory and answers each endpoint with the table operation that
// endpoints.map names for it; Rules holds the few operations that need their own code.
package com.lanroza.cloudeye.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Engine {

    /** Parameters that never filter rows. */
    private static final Set<String> NOT_FILTERS = new HashSet<>(Arrays.asList("PageNumber", "PageNum", "PageIndex",
            "PageSize", "Top", "top", "LimitNum", "ClientType", "Location", "Latitude", "Longitude", "lat", "lng",
            "StartTime", "EndTime", "WebID", "VersionCode", "date"));
    /** Parameters that are not stored in a created row. */
    private static final Set<String> NOT_STORED = new HashSet<>(Arrays.asList("PageNumber", "PageNum", "PageIndex",
            "PageSize", "Top", "top", "LimitNum", "ClientType"));
    /** Parameters that filter only when they are not 0 (no crop, model or topic chosen means all). */
    private static final Set<String> ZERO_IS_ALL = new HashSet<>(Arrays.asList("CropID", "CropVarietyID", "VarietyID",
            "CategoryID", "ModelID", "TopicID"));
    /** Parameters that match a substring of any text column. */
    private static final Set<String> SEARCH = new HashSet<>(Arrays.asList("SearchText", "SearchTxt", "SearchData",
            "Keyword", "KeyWord"));
    /** Columns of a user that identify the caller: an update never moves a row to another owner. */
    private static final Set<String> OWNER = new HashSet<>(Arrays.asList("PhoneDeviceID", "UserOpenID"));
    /** Parameters that name the caller: an empty one is no user, whose rows are none of the owned ones. */
    private static final Set<String> USER = new HashSet<>(Arrays.asList("PhoneDeviceID", "UserOpenID", "UserGuid"));

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final JsonObject files;
    final Map<String, Route> routes = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    final Rules rules = new Rules(this);

    Engine() {
        JsonObject seed = JsonParser.parseString(resource("backend/seed.json")).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.getAsJsonObject("tables").entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                rows.add(row.getAsJsonObject());
            }
            tables.put(table.getKey(), rows);
        }
        files = seed.getAsJsonObject("files");
        for (String line : resource("backend/endpoints.map").split("\n")) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                Route route = new Route(line.split("\\s+"));
                routes.put(route.endpoint, route);
            }
        }
    }

    private static String resource(String name) {
        try (InputStream in = Engine.class.getClassLoader().getResourceAsStream(name)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append('\n');
            }
            return text.toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    List<JsonObject> table(String name) {
        List<JsonObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** Answers one POST of the app: its endpoint and its JSON parameters. */
    synchronized Answer call(String endpoint, JsonObject params) {
        Route route = routes.get(endpoint);
        if (route == null) {
            return Answer.error(404, "未知的接口: " + endpoint);
        }
        for (String need : route.need) {
            if (text(params.get(need)).isEmpty()) {
                return Answer.error(400, "缺少参数: " + need);
            }
        }
        params = rules.prepare(route, params);
        try {
            JsonElement answer;
            switch (route.op) {
                case "list": answer = list(route, params); break;
                case "get": answer = get(route, params); break;
                case "exists": answer = exists(route, params); break;
                case "save": case "update": answer = save(route, params); break;
                case "set": answer = set(route, params); break;
                case "delete": answer = delete(route, params); break;
                case "copy": answer = copy(route, params, route.limit); break;
                case "compose": answer = submit(1, "", null); break;
                default: answer = rules.call(route, params);
            }
            if (answer.isJsonObject()) {
                for (String[] extra : route.extras) {
                    answer.getAsJsonObject().add(extra[0], value(extra[1], route, params));
                }
            }
            if (route.log != null) {
                insert(route.log, stored(route, params, route.log), "RecordID");
            }
            wcfDates(answer, route.dates);
            return Answer.ok(wrap(route.wrap, answer));
        } catch (Failure e) {
            return Answer.error(e.status, e.getMessage());
        }
    }

    private static JsonElement wrap(String wrap, JsonElement answer) {
        if ("Reuslt".equals(wrap)) {
            JsonObject out = submit(1, "", null);
            out.addProperty("Reuslt", (answer.isJsonObject() && answer.getAsJsonObject().has("Items")
                    ? answer.getAsJsonObject().get("Items") : answer).toString());
            return out;
        } else if ("array".equals(wrap)) {
            JsonArray out = new JsonArray();
            out.add(answer);
            return out;
        } else if ("text".equals(wrap)) {
            return new JsonPrimitive(answer.toString());
        } else if ("items".equals(wrap)) {
            return answer.getAsJsonObject().get("Items");
        }
        return answer;
    }

    // ---- the generic operations ----

    JsonObject list(Route route, JsonObject params) {
        List<JsonObject> rows = select(route.table, route, params, route.fixed);
        int limit = Math.max(number(params, "Top", "top", "LimitNum"), 0);
        int size = number(params, "PageSize");
        int page = Math.max(number(params, "PageNumber", "PageNum", "PageIndex"), 1);
        List<JsonObject> items = rows;
        if (limit > 0 && items.size() > limit) {
            items = items.subList(0, limit);
        }
        if (size > 0) {
            items = items.subList(Math.min((page - 1) * size, items.size()), Math.min(page * size, items.size()));
        }
        return listOf(items, rows.size());
    }

    static JsonObject listOf(List<JsonObject> items, int total) {
        JsonObject out = new JsonObject();
        out.addProperty("Total", total);
        out.addProperty("Info", "");
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item.deepCopy());
        }
        out.add("Items", array);
        return out;
    }

    private JsonElement get(Route route, JsonObject params) {
        List<JsonObject> rows = select(route.table, route, params, route.fixed);
        if (rows.isEmpty()) {
            if ("empty".equals(route.orElse)) {
                return new JsonObject();
            } else if ("null".equals(route.orElse)) {
                return JsonNull.INSTANCE;
            }
            throw new Failure(404, "记录不存在");
        }
        return rows.get(0).deepCopy();
    }

    private JsonElement exists(Route route, JsonObject params) {
        boolean found = !select(route.table, route, params, route.fixed).isEmpty();
        JsonObject out = submit(found ? 1 : 0, found ? "" : "无符合条件的记录", null);
        if (route.wrap != null) {
            out.addProperty("status", found);
        }
        return out;
    }

    /** save creates a row, or updates the one its key finds; update needs that row. */
    private JsonElement save(Route route, JsonObject params) {
        JsonObject row = route.newKey == null && hasKey(route, params) ? first(route.table, keyFilter(route, params), params) : null;
        if (row == null && "update".equals(route.op)) {
            throw new Failure(404, "记录不存在");
        }
        JsonObject saved;
        if (row == null) {
            saved = stored(route, params, route.table);
            String idColumn = route.newKey != null ? route.newKey : route.keys.isEmpty() ? "RecordID" : route.keys.get(0)[1];
            if (text(saved.get(idColumn)).isEmpty() || "0".equals(text(saved.get(idColumn)))) {
                saved.add(idColumn, newId(route.table, idColumn));
            }
            assign(saved, route, params);
            table(route.table).add(0, saved);
        } else {
            saved = row;
            for (Map.Entry<String, JsonElement> param : stored(route, params, route.table).entrySet()) {
                if (!OWNER.contains(param.getKey())) {
                    row.add(param.getKey(), param.getValue());
                }
            }
            assign(row, route, params);
        }
        if ("row".equals(route.answer)) {
            JsonObject out = saved.deepCopy();
            out.addProperty("Status", 1);
            return out;
        }
        String idColumn = route.newKey != null ? route.newKey : route.keys.isEmpty() ? "RecordID" : route.keys.get(0)[1];
        JsonObject out = submit(1, "操作成功", text(saved.get(idColumn)));
        out.add(idColumn, saved.get(idColumn));
        return out;
    }

    private JsonElement set(Route route, JsonObject params) {
        List<JsonObject> rows = select(route.table, route, params, route.fixed);
        if (rows.isEmpty()) {
            throw new Failure(404, "记录不存在或状态不允许此操作");
        }
        for (JsonObject row : rows) {
            assign(row, route, params);
        }
        return submit(1, "操作成功", text(rows.get(0).get(route.keys.isEmpty() ? "RecordID" : route.keys.get(0)[1])));
    }

    private JsonElement delete(Route route, JsonObject params) {
        List<JsonObject> rows = select(route.table, route, params, route.fixed);
        if (rows.isEmpty() && !route.keys.isEmpty()) {
            throw new Failure(404, "记录不存在");
        }
        table(route.table).removeAll(rows);
        return submit(1, "删除成功", null);
    }

    /** Copies the matching rows to the route's table for the owner, each at most its limit column's count a user. */
    JsonElement copy(Route route, JsonObject params, String limit) {
        List<JsonObject> rows = select(route.table, route, params, route.fixed);
        if (rows.isEmpty()) {
            return submit(0, "没有可领取的记录", null);
        }
        for (JsonObject row : rows) {
            if (limit != null && decimal(row.get(limit)) > 0) {
                Map<String, String> held = keyFilter(route, params);
                for (String owner : OWNER) {
                    if (params.has(owner)) {
                        held.put(owner, "@" + owner);
                    }
                }
                int count = 0;
                for (JsonObject copy : table(route.to)) {
                    count += matchesFixed(copy, held, params) ? 1 : 0;
                }
                if (count >= decimal(row.get(limit))) {
                    return submit(0, "已达到领取上限", null);
                }
            }
            JsonObject copied = row.deepCopy();
            for (String owner : OWNER) {
                if (params.has(owner)) {
                    copied.add(owner, params.get(owner));
                }
            }
            assign(copied, route, params);
            table(route.to).add(0, copied);
        }
        return submit(1, "领取成功", null);
    }

    // ---- rows, filters and values ----

    /** The rows of a table that the request's parameters, the route's key and the fixed filters match. */
    List<JsonObject> select(String table, Route route, JsonObject params, Map<String, String> fixed) {
        List<JsonObject> rows = table(table);
        Set<String> columns = new HashSet<>();
        for (JsonObject row : rows) {
            columns.addAll(row.keySet());
        }
        Map<String, String> keys = keyFilter(route, params);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            if (matches(row, route, params, columns) && matchesFixed(row, keys, params) && matchesFixed(row, fixed, params)) {
                out.add(row);
            }
        }
        return out;
    }

    private boolean matches(JsonObject row, Route route, JsonObject params, Set<String> columns) {
        for (Map.Entry<String, JsonElement> param : params.entrySet()) {
            String name = param.getKey();
            String value = text(param.getValue());
            String column = route.renamed.containsKey(name) ? route.renamed.get(name) : name;
            if (value.isEmpty() && USER.contains(name) && !route.ignored.contains(name) && !route.isKey(name)
                    && columns.contains(column) && !text(row.get(column)).isEmpty()) {
                return false;
            }
            if (NOT_FILTERS.contains(name) || route.ignored.contains(name) || route.isKey(name)
                    || value.isEmpty() || "-1".equals(value) || param.getValue().isJsonArray() || param.getValue().isJsonObject()
                    || ((route.optional.contains(name) || ZERO_IS_ALL.contains(name)) && ("0".equals(value) || "false".equals(value) || "-100".equals(value)))) {
                continue;
            }
            if (route.like.contains(name) || SEARCH.contains(name) && !route.renamed.containsKey(name)) {
                if (!contains(row, route.renamed.containsKey(name) ? column : null, value)) {
                    return false;
                }
            } else if (columns.contains(column)) {
                String cell = text(row.get(column));
                if (!cell.isEmpty() && !cell.equals(value) && !Arrays.asList(value.split(",")).contains(cell)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean contains(JsonObject row, String column, String value) {
        if (column != null) {
            return text(row.get(column)).contains(value);
        }
        for (Map.Entry<String, JsonElement> cell : row.entrySet()) {
            if (cell.getValue().isJsonPrimitive() && cell.getValue().getAsJsonPrimitive().isString()
                    && cell.getValue().getAsString().contains(value)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesFixed(JsonObject row, Map<String, String> fixed, JsonObject params) {
        for (Map.Entry<String, String> filter : fixed.entrySet()) {
            String cell = text(row.get(filter.getKey()));
            if ("today".equals(filter.getValue())) {
                if (!cell.startsWith(today())) {
                    return false;
                }
            } else if (!cell.equals(text(value(filter.getValue(), null, params)))) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasKey(Route route, JsonObject params) {
        for (String[] key : route.keys) {
            String value = text(params.get(key[0]));
            if (value.isEmpty() || "0".equals(value)) {
                return false;
            }
        }
        return !route.keys.isEmpty();
    }

    private static Map<String, String> keyFilter(Route route, JsonObject params) {
        Map<String, String> filter = new LinkedHashMap<>();
        for (String[] key : route.keys) {
            filter.put(key[1], "@" + key[0]);
        }
        return filter;
    }

    JsonObject first(String table, Map<String, String> filter, JsonObject params) {
        for (JsonObject row : table(table)) {
            if (matchesFixed(row, filter, params)) {
                return row;
            }
        }
        return null;
    }

    /**
     * The request's parameters as the columns of a row of the table. An empty text for a column
     * that holds numbers is no value (null), as in a typed column.
     */
    private JsonObject stored(Route route, JsonObject params, String table) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, JsonElement> param : params.entrySet()) {
            if (!NOT_STORED.contains(param.getKey()) && !route.ignored.contains(param.getKey())) {
                String column = route.keyColumn(param.getKey(),
                        route.renamed.containsKey(param.getKey()) ? route.renamed.get(param.getKey()) : param.getKey());
                boolean none = param.getValue().isJsonPrimitive() && param.getValue().getAsString().isEmpty()
                        && table(table).stream().anyMatch(r -> r.get(column) instanceof JsonPrimitive
                        && r.getAsJsonPrimitive(column).isNumber());
                row.add(column, none ? JsonNull.INSTANCE : param.getValue());
            }
        }
        return row;
    }

    private void assign(JsonObject row, Route route, JsonObject params) {
        for (String[] assignment : route.assignments) {
            if ("+=".equals(assignment[1])) {
                row.addProperty(assignment[0], decimal(row.get(assignment[0])) + Double.parseDouble(assignment[2]));
                row.add(assignment[0], plain(row.get(assignment[0])));
            } else {
                row.add(assignment[0], value(assignment[2], route, params));
            }
        }
    }

    JsonObject insert(String table, JsonObject row, String idColumn) {
        if (text(row.get(idColumn)).isEmpty()) {
            row.add(idColumn, newId(table, idColumn));
        }
        if (!row.has("CreateTime")) {
            row.addProperty("CreateTime", now());
        }
        table(table).add(0, row);
        return row;
    }

    /** A new id for a column: a GUID for a "...Guid" column, else one more than the largest number. */
    JsonPrimitive newId(String table, String column) {
        if (column.contains("Guid")) {
            return new JsonPrimitive(UUID.randomUUID().toString());
        }
        long max = 0;
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(text(row.get(column))));
            } catch (NumberFormatException e) {
                // a text id does not count
            }
        }
        return new JsonPrimitive(max + 1);
    }

    /** The value a map token stands for (README of endpoints.map). */
    JsonElement value(String token, Route route, JsonObject params) {
        if (token.startsWith("$")) {
            JsonElement json = value(token.substring(1), route, params);
            wcfDates(json, route == null ? new ArrayList<>() : route.dates);
            return new JsonPrimitive(json.toString());
        } else if (token.startsWith("@")) {
            JsonElement param = params.get(token.substring(1));
            return param == null ? JsonNull.INSTANCE : param;
        } else if ("now".equals(token)) {
            return new JsonPrimitive(now());
        } else if ("today".equals(token)) {
            return new JsonPrimitive(today());
        } else if ("guid".equals(token)) {
            return new JsonPrimitive(UUID.randomUUID().toString());
        } else if ("code".equals(token)) {
            return new JsonPrimitive(code());
        } else if (token.matches("(count|sum|list|items|get):.*")) {
            return query(token, route, params);
        } else if (token.matches("-?\\d+(\\.\\d+)?|true|false")) {
            return JsonParser.parseString(token);
        }
        StringBuilder text = new StringBuilder(token);
        for (int start; (start = text.indexOf("{")) >= 0; ) {
            int end = text.indexOf("}", start);
            text.replace(start, end + 1, text(params.get(text.substring(start + 1, end))));
        }
        return new JsonPrimitive(text.toString());
    }

    /** count:T?C=V&C=V, sum:T.C?.., list:T?.., items:T?.., get:T?..: over the rows of T that also match the request; get:T.C?C=V: a lookup. */
    private JsonElement query(String token, Route route, JsonObject params) {
        String op = token.substring(0, token.indexOf(':'));
        String rest = token.substring(op.length() + 1);
        Map<String, String> fixed = new LinkedHashMap<>();
        if (rest.contains("?")) {
            for (String filter : rest.substring(rest.indexOf('?') + 1).split("&")) {
                fixed.put(filter.substring(0, filter.indexOf('=')), filter.substring(filter.indexOf('=') + 1));
            }
            rest = rest.substring(0, rest.indexOf('?'));
        }
        String table = rest.contains(".") ? rest.substring(0, rest.indexOf('.')) : rest;
        if ("get".equals(op) && rest.contains(".")) {
            // a lookup: the column of the first row that the fixed filters find
            JsonObject row = first(table, fixed, params);
            return row == null ? JsonNull.INSTANCE : row.get(rest.substring(rest.indexOf('.') + 1));
        }
        List<JsonObject> rows = select(table, route == null ? Route.NONE : route, params, fixed);
        switch (op) {
            case "count": return new JsonPrimitive(rows.size());
            case "sum":
                double sum = 0;
                for (JsonObject row : rows) {
                    sum += decimal(row.get(rest.substring(rest.indexOf('.') + 1)));
                }
                return plain(new JsonPrimitive(sum));
            case "list": return listOf(rows, rows.size());
            case "items": return listOf(rows, rows.size()).get("Items");
            default: return rows.isEmpty() ? new JsonObject() : rows.get(0).deepCopy();
        }
    }

    // ---- small helpers ----

    /**
     * Sets the route's date columns of the answer (the row, or the rows of its Items) in the WCF
     * form; a column "L.C" is the column C of the rows that the row's field L holds.
     */
    private static void wcfDates(JsonElement answer, List<String> columns) {
        for (String column : columns) {
            wcfDate(answer, column);
        }
    }

    private static void wcfDate(JsonElement node, String path) {
        if (node instanceof JsonArray) {
            node.getAsJsonArray().forEach(row -> wcfDate(row, path));
        } else if (node instanceof JsonObject) {
            JsonObject row = node.getAsJsonObject();
            String field = path.contains(".") ? path.substring(0, path.indexOf('.')) : path;
            if (!path.contains(".") && row.get(field) instanceof JsonPrimitive) {
                row.addProperty(field, wcfDate(row.get(field).getAsString()));
            } else if (path.contains(".")) {
                wcfDate(row.get(field), path.substring(field.length() + 1));
            }
            wcfDate(row.get("Items"), path);
        }
    }

    /** A stored time ("yyyy-MM-dd[ HH:mm:ss]", this machine's zone) as the server's WCF JSON answers it: /Date(ms+hhmm)/. */
    static String wcfDate(String time) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                Date date = new SimpleDateFormat(pattern).parse(time);
                return "/Date(" + date.getTime() + new SimpleDateFormat("Z").format(date) + ")/";
            } catch (ParseException e) {
                // the next pattern
            }
        }
        return time;
    }

    static JsonObject submit(int status, String text, String recordGuid) {
        JsonObject out = new JsonObject();
        out.addProperty("Status", status);
        out.addProperty("StatusText", text);
        out.addProperty("Reason", status == 1 ? "" : text);
        out.addProperty("RecordGuid", recordGuid == null ? "" : recordGuid);
        return out;
    }

    /** A JSON value as the text a request or a filter compares: 3.0 is "3", true is "1". */
    static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return "";
        } else if (!value.isJsonPrimitive()) {
            return value.toString();
        }
        JsonPrimitive primitive = value.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean() ? "1" : "0";
        } else if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) ? String.valueOf((long) number) : String.valueOf(number);
        }
        return primitive.getAsString();
    }

    static double decimal(JsonElement value) {
        try {
            return Double.parseDouble(text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A number without a needless ".0", so that int fields parse it. */
    static JsonPrimitive plain(JsonElement number) {
        double value = decimal(number);
        return value == Math.rint(value) ? new JsonPrimitive((long) value) : new JsonPrimitive(Math.round(value * 100) / 100.0);
    }

    private static int number(JsonObject params, String... names) {
        for (String name : names) {
            if (params.has(name)) {
                return (int) decimal(params.get(name));
            }
        }
        return 0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    String code() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** SHA-1 as 40 lower-case hex digits: the signature the app's client puts on signed requests. */
    static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A request the server refuses: the status and the message the app's onFailure shows. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Answer {
        final int status;
        final String body;

        private Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }

        static Answer ok(JsonElement body) {
            return new Answer(200, body.toString());
        }

        static Answer error(int status, String message) {
            return new Answer(status, message);
        }
    }

    /** One line of endpoints.map. */
    static final class Route {
        static final Route NONE = new Route(new String[]{"", "get", ""});

        final String endpoint;
        final String op;
        final String table;
        final List<String[]> keys = new ArrayList<>();
        final Map<String, String> renamed = new LinkedHashMap<>();
        final Set<String> ignored = new HashSet<>();
        final Set<String> optional = new HashSet<>();
        final Set<String> like = new HashSet<>();
        final Map<String, String> fixed = new LinkedHashMap<>();
        final List<String[]> assignments = new ArrayList<>();
        final List<String[]> extras = new ArrayList<>();
        final List<String> need = new ArrayList<>();
        final List<String> dates = new ArrayList<>();
        String newKey;
        String to;
        String log;
        String wrap;
        String orElse;
        String answer;
        String limit;

        Route(String[] words) {
            endpoint = words[0];
            op = words[1];
            table = words[2];
            for (int i = 3; i < words.length; i++) {
                String word = words[i];
                if (word.startsWith("+")) {
                    extras.add(new String[]{word.substring(1, word.indexOf('=')), word.substring(word.indexOf('=') + 1)});
                } else if (word.startsWith("key=")) {
                    for (String key : word.substring(4).split(",")) {
                        String[] parts = key.split(">");
                        keys.add(new String[]{parts[0], parts.length > 1 ? parts[1] : parts[0]});
                    }
                } else if (word.startsWith("need=")) {
                    need.addAll(Arrays.asList(word.substring(5).split(",")));
                } else if (word.startsWith("date=")) {
                    dates.addAll(Arrays.asList(word.substring(5).split(",")));
                } else if (word.matches("(new|to|log|wrap|or|answer|limit)=.*")) {
                    String value = word.substring(word.indexOf('=') + 1);
                    switch (word.substring(0, word.indexOf('='))) {
                        case "new": newKey = value; break;
                        case "to": to = value; break;
                        case "log": log = value; break;
                        case "wrap": wrap = value; break;
                        case "or": orElse = value; break;
                        case "limit": limit = value; break;
                        default: answer = value;
                    }
                } else if (word.startsWith("-")) {
                    ignored.add(word.substring(1));
                } else if (word.startsWith("?") || word.startsWith("~")) {
                    String[] parts = word.substring(1).split(">");
                    (word.startsWith("?") ? optional : like).add(parts[0]);
                    if (parts.length > 1) {
                        renamed.put(parts[0], parts[1]);
                    }
                } else if (word.contains(":=") || word.contains("+=")) {
                    String sign = word.contains(":=") ? ":=" : "+=";
                    assignments.add(new String[]{word.substring(0, word.indexOf(sign)), sign, word.substring(word.indexOf(sign) + 2)});
                } else if (word.contains("=")) {
                    fixed.put(word.substring(0, word.indexOf('=')), word.substring(word.indexOf('=') + 1));
                } else if (word.contains(">")) {
                    renamed.put(word.substring(0, word.indexOf('>')), word.substring(word.indexOf('>') + 1));
                } else {
                    throw new IllegalArgumentException("endpoints.map: " + endpoint + ": " + word);
                }
            }
        }

        boolean isKey(String param) {
            for (String[] key : keys) {
                if (key[0].equals(param)) {
                    return true;
                }
            }
            return false;
        }

        /** The column a stored parameter goes to: a key parameter goes to its key column. */
        String keyColumn(String param, String column) {
            for (String[] key : keys) {
                if (key[0].equals(param)) {
                    return key[1];
                }
            }
            return column;
        }
    }
}
