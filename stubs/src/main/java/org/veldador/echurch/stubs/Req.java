// Stand-in for the church backend, for local runs and tests: one incoming request as seen by a
// route handler (path parameters, query, headers, JSON or form body, the store).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    private final HttpExchange exchange;
    private final Store store;
    private final String path;
    private final Map<String, String> params;
    private final Map<String, List<String>> query;
    private byte[] raw;
    private JsonNode body;

    Req(HttpExchange exchange, Store store, String path, Map<String, String> params) {
        this.exchange = exchange;
        this.store = store;
        this.path = path;
        this.params = params;
        this.query = parseQuery(exchange.getRequestURI().getRawQuery());
    }

    public HttpExchange exchange() {
        return exchange;
    }

    public Store store() {
        return store;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    /** The path below /api/v1/, without leading or trailing slash. */
    public String path() {
        return path;
    }

    /** A {name} segment of the route pattern. */
    public String param(String name) {
        return params.get(name);
    }

    public long paramLong(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException | NullPointerException e) {
            throw ApiError.notFound("Not found.");
        }
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The first value of a query parameter, or null. */
    public String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> queryAll(String name) {
        return query.getOrDefault(name, List.of());
    }

    public int queryInt(String name, int fallback) {
        String v = query(name);
        if (v == null || v.isBlank()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.invalid(name, "The " + name + " field must be an integer.");
        }
    }

    public byte[] rawBody() {
        if (raw == null) {
            try {
                raw = exchange.getRequestBody().readAllBytes();
            } catch (IOException e) {
                raw = new byte[0];
            }
        }
        return raw;
    }

    /**
     * The body as JSON: parsed from application/json, built from form fields for
     * x-www-form-urlencoded, else an empty object. Malformed JSON answers 400.
     */
    public JsonNode body() {
        if (body != null) return body;
        byte[] bytes = rawBody();
        String type = String.valueOf(header("Content-Type")).toLowerCase();
        if (type.contains("application/x-www-form-urlencoded")) {
            ObjectNode o = Json.obj();
            parseQuery(new String(bytes, StandardCharsets.UTF_8)).forEach((k, v) -> o.put(k, v.get(0)));
            body = o;
        } else if (bytes.length == 0 || type.contains("multipart/")) {
            body = Json.obj();
        } else {
            try {
                body = Json.MAPPER.readTree(bytes);
            } catch (IOException e) {
                throw new ApiError(400, "The request body is not valid JSON.");
            }
            if (body == null || body.isMissingNode()) body = Json.obj();
        }
        return body;
    }

    /** A body field as text, or null when absent or null. */
    public String str(String field) {
        return Json.text(body(), field);
    }

    /** A non-blank body field, else a 422 naming the field. */
    public String required(String field) {
        String v = str(field);
        if (v == null || v.isBlank()) {
            throw ApiError.invalid(field, "The " + field.replace('_', ' ') + " field is required.");
        }
        return v;
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
