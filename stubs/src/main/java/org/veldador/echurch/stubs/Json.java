// Stand-in for the church backend, for local runs and tests: shared Jackson mapper and small
// helpers for building and reading JSON objects.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Collection;

public final class Json {
    public static final ObjectMapper MAPPER = new ObjectMapper();

    private Json() {
    }

    public static ObjectNode obj() {
        return MAPPER.createObjectNode();
    }

    /** An object from alternating keys and values, e.g. {@code obj("message", "Hi", "count", 2)}. */
    public static ObjectNode obj(Object... keysAndValues) {
        ObjectNode o = obj();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            o.set(String.valueOf(keysAndValues[i]), MAPPER.valueToTree(keysAndValues[i + 1]));
        }
        return o;
    }

    public static ArrayNode arr() {
        return MAPPER.createArrayNode();
    }

    public static ArrayNode arr(Collection<? extends JsonNode> items) {
        ArrayNode a = arr();
        a.addAll(items);
        return a;
    }

    /** A field as text, or null when absent, null or not a value. */
    public static String text(JsonNode node, String field) {
        JsonNode v = node == null ? null : node.get(field);
        return v == null || v.isNull() || v.isContainerNode() ? null : v.asText();
    }

    /** A field as a long, or {@code fallback} when absent or not numeric. */
    public static long num(JsonNode node, String field, long fallback) {
        JsonNode v = node == null ? null : node.get(field);
        if (v == null || v.isNull()) return fallback;
        if (v.isNumber()) return v.asLong();
        try {
            return Long.parseLong(v.asText().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static double dbl(JsonNode node, String field) {
        JsonNode v = node == null ? null : node.get(field);
        if (v == null || v.isNull()) return 0;
        if (v.isNumber()) return v.asDouble();
        try {
            return Double.parseDouble(v.asText().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean bool(JsonNode node, String field) {
        JsonNode v = node == null ? null : node.get(field);
        return v != null && (v.isBoolean() ? v.asBoolean() : v.asText().equals("1") || v.asText().equalsIgnoreCase("true"));
    }

    /** Copies the named fields that exist in {@code from}, keeping their order. */
    public static ObjectNode pick(JsonNode from, String... fields) {
        ObjectNode o = obj();
        for (String f : fields) {
            if (from != null && from.has(f)) o.set(f, from.get(f).deepCopy());
        }
        return o;
    }
}
