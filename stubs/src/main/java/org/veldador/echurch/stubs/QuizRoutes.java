// Stand-in for the church backend, for local runs and tests: the Bible quizzes of the member's church
// (GET quizzes, GET quizzes/{id}), marking (POST quizzes/{id}/submit, which records the attempt) and
// the leaderboard (GET quizzes/{id}/leaderboard, each member's best attempt).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class QuizRoutes implements RouteSet {

    @Override
    public void register(Router r) {
        // -> {data: [QuizSummaryDto]}, with the member's best score.
        r.get("quizzes", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            List<ObjectNode> list = store.find("quizzes", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .map(q -> summary(store, q, me)).toList();
            return Json.obj("data", Json.arr(list));
        });

        // -> QuizDetailDto: the questions in order with their options (the correct ones not told).
        r.get("quizzes/{id}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode q = mine(store, req.paramLong("id"), me);
            ObjectNode d = Json.pick(q, "title", "description", "difficulty", "time_limit_seconds", "pass_mark");
            d.put("id", Json.text(q, "id"));
            List<ObjectNode> questions = questions(store, q);
            d.put("total_points", questions.stream().mapToLong(x -> Json.num(x, "points", 1)).sum());
            ArrayNode qs = d.putArray("questions");
            for (ObjectNode x : questions) {
                ObjectNode qd = Json.pick(x, "id", "question", "type", "scripture_reference", "points");
                ArrayNode opts = qd.putArray("options");
                options(store, x).forEach(o -> opts.add(Json.pick(o, "id", "text")));
                qs.add(qd);
            }
            return d;
        });

        // {answers: {"<question id>": option id}} -> QuizResultDto; the attempt is stored.
        r.post("quizzes/{id}/submit", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode q = mine(store, req.paramLong("id"), me);
            JsonNode answers = req.body().get("answers");
            if (answers == null || !answers.isObject()) throw ApiError.invalid("answers", "The answers field is required.");
            long score = 0;
            long total = 0;
            ArrayNode review = Json.arr();
            for (ObjectNode x : questions(store, q)) {
                long points = Json.num(x, "points", 1);
                total += points;
                String chosen = Json.text(answers, Json.text(x, "id"));
                boolean correct = false;
                ArrayNode opts = Json.arr();
                for (ObjectNode o : options(store, x)) {
                    boolean right = Json.bool(o, "is_correct");
                    boolean selected = Objects.equals(chosen, Json.text(o, "id"));
                    if (right && selected) correct = true;
                    opts.add(Json.obj("text", Json.text(o, "text"), "is_correct", right, "was_selected", selected));
                }
                if (correct) score += points;
                ObjectNode item = Json.obj("question", Json.text(x, "question"), "explanation", Json.text(x, "explanation"),
                        "is_correct", correct);
                item.set("options", opts);
                review.add(item);
            }
            double percentage = total == 0 ? 0 : Math.round(score * 1000.0 / total) / 10.0;
            long passMark = Json.num(q, "pass_mark", 0);
            boolean passed = percentage >= passMark;
            store.insert("quiz_attempts", Json.obj("quiz_id", q.get("id").asLong(), "member_id", me.get("id").asLong(),
                    "score", score, "total_points", total, "percentage", percentage, "passed", passed));
            ObjectNode result = Json.obj("quiz_id", Json.text(q, "id"), "quiz_title", Json.text(q, "title"), "score", score,
                    "total_points", total, "percentage", percentage, "passed", passed, "pass_mark", passMark);
            result.set("review", review);
            return result;
        });

        // -> {data: [QuizLeaderboardEntryDto]}: each member's best attempt, highest score first.
        r.get("quizzes/{id}/leaderboard", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode q = mine(store, req.paramLong("id"), me);
            Map<String, ObjectNode> best = new LinkedHashMap<>();
            store.find("quiz_attempts", Store.where("quiz_id", Json.text(q, "id"))).stream()
                    .sorted(Comparator.comparingLong((ObjectNode a) -> -Json.num(a, "score", 0)).thenComparing(Store.by("created_at")))
                    .forEach(a -> best.putIfAbsent(Json.text(a, "member_id"), a));
            List<ObjectNode> entries = new ArrayList<>();
            for (ObjectNode a : best.values()) {
                String name = store.byId("members", Json.num(a, "member_id", 0))
                        .map(m -> (Objects.requireNonNullElse(Json.text(m, "first_name"), "") + " "
                                + Objects.requireNonNullElse(Json.text(m, "surname"), "")).trim())
                        .orElse("");
                entries.add(Json.obj("rank", entries.size() + 1, "name", name, "score", Json.num(a, "score", 0),
                        "total_points", Json.num(a, "total_points", 0), "percentage", Json.dbl(a, "percentage")));
            }
            return Json.obj("data", Json.arr(entries));
        });
    }

    /** A quiz of the member's church; otherwise a 404. */
    private static ObjectNode mine(Store store, long id, ObjectNode me) {
        return store.byId("quizzes", id)
                .filter(q -> Objects.equals(Json.text(q, "church_id"), Json.text(me, "church_id")))
                .orElseThrow(() -> ApiError.notFound("Quiz not found."));
    }

    private static List<ObjectNode> questions(Store store, ObjectNode q) {
        return store.find("quiz_questions", Store.where("quiz_id", Json.text(q, "id"))).stream()
                .sorted(Comparator.comparingLong(x -> Json.num(x, "position", 0))).toList();
    }

    private static List<ObjectNode> options(Store store, ObjectNode question) {
        return store.find("quiz_options", Store.where("question_id", Json.text(question, "id")));
    }

    /** QuizSummaryDto: id, title, description, difficulty_label, question_count, time_limit_seconds, best_score. */
    private static ObjectNode summary(Store store, ObjectNode q, ObjectNode me) {
        ObjectNode d = Json.obj("id", Json.text(q, "id"));
        d.setAll(Json.pick(q, "title", "description"));
        String difficulty = Json.text(q, "difficulty");
        d.put("difficulty_label", difficulty == null || difficulty.isEmpty() ? null
                : Character.toUpperCase(difficulty.charAt(0)) + difficulty.substring(1));
        d.put("question_count", questions(store, q).size());
        d.set("time_limit_seconds", q.get("time_limit_seconds"));
        store.find("quiz_attempts", Store.where("quiz_id", Json.text(q, "id"), "member_id", Json.text(me, "id"))).stream()
                .mapToLong(a -> Json.num(a, "score", 0)).max()
                .ifPresentOrElse(s -> d.put("best_score", s), () -> d.putNull("best_score"));
        return d;
    }
}
