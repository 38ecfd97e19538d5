// Stand-in for the church backend, for local runs and tests: the member's spiritual-life sections:
// daily devotionals (GET devotionals), reactions and comments on them and on blog posts (GET interact/{type}/{uuid},
// POST .../react, POST .../comments, DELETE interact/comments/{id}), the prayer wall (GET/POST prayer,
// POST prayer/{id}/pray), the reading plan (GET reading-plan) and the suggestion box (GET/POST suggestions).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Each route first resolves the calling member through Auth.currentUser, then reads or writes the
 * request's Store, limiting records to the member's church_id or id. The interact routes call
 * content before anything else, so an unknown type, an unpublished item or one from another church
 * ends in a 404 before anything is stored. The private view helpers recount reactions, comments
 * and prays from the store on every call instead of keeping totals. The react route deletes the
 * member's earlier reaction before any insert, and the pray route inserts only when no row exists,
 * so each member holds at most one of each through these routes.
 */
public final class EngageRoutes implements RouteSet {
    private static final List<String> REACTIONS = List.of("like", "love", "pray", "praise", "grateful");

    @Override
    public void register(Router r) {
        // -> {data: [DevotionalDayDto]}: the church's published devotionals up to today, newest first.
        r.get("devotionals", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            String today = store.today().toString();
            List<ObjectNode> list = store.find("devotionals", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .filter(d -> Json.bool(d, "is_published") && String.valueOf(Json.text(d, "date")).compareTo(today) <= 0)
                    .sorted(Store.by("date").reversed()).limit(req.queryInt("limit", 30))
                    .map(d -> devotional(store, d, me)).toList();
            return Json.obj("data", Json.arr(list));
        });

        // -> InteractionResponse: the reaction summary and the comment thread of one item.
        r.get("interact/{type}/{uuid}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            content(store, req, me);
            List<ObjectNode> all = comments(store, req.param("type"), req.param("uuid"));
            ArrayNode top = Json.arr();
            for (ObjectNode c : all) {
                if (c.hasNonNull("parent_id")) continue;
                ObjectNode d = comment(store, c, me);
                ArrayNode replies = d.putArray("replies");
                all.stream().filter(x -> Objects.equals(Json.text(x, "parent_id"), Json.text(c, "id")))
                        .forEach(x -> replies.add(comment(store, x, me)));
                top.add(d);
            }
            ObjectNode o = Json.obj("reactions", reactions(store, req.param("type"), req.param("uuid"), me));
            o.set("comments", top);
            o.put("comment_count", all.size());
            return o;
        });

