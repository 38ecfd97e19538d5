// Stand-in for the church backend, for local runs and tests: the signed-in member's own planner tasks
// ("My Planner"): list (GET planner), create (POST planner), update (PUT planner/{uuid}), move to another
// status (POST planner/{uuid}/status) and delete (DELETE planner/{uuid}). Tasks are kept in "planner_tasks";
// a task with an alert and no remind_at of its own is reminded at its due time.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.Map;

public final class PlannerRoutes implements RouteSet {
    private static final Map<String, String> STATUSES = Map.of(
            "pending", "To do", "in_progress", "In progress", "completed", "Done", "cancelled", "Cancelled");
    private static final List<String> FIELDS = List.of(
            "category", "priority", "description", "start_at", "due_at", "remind_at", "alert_type", "recurrence");

    @Override
    public void register(Router r) {
        // -> PlannerTasksResponse {data: [PlannerTaskDto]}
        r.get("planner", req -> {
            ObjectNode me = Auth.currentUser(req);
            List<ObjectNode> tasks = req.store().find("planner_tasks", Store.where("member_id", Json.text(me, "id")));
            return Json.obj("data", Json.arr(tasks.stream().map(PlannerRoutes::dto).toList()));
        });
        // PlannerTaskRequest -> 201 PlannerTaskResponse {data: PlannerTaskDto}
        r.post("planner", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode rec = Json.obj("member_id", me.get("id"), "status", "pending", "priority", "normal",
                    "alert_type", "alarm", "recurrence", "none");
            rec.setAll(fields(req));
            return Reply.created(Json.obj("data", dto(req.store().insert("planner_tasks", rec))));
        });
        // PlannerTaskRequest -> PlannerTaskResponse; only the member's own task, its fields replaced.
        r.put("planner/{uuid}", req -> {
            ObjectNode task = own(req);
            task.remove(FIELDS);
            req.store().update("planner_tasks", task.get("id").asLong(), fields(req));
            return Json.obj("data", dto(task));
        });
        // PlannerMoveRequest {status} -> PlannerTaskResponse
        r.post("planner/{uuid}/status", req -> {
            ObjectNode task = own(req);
            String status = status(req.required("status"));
            req.store().update("planner_tasks", task.get("id").asLong(),
                    Json.obj("status", status, "completed_at", status.equals("completed") ? req.store().now() : null));
            return Json.obj("data", dto(task));
        });
        // -> DeletedResponse {deleted: true}
        r.delete("planner/{uuid}", req -> {
            ObjectNode task = own(req);
            req.store().delete("planner_tasks", Store.where("id", task.get("id").asText()));
            return Json.obj("deleted", true);
        });
    }

    /** The request's fields: title is required, status must be one of the four; alerts default to the due time. */
    private static ObjectNode fields(Req req) {
        JsonNode body = req.body();
        ObjectNode o = Json.obj("title", req.required("title").strip());
        for (String f : FIELDS) if (body.hasNonNull(f)) o.set(f, body.get(f));
        if (body.hasNonNull("status")) o.put("status", status(Json.text(body, "status")));
        if (!o.has("remind_at") && o.has("due_at") && !"none".equals(Json.text(o, "alert_type"))) o.set("remind_at", o.get("due_at"));
        return o;
    }

    private static String status(String status) {
        if (!STATUSES.containsKey(status)) throw ApiError.invalid("status", "The selected status is invalid.");
        return status;
    }

    private static ObjectNode own(Req req) {
        ObjectNode me = Auth.currentUser(req);
        return req.store().first("planner_tasks", Store.where("uuid", req.param("uuid"), "member_id", Json.text(me, "id")))
                .orElseThrow(() -> ApiError.notFound("Task not found."));
    }

    /** PlannerTaskDto: the stored fields with the labels, has_reminder and is_overdue worked out. */
    private static ObjectNode dto(ObjectNode t) {
        ObjectNode d = Json.pick(t, "uuid", "title", "category", "priority", "description", "start_at", "due_at", "status",
                "completed_at", "remind_at", "alert_type", "recurrence", "created_at", "updated_at");
        String priority = Json.text(t, "priority");
        d.put("priority_label", priority == null || priority.isEmpty() ? "Normal"
                : Character.toUpperCase(priority.charAt(0)) + priority.substring(1));
        String status = Json.text(t, "status");
        d.put("status_label", STATUSES.getOrDefault(status, status));
        d.put("has_reminder", t.hasNonNull("remind_at") && !"none".equals(Json.text(t, "alert_type")));
        String due = Json.text(t, "due_at");
        d.put("is_overdue", due != null && ("pending".equals(status) || "in_progress".equals(status))
                && OffsetDateTime.parse(due).isBefore(OffsetDateTime.now()));
        return d;
    }
}
