/*
 * Part of the backend stand-in (see StubServer): its records, as tables of JSON objects in memory,
 * loaded from the seed files and changed by what the app sends. The seed's strings
 * "${today:PATTERN}" become today's date in Lima in that pattern, "${today-N:PATTERN}" the date N
 * days before.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class Db {

    /** The seed files, one per area of the app. */
    private static final String[] SEEDS = {"seed.json", "collections.json", "shifts.json", "catalog.json", "orders.json", "customers.json"};

    static final ZoneId LIMA = ZoneId.of("America/Lima");
    private static final Pattern TODAY = Pattern.compile("\\$\\{today([+-]\\d+)?:([^}]+)}");

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Integer> sequences = new HashMap<>();

    Db() {
        for (String seed : SEEDS) {
            try (InputStream in = Db.class.getResourceAsStream(seed)) {
                if (in == null) {
                    throw new IllegalStateException("Missing seed file " + seed);
                }
                JsonObject root = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                    for (JsonElement row : entry.getValue().getAsJsonArray()) {
                        table(entry.getKey()).add(resolveDates(row).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static JsonElement resolveDates(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), resolveDates(e.getValue())));
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(resolveDates(e)));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            Matcher matcher = TODAY.matcher(element.getAsString());
            if (matcher.matches()) {
                int days = matcher.group(1) == null ? 0 : Integer.parseInt(matcher.group(1));
                return new JsonPrimitive(ZonedDateTime.now(LIMA).plusDays(days).format(DateTimeFormatter.ofPattern(matcher.group(2))));
            }
        }
        return element;
    }

    /** Today's date in Lima, in the pattern given (e.g. "yyyy-MM-dd" or "dd-MM-yyyy"). */
    public static String today(String pattern) {
        return ZonedDateTime.now(LIMA).format(DateTimeFormatter.ofPattern(pattern));
    }

    /** The rows of a table (created empty when it doesn't exist), in insertion order. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> filter) {
        return table(table).stream().filter(filter).collect(Collectors.toList());
    }

    /** The first row whose field equals the value, or null. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (value != null && value.equals(str(row, field))) {
                return row;
            }
        }
        return null;
    }

    /** The next number of a sequence, starting above every number seen before it. */
    public int next(String sequence, int start) {
        int value = sequences.getOrDefault(sequence, start) + 1;
        sequences.put(sequence, value);
        return value;
    }

    /** A string field of a record, or "" when absent or null. */
    public static String str(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    public static double num(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    /** The StatusResponse the app branches on: 1 success, 0 warning, -1 error. */
    public static JsonObject status(int code, String text) {
        JsonObject status = new JsonObject();
        status.addProperty("statusCode", code);
        status.addProperty("statusText", text);
        return status;
    }

    /** A reply holding a status and the given fields. */
    public static JsonObject reply(int code, String text, Object... fieldsAndValues) {
        JsonObject reply = new JsonObject();
        reply.add("status", status(code, text));
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            reply.add((String) fieldsAndValues[i], StubServer.GSON.toJsonTree(fieldsAndValues[i + 1]));
        }
        return reply;
    }

    /** One page (1-based) of a list; a missing or bad page or limit gives the whole list. */
    public static <T> List<T> page(List<T> rows, String page, String limit) {
        try {
            int p = Integer.parseInt(page);
            int l = Integer.parseInt(limit);
            int from = Math.max(0, (p - 1) * l);
            return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + l)));
        } catch (NumberFormatException e) {
            return rows;
        }
    }

    /** A deep copy of a record, so a reply never shares state with the stored row. */
    public static JsonObject copy(JsonObject row) {
        return row.deepCopy();
    }
}
