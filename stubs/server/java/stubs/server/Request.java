/*
 * Part of the backend stand-in (see StubServer): one request's query parameters and JSON body.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Request {

    private final Map<String, String> query = new HashMap<>();
    private final JsonElement body;

    Request(String rawQuery, String body) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        this.body = body == null || body.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(body);
    }

    /** A query parameter, or "" when absent. */
    public String q(String name) {
        return query.getOrDefault(name, "");
    }

    /** The JSON body as an object (empty when there is none). */
    public JsonObject body() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    /** A string field of the body, or "" when absent or null. */
    public String b(String name) {
        return Db.str(body(), name);
    }
}
