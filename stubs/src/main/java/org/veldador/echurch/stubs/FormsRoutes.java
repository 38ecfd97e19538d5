// Stand-in for the church backend, for local runs and tests: the church forms a member fills in
// (GET forms, GET forms/{uuid} with its questions), submitting answers (POST forms/{uuid}/submit, which
// stores the submission) and the member's own submissions (GET forms/submissions).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public final class FormsRoutes implements RouteSet {

    @Override
    public void register(Router r) {
        // -> {data: [FormSummaryDto], meta: {count}}
        r.get("forms", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            List<ObjectNode> list = store.find("forms", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .limit(req.queryInt("limit", 30)).map(f -> summary(store, f, me)).toList();
            return Json.obj("data", Json.arr(list), "meta", Json.obj("count", list.size()));
        });

        // -> {data: [FormSubmissionDto]}: the member's submissions, newest first, each answer as text.
        r.get("forms/submissions", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            List<ObjectNode> list = new ArrayList<>();
            store.find("form_submissions", Store.where("member_id", Json.text(me, "id"))).stream()
                    .sorted(Store.by("created_at").reversed()).limit(req.queryInt("limit", 30)).forEach(s -> {
                        ObjectNode f = store.byId("forms", Json.num(s, "form_id", -1)).orElse(Json.obj());
                        ObjectNode d = Json.obj("form", Json.obj("id", Json.text(f, "uuid"), "title", Json.text(f, "title")),
                                "submitted_at", Json.text(s, "created_at"));
                        ArrayNode answers = d.putArray("answers");
                        for (ObjectNode q : questions(store, f)) {
                            JsonNode a = s.path("answers").get(Json.text(q, "id"));
                            if (a == null) continue;
                            List<String> parts = new ArrayList<>();
                            if (a.isArray()) a.forEach(x -> parts.add(x.asText())); else parts.add(a.asText());
                            answers.add(Json.obj("question", Json.text(q, "label"), "type", Json.text(q, "type"),
                                    "value", String.join(", ", parts)));
                        }
                        list.add(d);
                    });
            return Json.obj("data", Json.arr(list), "meta", Json.obj("count", list.size()));
        });

        // -> {data: FormDetailDto, meta: FormDetailMetaDto}
        r.get("forms/{uuid}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode f = mine(store, req.param("uuid"), me);
            ObjectNode d = summary(store, f, me);
            d.setAll(Json.pick(f, "show_progress", "confirmation_message"));
            ArrayNode qs = d.putArray("questions");
            List<String> types = new ArrayList<>();
            for (ObjectNode q : questions(store, f)) {
                qs.add(Json.pick(q, "id", "type", "label", "required", "help_text", "is_layout", "options", "settings"));
                if (!types.contains(Json.text(q, "type"))) types.add(Json.text(q, "type"));
            }
            boolean accepting = f.path("accepting").asBoolean(true);
            boolean already = d.path("already_submitted").asBoolean();
            ObjectNode meta = Json.obj("accepting", accepting, "closed_reason", Json.text(f, "closed_reason"),
                    "already_submitted", already,
                    "can_submit", accepting && !(already && Json.bool(f, "one_response_per_user")));
            meta.set("types", Json.MAPPER.valueToTree(types));
            return Json.obj("data", d, "meta", meta);
        });

        // {answers: {"<question id>": value}} -> {data: {form, submitted_at, confirmation_message}, meta: {submitted}}
        r.post("forms/{uuid}/submit", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode f = mine(store, req.param("uuid"), me);
            if (!f.path("accepting").asBoolean(true)) {
                throw new ApiError(422, Objects.requireNonNullElse(Json.text(f, "closed_reason"), "This form is closed."));
            }
            if (Json.bool(f, "one_response_per_user") && submitted(store, f, me)) {
                throw new ApiError(422, "You have already submitted this form.");
            }
            JsonNode answers = req.body().get("answers");
            if (answers == null || !answers.isObject()) throw ApiError.invalid("answers", "The answers field is required.");
            for (ObjectNode q : questions(store, f)) {
                JsonNode a = answers.get(Json.text(q, "id"));
                boolean blank = a == null || a.isNull() || (a.isArray() ? a.isEmpty() : a.asText().isBlank());
                if (Json.bool(q, "required") && !Json.bool(q, "is_layout") && blank) {
                    throw ApiError.invalid("answers." + Json.text(q, "id"), "This question is required.");
                }
            }
            ObjectNode s = Json.obj("form_id", f.get("id").asLong(), "member_id", me.get("id").asLong());
            s.set("answers", answers);
            store.insert("form_submissions", s);
            ObjectNode data = Json.obj("form", Json.obj("id", Json.text(f, "uuid"), "title", Json.text(f, "title")),
                    "submitted_at", Json.text(s, "created_at"), "confirmation_message", Json.text(f, "confirmation_message"));
            return Json.obj("data", data, "meta", Json.obj("submitted", true));
        });
    }

    /** A form of the member's church, by uuid; otherwise a 404. */
    private static ObjectNode mine(Store store, String uuid, ObjectNode me) {
        return store.byUuid("forms", uuid)
                .filter(f -> Objects.equals(Json.text(f, "church_id"), Json.text(me, "church_id")))
                .orElseThrow(() -> ApiError.notFound("Form not found."));
    }

    private static List<ObjectNode> questions(Store store, ObjectNode f) {
        return store.find("form_questions", Store.where("form_id", Json.text(f, "id"))).stream()
                .sorted(Comparator.comparingLong(q -> Json.num(q, "position", 0))).toList();
    }

    private static boolean submitted(Store store, ObjectNode f, ObjectNode me) {
        return !store.find("form_submissions", Store.where("form_id", Json.text(f, "id"), "member_id", Json.text(me, "id"))).isEmpty();
    }

    /** FormSummaryDto: id (the uuid), title, description, question_count, already_submitted, ... */
    private static ObjectNode summary(Store store, ObjectNode f, ObjectNode me) {
        ObjectNode d = Json.obj("id", Json.text(f, "uuid"));
        d.setAll(Json.pick(f, "title", "description", "one_response_per_user", "expires_at", "web_url"));
        d.put("question_count", questions(store, f).stream().filter(q -> !Json.bool(q, "is_layout")).count());
        d.put("already_submitted", submitted(store, f, me));
        return d;
    }
}