        // {reaction} -> ReactionResponse: one reaction a member; the same one again takes it back.
        r.post("interact/{type}/{uuid}/react", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            content(store, req, me);
            String type = req.param("type");
            String uuid = req.param("uuid");
            String reaction = Json.text(req.body(), "reaction");
            if (reaction == null || !REACTIONS.contains(reaction)) throw ApiError.invalid("reaction", "The selected reaction is invalid.");
            var mine = Store.where("content_type", type, "content_uuid", uuid, "member_id", Json.text(me, "id"));
            boolean same = store.first("content_reactions", mine).map(x -> reaction.equals(Json.text(x, "reaction"))).orElse(false);
            store.delete("content_reactions", mine);
            if (!same) {
                store.insert("content_reactions", Json.obj("content_type", type, "content_uuid", uuid,
                        "member_id", me.get("id").asLong(), "reaction", reaction));
            }
            ObjectNode summary = reactions(store, type, uuid, me);
            return Json.obj("data", summary, "mine", Json.text(summary, "mine"));
        });

        // {body, parent_id?} -> 201; the comment is stored under the item.
        r.post("interact/{type}/{uuid}/comments", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            content(store, req, me);
            String body = Json.text(req.body(), "body");
            if (body == null || body.isBlank()) throw ApiError.invalid("body", "The body field is required.");
            JsonNode parent = req.body().get("parent_id");
            ObjectNode c = Json.obj("content_type", req.param("type"), "content_uuid", req.param("uuid"),
                    "member_id", me.get("id").asLong(), "body", body.trim());
            if (parent != null && !parent.isNull()) {
                store.byId("content_comments", parent.asLong())
                        .filter(p -> Objects.equals(Json.text(p, "content_uuid"), req.param("uuid")))
                        .orElseThrow(() -> ApiError.invalid("parent_id", "The selected parent id is invalid."));
                c.put("parent_id", parent.asLong());
            }
            return Reply.created(Json.obj("data", comment(store, store.insert("content_comments", c), me)));
        });

        // Deletes the member's own comment with its replies.
        r.delete("interact/comments/{id}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            long id = req.paramLong("id");
            ObjectNode c = store.byId("content_comments", id).orElseThrow(() -> ApiError.notFound("Comment not found."));
            if (!Objects.equals(Json.text(c, "member_id"), Json.text(me, "id"))) throw new ApiError(403, "You can only delete your own comments.");
            store.delete("content_comments", x -> x.get("id").asLong() == id || Objects.equals(Json.text(x, "parent_id"), String.valueOf(id)));
            return Reply.noContent();
        });

        // -> {data: [PrayerDto]}: the church's wall (public requests) and the member's own, newest first.
        r.get("prayer", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            List<ObjectNode> list = store.find("prayer_requests", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .filter(p -> Json.bool(p, "is_public") || mine(p, me))
                    .sorted(Store.by("created_at").reversed()).limit(req.queryInt("limit", 30))
                    .map(p -> prayer(store, p, me)).toList();
            return Json.obj("data", Json.arr(list));
        });

        // {body, is_anonymous, is_public} -> {data: PrayerDto}.
        r.post("prayer", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            String body = Json.text(req.body(), "body");
            if (body == null || body.trim().length() < 3) throw ApiError.invalid("body", "The body must be at least 3 characters.");
            ObjectNode p = store.insert("prayer_requests", Json.obj("church_id", me.get("church_id").asLong(),
                    "member_id", me.get("id").asLong(), "body", body.trim(), "is_anonymous", Json.bool(req.body(), "is_anonymous"),
                    "is_public", !req.body().has("is_public") || Json.bool(req.body(), "is_public"), "status", "open"));
            return Reply.created(Json.obj("data", prayer(store, p, me)));
        });

        // -> {data: PrayerDto}: the member is counted once among those who prayed.
        r.post("prayer/{id}/pray", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode p = store.byId("prayer_requests", req.paramLong("id"))
                    .filter(x -> Objects.equals(Json.text(x, "church_id"), Json.text(me, "church_id")) && (Json.bool(x, "is_public") || mine(x, me)))
                    .orElseThrow(() -> ApiError.notFound("Prayer request not found."));
            var prayed = Store.where("prayer_id", Json.text(p, "id"), "member_id", Json.text(me, "id"));
            if (store.first("prayer_prays", prayed).isEmpty()) {
                store.insert("prayer_prays", Json.obj("prayer_id", p.get("id").asLong(), "member_id", me.get("id").asLong()));
            }
            return Json.obj("data", prayer(store, p, me));
        });

        // -> {data: [ReadingDayDto]}: the church's plan in date order.
        r.get("reading-plan", req -> {
            ObjectNode me = Auth.currentUser(req);
            List<ObjectNode> list = req.store().find("reading_plan_days", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .sorted(Store.by("date")).limit(req.queryInt("limit", 30))
                    .map(d -> {
                        ObjectNode o = Json.pick(d, "date", "title", "passages", "reflection");
                        o.put("id", Json.text(d, "id"));
                        return o;
                    }).toList();
            return Json.obj("data", Json.arr(list));
        });

        // -> {data: [SuggestionDto]}: the member's own suggestions, newest first.
        r.get("suggestions", req -> {
            ObjectNode me = Auth.currentUser(req);
            List<ObjectNode> list = req.store().find("suggestions", Store.where("member_id", Json.text(me, "id"))).stream()
                    .sorted(Store.by("created_at").reversed()).map(EngageRoutes::suggestion).toList();
            return Json.obj("data", Json.arr(list));
        });

        // {subject, body, is_anonymous} -> {data: SuggestionDto}.
        r.post("suggestions", req -> {
            ObjectNode me = Auth.currentUser(req);
            String subject = Json.text(req.body(), "subject");
            String body = Json.text(req.body(), "body");
            if (subject == null || subject.isBlank()) throw ApiError.invalid("subject", "The subject field is required.");
            if (body == null || body.isBlank()) throw ApiError.invalid("body", "The body field is required.");
            ObjectNode s = req.store().insert("suggestions", Json.obj("church_id", me.get("church_id").asLong(),
                    "member_id", me.get("id").asLong(), "subject", subject.trim(), "body", body.trim(),
                    "is_anonymous", Json.bool(req.body(), "is_anonymous"), "status", "received"));
            return Reply.created(Json.obj("data", suggestion(s)));
        });
    }

    private static boolean mine(ObjectNode rec, ObjectNode me) {
        return Objects.equals(Json.text(rec, "member_id"), Json.text(me, "id"));
    }

    /** The item an interact route names: a published devotional or blog post of the member's church; otherwise a 404. */
    private static ObjectNode content(Store store, Req req, ObjectNode me) {
        boolean blog = "blog".equals(req.param("type"));
        if (!blog && !"devotional".equals(req.param("type"))) throw ApiError.notFound("Not found.");
        return store.byUuid(blog ? "posts" : "devotionals", req.param("uuid"))
                .filter(d -> (blog ? Json.text(d, "published_at") != null : Json.bool(d, "is_published"))
                        && Objects.equals(Json.text(d, "church_id"), Json.text(me, "church_id")))
                .orElseThrow(() -> ApiError.notFound(blog ? "Post not found." : "Devotional not found."));
    }

    /** DevotionalDayDto; its id is the uuid the interact routes take. */
    private static ObjectNode devotional(Store store, ObjectNode d, ObjectNode me) {
        ObjectNode o = Json.pick(d, "date", "title", "scripture_reference", "scripture_text", "body", "author");
        o.put("id", Json.text(d, "uuid"));
        String body = Objects.requireNonNullElse(Json.text(d, "body"), "");
        o.put("excerpt", body.length() > 120 ? body.substring(0, 120) + "…" : body);
        o.set("reactions", reactions(store, "devotional", Json.text(d, "uuid"), me));
        o.put("comment_count", comments(store, "devotional", Json.text(d, "uuid")).size());
        return o;
    }

    private static List<ObjectNode> comments(Store store, String type, String uuid) {
        return store.find("content_comments", Store.where("content_type", type, "content_uuid", uuid)).stream()
                .sorted(Comparator.comparingLong(c -> c.get("id").asLong())).toList();
    }

    /** ContentCommentDto without replies. */
    private static ObjectNode comment(Store store, ObjectNode c, ObjectNode me) {
        String author = store.byId("members", Json.num(c, "member_id", 0)).map(Views::name).orElse("Member");
        return Json.obj("id", c.get("id").asLong(), "body", Json.text(c, "body"), "author", author,
                "author_id", Json.num(c, "member_id", 0), "ago", String.valueOf(Json.text(c, "created_at")).substring(0, 10),
                "can_delete", mine(c, me));
    }

    /** ReactionSummaryDto: total, counts per type, the member's own and the types with their counts. */
    private static ObjectNode reactions(Store store, String type, String uuid, ObjectNode me) {
        List<ObjectNode> all = store.find("content_reactions", Store.where("content_type", type, "content_uuid", uuid));
        Map<String, Integer> counts = new TreeMap<>();
        all.forEach(x -> counts.merge(Json.text(x, "reaction"), 1, Integer::sum));
        ObjectNode countsNode = Json.obj();
        counts.forEach(countsNode::put);
        ObjectNode o = Json.obj("total", all.size(), "counts", countsNode,
                "mine", all.stream().filter(x -> mine(x, me)).map(x -> Json.text(x, "reaction")).findFirst().orElse(null));
        o.putArray("types");
        return o;
    }

    /** PrayerDto: "Anonymous" for anonymous requests, with how many members prayed. */
    private static ObjectNode prayer(Store store, ObjectNode p, ObjectNode me) {
        String name = Json.bool(p, "is_anonymous") ? "Anonymous"
                : store.byId("members", Json.num(p, "member_id", 0)).map(Views::name).orElse(null);
        String status = Json.text(p, "status");
        ObjectNode o = Json.obj("id", Json.text(p, "id"), "display_name", name, "body", Json.text(p, "body"), "status", status,
                "status_label", "answered".equals(status) ? "Answered" : "Being prayed for",
                "prayed_count", store.find("prayer_prays", Store.where("prayer_id", Json.text(p, "id"))).size());
        o.put("is_public", Json.bool(p, "is_public"));
        o.put("is_mine", mine(p, me));
        o.put("created_at", Json.text(p, "created_at"));
        return o;
    }

    /** SuggestionDto. */
    private static ObjectNode suggestion(ObjectNode s) {
        String status = Json.text(s, "status");
        ObjectNode o = Json.obj("id", s.get("id").asLong(), "subject", Json.text(s, "subject"), "body", Json.text(s, "body"),
                "status", status, "status_label", status == null ? null : Character.toUpperCase(status.charAt(0)) + status.substring(1),
                "admin_response", Json.text(s, "admin_response"));
        o.put("date", String.valueOf(Json.text(s, "created_at")).substring(0, 10));
        return o;
    }
}
