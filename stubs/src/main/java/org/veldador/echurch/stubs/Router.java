// Stand-in for the church backend, for local runs and tests: a tiny router matching method plus a
// path pattern with {params} under /api/v1/, and writing JSON answers.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Router implements HttpHandler {
    public static final String PREFIX = "/api/v1/";

    /** Returns a {@link Reply}, a JsonNode (200) or null (204). May throw {@link ApiError}. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) {
        Map<String, String> match(String[] parts) {
            if (parts.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String s = segments[i];
                if (s.startsWith("{") && s.endsWith("}")) params.put(s.substring(1, s.length() - 1), parts[i]);
                else if (!s.equals(parts[i])) return null;
            }
            return params;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;

    public Router(Store store) {
        this.store = store;
    }

    public Store store() {
        return store;
    }

    /** Registers a route; {@code pattern} is relative to /api/v1/, e.g. "weekly-outlook/{uuid}". */
    public Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method.toUpperCase(), split(pattern), handler));
        return this;
    }

    public Router get(String pattern, Handler h) {
        return add("GET", pattern, h);
    }

    public Router post(String pattern, Handler h) {
        return add("POST", pattern, h);
    }

    public Router put(String pattern, Handler h) {
        return add("PUT", pattern, h);
    }

    public Router patch(String pattern, Handler h) {
        return add("PATCH", pattern, h);
    }

    public Router delete(String pattern, Handler h) {
        return add("DELETE", pattern, h);
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (ApiError e) {
            reply = Reply.of(e.status, e.body());
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.of(500, Json.obj("message", "Server Error", "exception", String.valueOf(e)));
        }
        try {
            write(ex, reply);
        } finally {
            ex.close();
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String full = ex.getRequestURI().getPath();
        if (!(full + "/").startsWith(PREFIX)) throw ApiError.notFound("The route " + full + " could not be found.");
        String path = trim(full.length() >= PREFIX.length() ? full.substring(PREFIX.length()) : "");
        String[] parts = split(path);
        String method = ex.getRequestMethod().toUpperCase();
        boolean pathKnown = false;
        for (Route r : routes) {
            Map<String, String> params = r.match(parts);
            if (params == null) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            Req req = new Req(ex, store, path, params);
            Object out;
            // One request at a time against the store, so a handler's reads and writes are atomic.
            synchronized (store) {
                out = r.handler.handle(req);
            }
            if (out instanceof Reply rep) return rep;
            if (out instanceof JsonNode node) return Reply.ok(node);
            if (out == null) return Reply.noContent();
            return Reply.ok(Json.MAPPER.valueToTree(out));
        }
        if (pathKnown) {
            throw new ApiError(405, "The " + method + " method is not supported for route " + path + ".");
        }
        throw ApiError.notFound("The route " + path + " could not be found.");
    }

    private static void write(HttpExchange ex, Reply reply) throws IOException {
        reply.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (reply.body() == null || reply.status() == 204) {
            ex.sendResponseHeaders(reply.status(), -1);
            return;
        }
        byte[] bytes = Json.MAPPER.writeValueAsBytes(reply.body());
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String trim(String p) {
        int a = 0;
        int b = p.length();
        while (a < b && p.charAt(a) == '/') a++;
        while (b > a && p.charAt(b - 1) == '/') b--;
        return p.substring(a, b);
    }

    private static String[] split(String pattern) {
        String t = trim(pattern);
        return t.isEmpty() ? new String[0] : t.split("/");
    }
}
