// Stand-in for the church backend, for local runs and tests: GET events (the events of the member's
// church plus the activities and services of its published weekly outlooks), GET events/{uuid} and
// POST events/{uuid}/rsvp (the member's answer, kept in "event_rsvps").
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class EventsRoutes implements RouteSet {
    private static final Set<String> RESPONSES = Set.of("going", "maybe", "not_going");

    @Override
    public void register(Router r) {
        // ?scope=upcoming|past|all|auto&limit=N -> EventsResponse {data: [EventDto], meta: {.., actual_scope}}.
        // auto answers upcoming, or past when nothing is upcoming.
        r.get("events", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            String scope = req.query("scope") == null ? "upcoming" : req.query("scope");
            int limit = Math.max(1, req.queryInt("limit", 30));
            String now = LocalDateTime.of(store.today(), LocalTime.now()).withNano(0).toString();
            List<ObjectNode> rows = rows(store, me);
            List<ObjectNode> upcoming = rows.stream().filter(e -> end(store, e).compareTo(now) >= 0)
                    .sorted(Store.by("starts_at")).toList();
            List<ObjectNode> past = rows.stream().filter(e -> end(store, e).compareTo(now) < 0)
                    .sorted(Store.by("starts_at").reversed()).toList();
            String actual = "auto".equals(scope) ? (upcoming.isEmpty() ? "past" : "upcoming") : scope;
            List<ObjectNode> list = switch (actual) {
                case "past" -> past;
                case "all" -> rows.stream().sorted(Store.by("starts_at").reversed()).toList();
                default -> upcoming;
            };
            String tz = timezone(store, me);
            List<ObjectNode> page = list.stream().limit(limit).map(e -> dto(store, me, e, now, tz)).toList();
            ObjectNode meta = Json.obj("current_page", 1, "last_page", 1, "total", list.size(), "actual_scope", actual);
            return Json.obj("data", Json.arr(page), "meta", meta);
        });

        // -> EventDto of one event of the member's church.
        r.get("events/{uuid}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            String now = LocalDateTime.of(store.today(), LocalTime.now()).withNano(0).toString();
            return dto(store, me, event(store, me, req.param("uuid")), now, timezone(store, me));
        });

        // RsvpRequest {response: going|maybe|not_going} -> the EventDto with the member's answer.
        r.post("events/{uuid}/rsvp", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode event = event(store, me, req.param("uuid"));
            String response = req.str("response");
            if (response == null || !RESPONSES.contains(response)) {
                throw ApiError.invalid("response", "The selected response is invalid.");
            }
            String eventId = Json.text(event, "id");
            String memberId = Json.text(me, "id");
            store.delete("event_rsvps", Store.where("event_id", eventId, "member_id", memberId));
            store.insert("event_rsvps", Json.obj("event_id", event.get("id"), "member_id", me.get("id"),
                    "response", response, "responded_at", store.now()));
            String now = LocalDateTime.of(store.today(), LocalTime.now()).withNano(0).toString();
            return dto(store, me, event, now, timezone(store, me));
        });
    }

    private static ObjectNode event(Store store, ObjectNode me, String uuid) {
        return store.first("events", Store.where("church_id", Json.text(me, "church_id"), "uuid", uuid))
                .orElseThrow(() -> ApiError.notFound("Event not found."));
    }

    /** The church's events, then one row per activity and service of its published weekly outlooks. */
    private static List<ObjectNode> rows(Store store, ObjectNode me) {
        List<ObjectNode> rows = new ArrayList<>(store.find("events", Store.where("church_id", Json.text(me, "church_id"))));
        for (ObjectNode o : WeeklyOutlookRoutes.published(store, Json.num(me, "church_id", -1))) {
            String outlook = Json.text(o, "uuid");
            int i = 0;
            for (JsonNode a : WeeklyOutlookRoutes.activities(o)) {
                String time = Json.text(a, "time");
                rows.add(Json.obj("uuid", outlook + "-a" + i++, "title", Json.text(a, "title"),
                        "starts_at", Json.text(a, "date") + (time == null ? "" : "T" + time + ":00"),
                        "location", Json.text(a, "detail"), "organizer", Json.text(a, "person"),
                        "source", "outlook", "kind", "activity", "outlook_id", outlook));
            }
            for (JsonNode s : o.path("services")) {
                rows.add(Json.obj("uuid", outlook + "-s" + i++, "title", Json.text(s, "name"),
                        "starts_at", Json.text(s, "date"), "ends_at", Json.text(s, "date") + "T23:59:59",
                        "description", Json.text(s, "theme"),
                        "organizer", Json.text(s, "preacher"),
                        "source", "outlook", "kind", "service", "outlook_id", outlook));
            }
        }
        return rows;
    }

    /** Details kept apart from the event (event_details: event_id, ends_at, organizer, ...); an outlook row is its own. */
    private static ObjectNode details(Store store, ObjectNode e) {
        return e.has("id") ? store.first("event_details", Store.where("event_id", Json.text(e, "id"))).orElse(Json.obj()) : e;
    }

    /** When a row is over: its end, else its start; a bare date lasts the whole day. */
    private static String end(Store store, ObjectNode e) {
        String end = Json.text(details(store, e), "ends_at");
        if (end == null) end = String.valueOf(Json.text(e, "starts_at"));
        return end.length() == 10 ? end + "T23:59:59" : end;
    }

    /** EventDto: the stored event with its details, the member's answer and times in the church's zone. */
    private static ObjectNode dto(Store store, ObjectNode me, ObjectNode e, String now, String tz) {
        ObjectNode d = Json.obj("id", Json.text(e, "uuid"));
        d.setAll(Json.pick(e, "title", "location"));
        ObjectNode details = details(store, e);
        String starts = Json.text(e, "starts_at");
        String ends = Json.text(details, "ends_at");
        d.put("starts_at", stamp(starts, tz));
        d.put("ends_at", stamp(ends, tz));
        d.put("is_happening_now", starts != null && starts.compareTo(now) <= 0 && end(store, e).compareTo(now) >= 0);
        d.put("is_featured", Json.bool(details, "is_featured"));
        d.setAll(Json.pick(details, "organizer", "cover_image", "description"));
        String response = e.has("id") ? store.first("event_rsvps", Store.where("event_id", Json.text(e, "id"),
                "member_id", Json.text(me, "id"))).map(x -> Json.text(x, "response")).orElse(null) : null;
        d.put("rsvp_response", response);
        d.put("source", e.has("source") ? Json.text(e, "source") : "event");
        d.setAll(Json.pick(e, "kind", "outlook_id"));
        return d;
    }

    private static String timezone(Store store, ObjectNode me) {
        return store.byId("churches", Json.num(me, "church_id", -1)).map(c -> Json.text(c, "timezone")).orElse(null);
    }

    /** A stored local date-time with the church's offset (ISO-8601); dates and other text as stored. */
    private static String stamp(String local, String tz) {
        if (local == null || tz == null || local.length() == 10) return local;
        try {
            return LocalDateTime.parse(local).atZone(ZoneId.of(tz)).toOffsetDateTime().toString();
        } catch (DateTimeParseException e) {
            return local;
        }
    }
}
