// Stand-in for the church backend, for local runs and tests: an event's planning board
// (GET events/{eventId}/planning) with its checklist tasks, volunteers and budget lines, kept in
// "planning_tasks", "planning_volunteers" and "planning_budget". Only members whose roles may
// manage events see or change a board; others get a 403.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;
import java.util.Objects;

/**
 * Every route goes through event, which finds the event by uuid within the member's church and
 * allows it only when one of the member's roles has abilities text containing manage_events. row
 * then limits task, volunteer and budget lookups to that event, so an item from another board
 * gives a 404. board builds the view from the three collections, sums estimated and actual over
 * the budget lines, and lists the church's members.
 */
public final class EventPlanningRoutes implements RouteSet {

    @Override
    public void register(Router r) {
        // -> EventPlanningDto {event, tasks, volunteers, budget, totals, members}.
        r.get("events/{eventId}/planning", req -> {
            ObjectNode me = Auth.currentUser(req);
            return board(req.store(), me, event(req.store(), me, req.param("eventId")));
        });

        // PlanningTaskCreateRequest {title, assignee_member_id?, due_at?} -> PlanningTaskDto.
        r.post("events/{eventId}/planning/tasks", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode e = event(store, me, req.param("eventId"));
            String title = req.required("title");
            ObjectNode t = Json.obj("event_id", e.get("id"), "title", title.trim(), "is_done", false, "due_at", req.str("due_at"));
            t.set("assignee_member_id", member(store, me, req.body().get("assignee_member_id"), "assignee_member_id"));
            return task(store, store.insert("planning_tasks", t));
        });

