// Stand-in for the church backend, for local runs and tests: the AI steward (ai-steward). A church's
// steward is its "ai_steward_settings" record (church_id, enabled, starters); no record means off.
// No language model runs here: a reply is built from the question, the moment and the turns sent,
// and each ask is kept in "ai_steward_asks" (member_id, message, moment_question, moment_topic, turns).
// A church's "ai_steward_guides" (church_id, keyword, reply: markdown) add their reply to a question holding the keyword.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Locale;
import java.util.Optional;

public final class AiStewardRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // -> AiStewardStatusResponse {enabled, starters}
        r.get("ai-steward", req -> {
            Optional<ObjectNode> set = settings(req.store(), Auth.currentUser(req));
            ObjectNode o = Json.obj("enabled", set.map(s -> Json.bool(s, "enabled")).orElse(false));
            o.set("starters", set.map(s -> s.get("starters")).filter(JsonNode::isArray).orElse(Json.arr()));
            return o;
        });
        // AiStewardAskRequest {message, history?, moment_question?, moment_topic?} -> AiStewardAskResponse {reply};
        // 409 while the church has the steward off, 422 without a message.
        r.post("ai-steward/ask", req -> {
            ObjectNode me = Auth.currentUser(req);
            if (!settings(req.store(), me).map(s -> Json.bool(s, "enabled")).orElse(false)) {
                throw new ApiError(409, "The AI steward is switched off for this church.");
            }
            String message = req.required("message").trim();
            JsonNode history = req.body().get("history");
            int turns = history != null && history.isArray() ? history.size() : 0;
            String question = req.str("moment_question");
            String topic = req.str("moment_topic");
            req.store().insert("ai_steward_asks", Json.obj("member_id", me.get("id"), "message", message,
                    "moment_question", question, "moment_topic", topic, "turns", turns));
            StringBuilder reply = new StringBuilder("You asked: \"" + message + "\".");
            if (topic != null) reply.append(" On today's moment about *").append(topic).append("*");
            if (question != null) reply.append(topic != null ? ", " : " On today's question, ").append("\"").append(question).append("\"");
            if (topic != null || question != null) reply.append(": weigh it honestly before God.");
            reply.append(" Pray about it, read what Scripture says, and talk it over with someone you trust.");
            if (turns > 0) reply.append(" (").append(turns).append(" earlier turns read.)");
            for (ObjectNode guide : req.store().find("ai_steward_guides", Store.where("church_id", Json.text(me, "church_id")))) {
                String keyword = Json.text(guide, "keyword");
                if (keyword != null && message.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                    reply.append("\n\n").append(Json.text(guide, "reply"));
                }
            }
            return Json.obj("reply", reply.toString());
        });
    }

    private static Optional<ObjectNode> settings(Store store, ObjectNode me) {
        return store.first("ai_steward_settings", Store.where("church_id", Json.text(me, "church_id")));
    }
}
