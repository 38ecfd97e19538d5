// Stand-in for the church backend, for local runs and tests: an HTTP answer (status, JSON body,
// extra headers) returned by route handlers.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.LinkedHashMap;
import java.util.Map;

public record Reply(int status, JsonNode body, Map<String, String> headers) {

    public static Reply ok(JsonNode body) {
        return new Reply(200, body, new LinkedHashMap<>());
    }

    public static Reply created(JsonNode body) {
        return new Reply(201, body, new LinkedHashMap<>());
    }

    public static Reply of(int status, JsonNode body) {
        return new Reply(status, body, new LinkedHashMap<>());
    }

    public static Reply noContent() {
        return new Reply(204, null, new LinkedHashMap<>());
    }

    public static Reply message(int status, String message) {
        return of(status, Json.obj("message", message));
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