        // -> PlanningToggleResponse {id, is_done}: the task's done flag flipped.
        r.post("events/{eventId}/planning/tasks/{taskUuid}/toggle", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode t = row(store, "planning_tasks", event(store, me, req.param("eventId")), "uuid", req.param("taskUuid"));
            ObjectNode done = store.update("planning_tasks", t.get("id").asLong(), Json.obj("is_done", !Json.bool(t, "is_done"))).orElseThrow();
            return Json.obj("id", Json.text(done, "uuid"), "is_done", Json.bool(done, "is_done"));
        });

        r.delete("events/{eventId}/planning/tasks/{taskUuid}", req -> remove(req, "planning_tasks", "uuid", req.param("taskUuid")));

        // PlanningVolunteerCreateRequest {role, member_id?} -> PlanningVolunteerDto.
        r.post("events/{eventId}/planning/volunteers", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode e = event(store, me, req.param("eventId"));
            String role = req.required("role");
            ObjectNode v = Json.obj("event_id", e.get("id"), "role", role.trim());
            v.set("member_id", member(store, me, req.body().get("member_id"), "member_id"));
            return volunteer(store, store.insert("planning_volunteers", v));
        });

        r.delete("events/{eventId}/planning/volunteers/{id}", req -> remove(req, "planning_volunteers", "id", req.param("id")));

        // PlanningBudgetCreateRequest {label, estimated?, actual?} -> PlanningBudgetDto.
        r.post("events/{eventId}/planning/budget", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode e = event(store, me, req.param("eventId"));
            String label = req.required("label");
            ObjectNode b = Json.obj("event_id", e.get("id"), "label", label.trim(),
                    "estimated", Json.dbl(req.body(), "estimated"), "actual", Json.dbl(req.body(), "actual"));
            return budget(store.insert("planning_budget", b));
        });

        r.delete("events/{eventId}/planning/budget/{id}", req -> remove(req, "planning_budget", "id", req.param("id")));
    }

    /** An event of the member's church whose board the member may plan; 404 or 403 otherwise. */
    private static ObjectNode event(Store store, ObjectNode me, String uuid) {
        ObjectNode e = store.first("events", Store.where("church_id", Json.text(me, "church_id"), "uuid", uuid))
                .orElseThrow(() -> ApiError.notFound("Event not found."));
        boolean planner = false;
        for (JsonNode role : me.path("roles")) {
            planner |= store.first("roles", Store.where("name", role.asText()))
                    .map(x -> x.path("abilities").toString().contains("\"manage_events\"")).orElse(false);
        }
        if (!planner) throw new ApiError(403, "You don't have access to this event's planning board.");
        return e;
    }

    /** A member id of the member's church, or null when none was given; 422 for another. */
    private static JsonNode member(Store store, ObjectNode me, JsonNode id, String field) {
        if (id == null || id.isNull()) return null;
        store.byId("members", id.asLong()).filter(m -> Objects.equals(Json.text(m, "church_id"), Json.text(me, "church_id")))
                .orElseThrow(() -> ApiError.invalid(field, "The selected member is invalid."));
        return id;
    }

    /** A record of the event's board by its key, or a 404. */
    private static ObjectNode row(Store store, String coll, ObjectNode e, String key, String value) {
        return store.first(coll, Store.where("event_id", Json.text(e, "id"), key, value))
                .orElseThrow(() -> ApiError.notFound("That item is no longer on the board."));
    }

    /** -> DeletedResponse {deleted: true}. */
    private static ObjectNode remove(Req req, String coll, String key, String value) {
        ObjectNode me = Auth.currentUser(req);
        Store store = req.store();
        ObjectNode x = row(store, coll, event(store, me, req.param("eventId")), key, value);
        store.delete(coll, Store.where("id", Json.text(x, "id")));
        return Json.obj("deleted", true);
    }

    private static ObjectNode board(Store store, ObjectNode me, ObjectNode e) {
        String eventId = Json.text(e, "id");
        List<ObjectNode> lines = store.find("planning_budget", Store.where("event_id", eventId));
        ObjectNode d = Json.obj("event", Json.obj("id", Json.text(e, "uuid"), "title", Json.text(e, "title")));
        d.set("tasks", Json.arr(store.find("planning_tasks", Store.where("event_id", eventId)).stream().map(t -> task(store, t)).toList()));
        d.set("volunteers", Json.arr(store.find("planning_volunteers", Store.where("event_id", eventId)).stream().map(v -> volunteer(store, v)).toList()));
        d.set("budget", Json.arr(lines.stream().map(EventPlanningRoutes::budget).toList()));
        d.set("totals", Json.obj("estimated", lines.stream().mapToDouble(b -> Json.dbl(b, "estimated")).sum(),
                "actual", lines.stream().mapToDouble(b -> Json.dbl(b, "actual")).sum()));
        d.set("members", Json.arr(store.find("members", Store.where("church_id", Json.text(me, "church_id"))).stream()
                .map(m -> Json.obj("id", m.get("id"), "name", Views.name(m))).toList()));
        return d;
    }

    /** PlanningTaskDto: id (the uuid), title, is_done, due_at, assignee (the member's name). */
    private static ObjectNode task(Store store, ObjectNode t) {
        return Json.obj("id", Json.text(t, "uuid"), "title", Json.text(t, "title"), "is_done", Json.bool(t, "is_done"),
                "due_at", Json.text(t, "due_at"), "assignee", name(store, t, "assignee_member_id"));
    }

    /** PlanningVolunteerDto: id, role, member (the member's name). */
    private static ObjectNode volunteer(Store store, ObjectNode v) {
        return Json.obj("id", v.get("id"), "role", Json.text(v, "role"), "member", name(store, v, "member_id"));
    }

    private static ObjectNode budget(ObjectNode b) {
        return Json.obj("id", b.get("id"), "label", Json.text(b, "label"), "estimated", Json.dbl(b, "estimated"), "actual", Json.dbl(b, "actual"));
    }

    private static String name(Store store, ObjectNode rec, String field) {
        return rec.hasNonNull(field) ? store.byId("members", Json.num(rec, field, 0)).map(Views::name).orElse(null) : null;
    }
}
