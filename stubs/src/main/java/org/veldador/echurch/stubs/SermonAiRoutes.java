// Stand-in for the church backend, for local runs and tests: the AI sermon outline generator
// (sermon-ai). A church has it when it has a "sermon_ai_settings" record (church_id, model);
// outlines are kept in "sermon_ai_outlines" (church_id, member_id, topic, scripture, audience,
// length, model, title, result) and are the signed-in member's own.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;
import java.util.Optional;

public final class SermonAiRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // -> SermonAiListResponse {enabled, data: [SermonAiItemDto]}, newest first.
        r.get("sermon-ai", req -> {
            ObjectNode me = Auth.currentUser(req);
            boolean enabled = settings(req.store(), me).isPresent();
            List<ObjectNode> items = enabled ? own(req.store(), me).stream().sorted(Store.by("created_at").reversed())
                    .map(o -> dto(o, false)).toList() : List.of();
            return Json.obj("enabled", enabled, "data", Json.arr(items));
        });
        // SermonAiGenerateRequest {topic, scripture?, audience?, length?} -> 201 SermonAiResultDto;
        // 409 when the church has no generator, 422 without a topic.
        r.post("sermon-ai/generate", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode set = settings(req.store(), me)
                    .orElseThrow(() -> new ApiError(409, "AI sermon outlines are not configured for this church."));
            String topic = req.required("topic").trim();
            JsonNode body = req.body();
            ObjectNode rec = Json.obj("church_id", me.get("church_id"), "member_id", me.get("id"), "topic", topic,
                    "scripture", Json.text(body, "scripture"), "audience", Json.text(body, "audience"),
                    "length", Json.text(body, "length"), "model", Json.text(set, "model"), "title", topic);
            rec.put("result", outline(rec));
            return Reply.created(dto(req.store().insert("sermon_ai_outlines", rec), true));
        });
        // -> SermonAiResultDto (with rendered_html)
        r.get("sermon-ai/{id}", req -> dto(find(req), true));
        // -> DeletedResponse {deleted: true}
        r.delete("sermon-ai/{id}", req -> {
            ObjectNode o = find(req);
            req.store().delete("sermon_ai_outlines", Store.where("uuid", Json.text(o, "uuid")));
            return Json.obj("deleted", true);
        });
    }

    private static Optional<ObjectNode> settings(Store store, ObjectNode me) {
        return store.first("sermon_ai_settings", Store.where("church_id", Json.text(me, "church_id")));
    }

    private static List<ObjectNode> own(Store store, ObjectNode me) {
        return store.find("sermon_ai_outlines", Store.where("member_id", Json.text(me, "id")));
    }

    private static ObjectNode find(Req req) {
        ObjectNode me = Auth.currentUser(req);
        return own(req.store(), me).stream().filter(o -> req.param("id").equals(Json.text(o, "uuid"))).findFirst()
                .orElseThrow(() -> ApiError.notFound("Sermon not found."));
    }

    /** A plain outline from the request's own fields: one point a line. */
    private static String outline(ObjectNode rec) {
        String scripture = Json.text(rec, "scripture"), audience = Json.text(rec, "audience"), length = Json.text(rec, "length");
        return "1. Introduction: " + Json.text(rec, "topic") + (audience != null ? " for " + audience : "")
                + "\n2. Reading: " + (scripture != null ? scripture : "a passage on " + Json.text(rec, "topic"))
                + "\n3. Application" + (length != null ? " (" + length + ")" : "");
    }

    /** SermonAiItemDto (id = uuid, title, topic, scripture, created_at) or, in full, SermonAiResultDto. */
    private static ObjectNode dto(ObjectNode o, boolean full) {
        ObjectNode d = Json.obj("id", Json.text(o, "uuid"));
        d.setAll(Json.pick(o, "title", "topic", "scripture"));
        if (!full) {
            d.put("created_at", Json.text(o, "created_at"));
            return d;
        }
        d.setAll(Json.pick(o, "audience", "length", "model", "result"));
        StringBuilder html = new StringBuilder();
        for (String line : Json.text(o, "result").split("\n")) html.append("<p>").append(line.replace("&", "&amp;").replace("<", "&lt;")).append("</p>");
        d.put("rendered_html", html.toString());
        return d;
    }
}
