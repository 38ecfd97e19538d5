// Stand-in for the church backend, for local runs and tests: the in-memory state, named
// collections of JSON objects seeded from stub-seed.json, with find/insert/update/delete helpers.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Records are the live stored objects: changing a returned ObjectNode changes the state. Each
 * record has a numeric "id" and a "uuid", given on insert when absent.
 *
 * <p>Seed fields starting with "_" are comments. Seed strings may hold date tokens resolved at load against {@link #today()}:
 * {@code ${today}}, {@code ${today+3}}, {@code ${today-2-36y}} (36 years earlier), and
 * {@code ${monday+1}} (this week's Monday plus one day).
 */
public final class Store {
    public static final String SEED_RESOURCE = "/stub-seed.json";
    private static final Pattern TOKEN = Pattern.compile("\\$\\{(today|monday)([+-]\\d+)?(?:-(\\d+)y)?}");

    private final Map<String, List<ObjectNode>> data = new LinkedHashMap<>();
    private final Map<String, Long> nextId = new HashMap<>();
    private final LocalDate today;

    private Store(LocalDate today) {
        this.today = today;
    }

    /** A store from the bundled stub-seed.json, dated today. */
    public static Store seeded() {
        return seeded(LocalDate.now());
    }

    public static Store seeded(LocalDate today) {
        try (InputStream in = Store.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) throw new IllegalStateException(SEED_RESOURCE + " is not on the classpath");
            return fromJson(Json.MAPPER.readTree(in), today);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A store from a seed object whose fields are arrays of records, one field per collection. */
    public static Store fromJson(JsonNode seed, LocalDate today) {
        Store s = new Store(today);
        seed.fields().forEachRemaining(e -> {
            if (e.getKey().startsWith("_")) return; // comments
            s.coll(e.getKey()); // an empty array still makes the collection exist
            for (JsonNode n : e.getValue()) {
                if (n.isObject()) s.insert(e.getKey(), (ObjectNode) s.resolveTokens(n.deepCopy()));
            }
        });
        return s;
    }

    public LocalDate today() {
        return today;
    }

    /** The current instant as ISO-8601 UTC, e.g. 2025-05-12T09:30:00Z. */
    public String now() {
        // Instant prints the seconds even when they are zero, so these strings compare in time order.
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    public static String newUuid() {
        return UUID.randomUUID().toString();
    }

    public synchronized List<String> collections() {
        return new ArrayList<>(data.keySet());
    }

    /** All records of a collection (a copy of the list; the records themselves are live). */
    public synchronized List<ObjectNode> all(String coll) {
        return new ArrayList<>(coll(coll));
    }

    public synchronized List<ObjectNode> find(String coll, Predicate<? super ObjectNode> p) {
        return coll(coll).stream().filter(p).collect(java.util.stream.Collectors.toCollection(ArrayList::new));
    }

    public synchronized Optional<ObjectNode> first(String coll, Predicate<? super ObjectNode> p) {
        return coll(coll).stream().filter(p).findFirst();
    }

    public Optional<ObjectNode> byId(String coll, long id) {
        return first(coll, where("id", id));
    }

    public Optional<ObjectNode> byUuid(String coll, String uuid) {
        return first(coll, where("uuid", uuid));
    }

    /** Stores a record, giving it an id, a uuid and created_at when absent. Returns it. */
    public synchronized ObjectNode insert(String coll, ObjectNode rec) {
        long id;
        if (rec.hasNonNull("id") && rec.get("id").canConvertToLong()) {
            id = rec.get("id").asLong();
        } else {
            id = nextId.getOrDefault(coll, 1L);
            rec.put("id", id);
        }
        nextId.merge(coll, id + 1, Math::max);
        if (!rec.hasNonNull("uuid")) rec.put("uuid", newUuid());
        if (!rec.has("created_at")) rec.put("created_at", now());
        coll(coll).add(rec);
        return rec;
    }

    /** Sets the given fields on the record with that id (and updated_at). Empty if none. */
    public synchronized Optional<ObjectNode> update(String coll, long id, ObjectNode changes) {
        Optional<ObjectNode> rec = byId(coll, id);
        rec.ifPresent(r -> {
            r.setAll(changes);
            r.put("id", id);
            r.put("updated_at", now());
        });
        return rec;
    }

    /** Removes the matching records; returns how many. */
    public synchronized int delete(String coll, Predicate<? super ObjectNode> p) {
        int n = 0;
        for (Iterator<ObjectNode> it = coll(coll).iterator(); it.hasNext(); ) {
            if (p.test(it.next())) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /**
     * Matches records whose fields equal the given values, compared as text, e.g.
     * {@code where("church_id", 1, "member_id", 4)}. A null value matches an absent or null field.
     */
    public static Predicate<ObjectNode> where(Object... fieldsAndValues) {
        return rec -> {
            for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
                String actual = Json.text(rec, String.valueOf(fieldsAndValues[i]));
                Object want = fieldsAndValues[i + 1];
                if (!Objects.equals(actual, want == null ? null : String.valueOf(want))) return false;
            }
            return true;
        };
    }

    /** Orders records by a text field (ISO dates sort as text); absent values sort first. */
    public static Comparator<ObjectNode> by(String field) {
        return Comparator.comparing(r -> String.valueOf(Objects.requireNonNullElse(Json.text(r, field), "")));
    }

    private List<ObjectNode> coll(String name) {
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private JsonNode resolveTokens(JsonNode n) {
        if (n.isTextual()) return new TextNode(resolve(n.asText()));
        if (n.isObject()) {
            ObjectNode o = (ObjectNode) n;
            List<String> names = new ArrayList<>();
            o.fieldNames().forEachRemaining(names::add);
            for (String f : names) o.set(f, resolveTokens(o.get(f)));
        } else if (n.isArray()) {
            ArrayNode a = (ArrayNode) n;
            for (int i = 0; i < a.size(); i++) a.set(i, resolveTokens(a.get(i)));
        }
        return n;
    }

    /** Replaces the date tokens of a seed string. */
    public String resolve(String s) {
        if (!s.contains("${")) return s;
        Matcher m = TOKEN.matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            LocalDate d = m.group(1).equals("monday") ? today.with(DayOfWeek.MONDAY) : today;
            if (m.group(2) != null) d = d.plusDays(Long.parseLong(m.group(2)));
            if (m.group(3) != null) d = d.minusYears(Long.parseLong(m.group(3)));
            m.appendReplacement(out, d.toString());
        }
        m.appendTail(out);
        return out.toString();
    }
}
