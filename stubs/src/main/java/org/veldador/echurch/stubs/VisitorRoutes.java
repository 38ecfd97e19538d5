// Stand-in for the church backend, for local runs and tests: the visitor follow-up pipeline of the
// member's church (GET/POST visitors, GET visitors/meta, GET visitors/{id}, POST visitors/{id}/followups,
// /visits, /convert) and the scheduled visitor messages (GET/POST visitor-messages, PUT/DELETE
// visitor-messages/{id}, POST .../toggle, .../send-now). Only admins and pastors may see visitors (else 403).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public final class VisitorRoutes implements RouteSet {

    private static final String[][] STATUSES = {{"new", "New"}, {"contacted", "Contacted"}, {"returning", "Returning"}, {"converted", "Converted"}};
    private static final String[][] SOURCES = {{"friend", "Friend or family"}, {"social_media", "Social media"}, {"walk_in", "Walk-in"}};
    private static final String[][] METHODS = {{"call", "Phone call"}, {"sms", "SMS"}, {"visit", "Home visit"}};
    private static final String[][] OUTCOMES = {{"reached", "Reached"}, {"no_answer", "No answer"}, {"interested", "Interested"}};
    private static final String[][] RECURRENCES = {{"weekly", "Weekly"}, {"monthly", "Monthly"}, {"once", "Once"}};
    private static final String[][] AUDIENCES = {{"open", "Visitors not yet converted"}, {"new", "New visitors"}, {"all", "All visitors"}};

    @Override
    public void register(Router r) {
        // ?status= -> {data: [VisitorItemDto], meta: VisitorPageMeta}, newest visit first.
        r.get("visitors", req -> {
            ObjectNode me = staff(req);
            Store s = req.store();
            String status = req.query("status");
            List<ObjectNode> all = visitors(s, me);
            List<ObjectNode> rows = all.stream().filter(v -> status == null || status.isEmpty() || status.equals(Json.text(v, "status")))
                    .sorted(Comparator.comparing((ObjectNode v) -> Objects.requireNonNullElse(Json.text(v, "visit_date"), "")).reversed())
                    .map(v -> item(s, v)).toList();
            long due = all.stream().filter(v -> isDue(s, v)).count();
            return Json.obj("data", Json.arr(rows), "meta", Json.obj("current_page", 1, "last_page", 1, "total", rows.size(), "due_count", due));
        });

        // -> VisitorMetaResponse: the catalogs and the church's members (assignees).
        r.get("visitors/meta", req -> {
            ObjectNode me = staff(req);
            List<ObjectNode> members = req.store().find("members", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .map(m -> Json.obj("id", m.get("id").asLong(), "name", name(m))).toList();
            return Json.obj("statuses", options(STATUSES), "sources", options(SOURCES), "methods", options(METHODS),
                    "outcomes", options(OUTCOMES), "members", Json.arr(members));
        });

        r.get("visitors/{id}", req -> detail(req.store(), visitor(req)));

        // VisitorCreateRequest -> VisitorDetailDto; name and visit_date required.
        r.post("visitors", req -> {
            ObjectNode me = staff(req);
            String name = req.required("name");
            String visitDate = req.required("visit_date");
            ObjectNode v = Json.pick(req.body(), "phone", "email", "gender", "address", "occupation", "service_attended", "how_heard",
                    "invited_by_name", "prayer_request", "next_followup_at", "notes", "assigned_to_member_id", "send_welcome_sms");
            v.put("name", name.trim());
            v.put("visit_date", visitDate);
            v.put("status", "new");
            v.put("church_id", Json.num(me, "church_id", 0));
            Store s = req.store();
            s.insert("visitors", v);
            s.insert("visitor_visits", Json.obj("visitor_id", v.get("id").asLong(), "visited_on", visitDate,
                    "service_attended", Json.text(v, "service_attended"), "recorded_by", name(me)));
            return detail(s, v);
        });

        // VisitorFollowupRequest -> VisitorDetailDto; method required, new_status / next_followup_at set on the visitor.
        r.post("visitors/{id}/followups", req -> {
            ObjectNode v = visitor(req);
            ObjectNode me = Auth.currentUser(req);
            String method = req.required("method");
            Store s = req.store();
            s.insert("visitor_followups", Json.obj("visitor_id", v.get("id").asLong(), "method", method, "outcome", req.str("outcome"),
                    "notes", req.str("notes"), "followed_up_at", s.now(), "recorded_by", name(me)));
            ObjectNode changes = Json.obj("next_followup_at", req.str("next_followup_at"));
            String newStatus = req.str("new_status");
            if (newStatus != null && !newStatus.isEmpty()) changes.put("status", newStatus);
            else if ("new".equals(Json.text(v, "status"))) changes.put("status", "contacted");
            return detail(s, s.update("visitors", v.get("id").asLong(), changes).orElseThrow());
        });

        // VisitorVisitRequest -> VisitorDetailDto; visited_on defaults to today.
        r.post("visitors/{id}/visits", req -> {
            ObjectNode v = visitor(req);
            Store s = req.store();
            String on = req.str("visited_on");
            s.insert("visitor_visits", Json.obj("visitor_id", v.get("id").asLong(), "visited_on", on == null || on.isEmpty() ? s.today().toString() : on,
                    "service_attended", req.str("service_attended"), "notes", req.str("notes"), "recorded_by", name(Auth.currentUser(req))));
            if ("new".equals(Json.text(v, "status")) || "contacted".equals(Json.text(v, "status"))) {
                s.update("visitors", v.get("id").asLong(), Json.obj("status", "returning"));
            }
            return detail(s, s.byId("visitors", v.get("id").asLong()).orElseThrow());
        });

        // -> VisitorConvertResponse: a member record is made from the visitor.
        r.post("visitors/{id}/convert", req -> {
            ObjectNode v = visitor(req);
            Store s = req.store();
            if ("converted".equals(Json.text(v, "status"))) throw new ApiError(422, "This visitor is already a member.");
            String[] parts = Json.text(v, "name").split(" ", 2);
            ObjectNode m = s.insert("members", Json.obj("church_id", Json.num(v, "church_id", 0), "first_name", parts[0],
                    "surname", parts.length > 1 ? parts[1] : "", "phone", Json.text(v, "phone"), "email", Json.text(v, "email"),
                    "roles", List.of("member")));
            String code = "MBR-" + m.get("id").asText();
            s.update("members", m.get("id").asLong(), Json.obj("member_code", code));
            s.update("visitors", v.get("id").asLong(), Json.obj("status", "converted", "next_followup_at", null, "member_id", m.get("id").asLong()));
            return Json.obj("message", Json.text(v, "name") + " is now a member.", "member_code", code);
        });

        // -> {data: [VisitorScheduleDto], meta: {recurrences, audiences}}.
        r.get("visitor-messages", req -> {
            ObjectNode me = staff(req);
            Store s = req.store();
            List<ObjectNode> rows = s.find("visitor_messages", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .map(m -> schedule(s, me, m)).toList();
            return Json.obj("data", Json.arr(rows), "meta", Json.obj("recurrences", options(RECURRENCES), "audiences", options(AUDIENCES)));
        });

        r.post("visitor-messages", req -> {
            ObjectNode me = staff(req);
            ObjectNode m = scheduleFields(req);
            m.put("church_id", Json.num(me, "church_id", 0));
            m.put("times_sent", 0);
            return schedule(req.store(), me, req.store().insert("visitor_messages", m));
        });

        r.put("visitor-messages/{id}", req -> {
            ObjectNode me = staff(req);
            ObjectNode m = message(req, me);
            return schedule(req.store(), me, req.store().update("visitor_messages", m.get("id").asLong(), scheduleFields(req)).orElseThrow());
        });

        r.delete("visitor-messages/{id}", req -> {
            ObjectNode m = message(req, staff(req));
            req.store().delete("visitor_messages", Store.where("id", m.get("id").asText()));
            return null;
        });

        r.post("visitor-messages/{id}/toggle", req -> {
            ObjectNode me = staff(req);
            ObjectNode m = message(req, me);
            return schedule(req.store(), me, req.store().update("visitor_messages", m.get("id").asLong(),
                    Json.obj("active", !Json.bool(m, "active"))).orElseThrow());
        });

        // -> VisitorScheduleSendResponse: the message goes now to the audience's visitors with a phone.
        r.post("visitor-messages/{id}/send-now", req -> {
            ObjectNode me = staff(req);
            Store s = req.store();
            ObjectNode m = message(req, me);
            int sent = recipients(s, me, m).size();
            ObjectNode updated = s.update("visitor_messages", m.get("id").asLong(), Json.obj("last_run_at", s.now(),
                    "last_recipient_count", sent, "times_sent", Json.num(m, "times_sent", 0) + 1)).orElseThrow();
            return Json.obj("sent", sent, "message", sent == 0 ? "No visitors to send to." : "Sent to " + sent + " visitors.",
                    "schedule", schedule(s, me, updated));
        });
    }

    /** The signed-in member when an admin or pastor; otherwise a 403. */
    private static ObjectNode staff(Req req) {
        ObjectNode me = Auth.currentUser(req);
        if (!Auth.hasRole(me, "admin") && !Auth.hasRole(me, "pastor")) throw new ApiError(403, "You do not have access to visitors.");
        return me;
    }

    private static List<ObjectNode> visitors(Store s, ObjectNode me) {
        return s.find("visitors", Store.where("church_id", Json.text(me, "church_id")));
    }

    /** A visitor of the staff member's church; otherwise a 404. */
    private static ObjectNode visitor(Req req) {
        ObjectNode me = staff(req);
        return req.store().byId("visitors", req.paramLong("id"))
                .filter(v -> Objects.equals(Json.text(v, "church_id"), Json.text(me, "church_id")))
                .orElseThrow(() -> ApiError.notFound("Visitor not found."));
    }

    private static ObjectNode message(Req req, ObjectNode me) {
        return req.store().byId("visitor_messages", req.paramLong("id"))
                .filter(m -> Objects.equals(Json.text(m, "church_id"), Json.text(me, "church_id")))
                .orElseThrow(() -> ApiError.notFound("Message not found."));
    }

    private static ObjectNode scheduleFields(Req req) {
        String name = req.str("name");
        String body = req.str("body");
        if (name == null || name.isBlank() || body == null || body.isBlank()) throw ApiError.invalid("name", "Name and message are required.");
        JsonNode active = req.body().get("active");
        return Json.obj("name", name.trim(), "body", body.trim(), "recurrence", Objects.requireNonNullElse(req.str("recurrence"), "weekly"),
                "audience", Objects.requireNonNullElse(req.str("audience"), "open"), "active", active == null || active.asBoolean());
    }

    private static boolean isDue(Store s, ObjectNode v) {
        String next = Json.text(v, "next_followup_at");
        return !"converted".equals(Json.text(v, "status")) && next != null && !next.isEmpty()
                && next.substring(0, Math.min(10, next.length())).compareTo(s.today().toString()) <= 0;
    }

    private static List<ObjectNode> visits(Store s, ObjectNode v) {
        return s.find("visitor_visits", Store.where("visitor_id", Json.text(v, "id")));
    }

    /** VisitorItemDto. */
    private static ObjectNode item(Store s, ObjectNode v) {
        ObjectNode d = Json.obj("id", Json.text(v, "id"));
        d.setAll(Json.pick(v, "name", "phone", "email", "status", "visit_date", "next_followup_at"));
        d.put("status_label", label(STATUSES, Json.text(v, "status")));
        d.put("is_due", isDue(s, v));
        d.put("is_converted", "converted".equals(Json.text(v, "status")));
        d.put("visit_count", visits(s, v).size());
        long assignee = Json.num(v, "assigned_to_member_id", 0);
        if (assignee == 0) d.putNull("assigned_to");
        else s.byId("members", assignee).ifPresent(m -> d.set("assigned_to", Json.obj("id", assignee, "name", name(m))));
        return d;
    }

    /** VisitorDetailDto: the item fields, the follow-up timeline (newest first) and the visits. */
    private static ObjectNode detail(Store s, ObjectNode v) {
        ObjectNode d = item(s, v);
        d.setAll(Json.pick(v, "how_heard", "notes"));
        List<ObjectNode> visits = visits(s, v).stream().sorted(Store.by("visited_on")).toList();
        d.put("last_visited_on", visits.isEmpty() ? null : Json.text(visits.get(visits.size() - 1), "visited_on"));
        ArrayNode fs = d.putArray("followups");
        s.find("visitor_followups", Store.where("visitor_id", Json.text(v, "id"))).stream()
                .sorted(Store.by("created_at").reversed()).forEach(f -> {
                    ObjectNode x = Json.pick(f, "id", "method", "outcome", "notes", "followed_up_at", "recorded_by");
                    x.put("method_label", label(METHODS, Json.text(f, "method")));
                    x.put("outcome_label", label(OUTCOMES, Json.text(f, "outcome")));
                    fs.add(x);
                });
        ArrayNode vs = d.putArray("visits");
        visits.forEach(x -> vs.add(Json.pick(x, "id", "visited_on", "service_attended", "notes", "recorded_by")));
        return d;
    }

    private static List<ObjectNode> recipients(Store s, ObjectNode me, ObjectNode m) {
        String audience = Json.text(m, "audience");
        return visitors(s, me).stream().filter(v -> {
            String phone = Json.text(v, "phone");
            if (phone == null || phone.isEmpty()) return false;
            String status = Json.text(v, "status");
            return "all".equals(audience) || ("new".equals(audience) ? "new".equals(status) : !"converted".equals(status));
        }).toList();
    }

    /** VisitorScheduleDto. */
    private static ObjectNode schedule(Store s, ObjectNode me, ObjectNode m) {
        ObjectNode d = Json.obj("id", Json.text(m, "id"));
        d.setAll(Json.pick(m, "name", "recurrence", "audience", "body", "active", "last_run_at", "times_sent", "last_recipient_count"));
        d.put("recurrence_label", label(RECURRENCES, Json.text(m, "recurrence")));
        d.put("audience_label", label(AUDIENCES, Json.text(m, "audience")));
        d.put("estimated_recipients", recipients(s, me, m).size());
        return d;
    }

    private static ArrayNode options(String[][] pairs) {
        ArrayNode a = Json.arr();
        for (String[] p : pairs) a.add(Json.obj("value", p[0], "label", p[1]));
        return a;
    }

    private static String label(String[][] pairs, String value) {
        for (String[] p : pairs) if (p[0].equals(value)) return p[1];
        return value;
    }

    private static String name(ObjectNode m) {
        return (Objects.requireNonNullElse(Json.text(m, "first_name"), "") + " " + Objects.requireNonNullElse(Json.text(m, "surname"), "")).trim();
    }
}
