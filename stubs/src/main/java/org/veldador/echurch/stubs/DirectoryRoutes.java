// Stand-in for the church backend, for local runs and tests: the blog (GET blog), the member
// directory (GET members, GET members/{uuid}), member add/edit (GET members/meta,
// GET members/{uuid}/edit, POST members, PUT members/{uuid}) and elections (GET elections,
// GET elections/{uuid}, POST elections/{uuid}/vote).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class DirectoryRoutes implements RouteSet {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
    private static final Map<String, String> TYPES = Map.of("full", "Full member", "adherent", "Adherent", "junior", "Junior member");
    private static final Map<String, String> STATUSES = Map.of("active", "Active", "inactive", "Inactive", "deceased", "Deceased");
    private static final List<String> TEXT_FIELDS = List.of("prefix", "first_name", "surname", "other_names", "gender",
            "date_of_birth", "phone", "email", "address", "employment_status", "marital_status", "distant_society");

    @Override
    public void register(Router r) {
        // ?limit=N -> {data: [BlogPostDto]}: the church's published posts, newest first.
        r.get("blog", req -> {
            ObjectNode me = Auth.currentUser(req);
            int limit = Math.max(1, req.queryInt("limit", 20));
            String now = req.store().now();
            List<ObjectNode> posts = req.store().find("posts", Store.where("church_id", me.get("church_id").asLong())).stream()
                    .filter(p -> Json.text(p, "published_at") != null && Json.text(p, "published_at").compareTo(now) <= 0)
                    .sorted(Store.by("published_at").reversed()).limit(limit).map(p -> post(req.store(), p)).toList();
            return Json.obj("data", Json.arr(posts));
        });

        // ?search=q&limit=N -> {data: [MemberListDto]}: members of the church, matched on name or class.
        r.get("members", req -> {
            ObjectNode me = Auth.currentUser(req);
            String q = req.query("search");
            String term = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
            int limit = Math.max(1, req.queryInt("limit", 20));
            List<ObjectNode> rows = churchMembers(req.store(), me).stream()
                    .map(m -> listRow(req.store(), m))
                    .filter(d -> term.isEmpty() || (Json.text(d, "full_name") + " " + Json.text(d, "bible_class"))
                            .toLowerCase(Locale.ROOT).contains(term))
                    .limit(limit).toList();
            return Json.obj("data", Json.arr(rows));
        });

        // -> MembersMetaDto: the form options for the classes this member may add to or edit.
        r.get("members/meta", req -> meta(req.store(), editor(req)));

        // -> MemberDetailDto; the phone is withheld when the member hides it.
        r.get("members/{uuid}", req -> {
            ObjectNode me = Auth.currentUser(req);
            return detail(req.store(), member(req.store(), me, req.param("uuid")));
        });

        // -> MemberEditDto, for those who may edit this member.
        r.get("members/{uuid}/edit", req -> {
            ObjectNode me = editor(req);
            ObjectNode m = member(req.store(), me, req.param("uuid"));
            requireClass(req.store(), me, Json.num(m, "class_id", -1));
            return edit(m);
        });

        // MemberFormRequest -> 201 {message, id, member_code, notified}.
        r.post("members", req -> {
            ObjectNode me = editor(req);
            JsonNode body = req.body();
            ObjectNode rec = Json.obj("church_id", me.get("church_id").asLong(), "roles", Json.arr(List.of(Json.MAPPER.valueToTree("member"))));
            apply(req.store(), me, rec, body, true);
            rec = req.store().insert("members", rec);
            return Reply.created(Json.obj("message", Views.name(rec) + " was added.", "id", Json.text(rec, "uuid"),
                    "member_code", code(rec), "notified", Json.bool(body, "send_welcome_sms")));
        });

        // MemberFormRequest -> {message, id, member_code}.
        r.put("members/{uuid}", req -> {
            ObjectNode me = editor(req);
            ObjectNode m = member(req.store(), me, req.param("uuid"));
            requireClass(req.store(), me, Json.num(m, "class_id", -1));
            ObjectNode changes = Json.obj();
            apply(req.store(), me, changes, req.body(), false);
            ObjectNode rec = req.store().update("members", m.get("id").asLong(), changes).orElseThrow();
            return Json.obj("message", Views.name(rec) + " was updated.", "id", Json.text(rec, "uuid"), "member_code", code(rec));
        });

        // -> {data: [ElectionDto]}: the church's elections, latest start first.
        r.get("elections", req -> {
            ObjectNode me = Auth.currentUser(req);
            List<ObjectNode> list = req.store().find("elections", Store.where("church_id", me.get("church_id").asLong())).stream()
                    .sorted(Store.by("starts_at").reversed()).map(e -> election(req.store(), me, e)).toList();
            return Json.obj("data", Json.arr(list));
        });

        // -> ElectionBallotResponse {data, meta {can_vote, reason}, recorded}.
        r.get("elections/{uuid}", req -> {
            ObjectNode me = Auth.currentUser(req);
            return ballot(req.store(), me, election(req.store(), me, req.param("uuid")), false);
        });

        // CastVoteRequest {candidate_ids} -> ElectionBallotResponse with recorded true.
        r.post("elections/{uuid}/vote", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode e = election(store, me, req.param("uuid"));
            String reason = blockedReason(store, me, e);
            if (reason != null) throw new ApiError(403, reason);
            Set<Long> ids = new LinkedHashSet<>();
            JsonNode picked = req.body().get("candidate_ids");
            if (picked != null && picked.isArray()) picked.forEach(n -> ids.add(n.asLong()));
            if (ids.isEmpty()) throw ApiError.invalid("candidate_ids", "Pick at least one candidate.");
            long max = "multiple_choice".equals(Json.text(e, "type")) ? Json.num(e, "max_selections", 1) : 1;
            if (ids.size() > max) throw ApiError.invalid("candidate_ids", "You can pick up to " + max + ".");
            for (long id : ids) {
                boolean known = store.first("election_candidates", Store.where("id", id, "election_id", e.get("id").asLong())).isPresent();
                if (!known) throw ApiError.invalid("candidate_ids", "The selected candidate is invalid.");
            }
            for (long id : ids) {
                store.insert("election_votes", Json.obj("election_id", e.get("id").asLong(), "candidate_id", id, "member_id", me.get("id").asLong()));
            }
            return ballot(store, me, e, true);
        });
    }

    /** BlogPostDto: id (uuid), title, excerpt, body, author, category, cover_image_url, published_at/_label. */
    static ObjectNode post(Store store, ObjectNode p) {
        ObjectNode d = Json.obj("id", Json.text(p, "uuid"));
        d.setAll(Json.pick(p, "title", "excerpt", "body", "category", "cover_image_url", "published_at"));
        d.put("author", store.byId("members", Json.num(p, "author_member_id", -1)).map(Views::name).orElse(null));
        LocalDate day = Views.date(p, "published_at");
        d.put("published_label", day == null ? null : day.format(DAY));
        return d;
    }

    static List<ObjectNode> churchMembers(Store store, ObjectNode me) {
        return store.find("members", Store.where("church_id", me.get("church_id").asLong())).stream()
                .sorted(Store.by("surname")).toList();
    }

    static String className(Store store, ObjectNode m) {
        return store.byId("bible_classes", Json.num(m, "class_id", -1)).map(c -> Json.text(c, "name")).orElse(null);
    }

    static String code(ObjectNode m) {
        return String.format("M%04d", m.get("id").asLong());
    }

    static ObjectNode listRow(Store store, ObjectNode m) {
        return Json.obj("id", Json.text(m, "uuid"), "full_name", fullName(m), "photo_url", Json.text(m, "photo_url"),
                "bible_class", className(store, m));
    }

    static String fullName(ObjectNode m) {
        String prefix = Json.text(m, "prefix");
        return ((prefix == null ? "" : prefix + " ") + Views.name(m)).trim();
    }

    static ObjectNode member(Store store, ObjectNode me, String uuid) {
        return store.first("members", Store.where("uuid", uuid, "church_id", me.get("church_id").asLong()))
                .orElseThrow(() -> ApiError.notFound("Member not found."));
    }

    static boolean flag(ObjectNode m, String f) {
        return !m.has(f) || m.get(f).isNull() || Json.bool(m, f);
    }

    static ObjectNode detail(Store store, ObjectNode m) {
        boolean hidden = !flag(m, "show_phone");
        ObjectNode d = Json.obj("id", Json.text(m, "uuid"), "member_code", code(m), "full_name", fullName(m),
                "prefix", Json.text(m, "prefix"), "phone", hidden ? null : Json.text(m, "phone"),
                "photo_url", Json.text(m, "photo_url"));
        String status = Json.text(m, "status");
        String type = Json.text(m, "membership_type");
        d.put("membership_status", status);
        d.put("status_label", status == null ? null : STATUSES.getOrDefault(status, status));
        d.put("membership_type", type);
        d.put("type_label", type == null ? null : TYPES.getOrDefault(type, type));
        d.setAll(Json.pick(m, "occupation", "hometown"));
        d.put("bible_class", className(store, m));
        d.set("organisations", Json.arr());
        d.set("contact", Json.obj("call", flag(m, "allow_call"), "whatsapp", flag(m, "allow_whatsapp"), "sms", flag(m, "allow_sms")));
        d.put("phone_hidden", hidden);
        return d;
    }

    static ObjectNode edit(ObjectNode m) {
        ObjectNode d = Json.obj("id", Json.text(m, "uuid"), "member_code", code(m));
        for (String f : TEXT_FIELDS) d.put(f, Json.text(m, f));
        d.put("membership_status", Json.text(m, "status"));
        d.put("membership_type", Json.text(m, "membership_type"));
        long cls = Json.num(m, "class_id", -1);
        if (cls >= 0) d.put("bible_class_id", cls); else d.putNull("bible_class_id");
        d.put("is_distant_member", Json.bool(m, "is_distant_member"));
        d.put("photo_url", Json.text(m, "photo_url"));
        return d;
    }

    static boolean churchWide(ObjectNode me) {
        return Auth.hasRole(me, "admin") || Auth.hasRole(me, "pastor");
    }

    /** The signed-in member when they may add or edit members (church-wide or as a class leader), else 403. */
    static ObjectNode editor(Req req) {
        ObjectNode me = Auth.currentUser(req);
        if (!churchWide(me) && !Auth.hasRole(me, "class_leader")) {
            throw new ApiError(403, "You are not allowed to add or edit members.");
        }
        return me;
    }

    /** Classes the editor may add to: all the church's classes church-wide, else the ones they lead. */
    static List<ObjectNode> classes(Store store, ObjectNode me) {
        long church = me.get("church_id").asLong();
        long id = me.get("id").asLong();
        return store.find("bible_classes", Store.where("church_id", church)).stream()
                .filter(c -> churchWide(me) || Json.num(c, "leader_member_id", -1) == id || Json.num(c, "assistant_member_id", -1) == id)
                .sorted(Store.by("name")).toList();
    }

    static void requireClass(Store store, ObjectNode me, long classId) {
        if (classes(store, me).stream().noneMatch(c -> c.get("id").asLong() == classId)) {
            throw new ApiError(403, "You are not allowed to add or edit members of this class.");
        }
    }

    static ObjectNode meta(Store store, ObjectNode me) {
        boolean wide = churchWide(me);
        ArrayNode classes = Json.arr(classes(store, me).stream()
                .map(c -> Json.obj("id", c.get("id").asLong(), "name", Json.text(c, "name"))).toList());
        return Json.obj("scope", wide ? "church" : "class", "can_create", true, "can_edit", true,
                "can_edit_membership_type", wide, "classes", classes,
                "types", options(TYPES, "code", List.of("full", "adherent", "junior")),
                "statuses", options(STATUSES, "code", List.of("active", "inactive", "deceased")),
                "genders", options(Map.of("male", "Male", "female", "Female"), "value", List.of("male", "female")),
                "prefixes", options(Map.of("Mr.", "Mr.", "Mrs.", "Mrs.", "Ms.", "Ms.", "Dr.", "Dr."), "value", List.of("Mr.", "Mrs.", "Ms.", "Dr.")),
                "employment_statuses", Json.arr(List.of(Json.MAPPER.valueToTree("Employed"), Json.MAPPER.valueToTree("Self-employed"),
                        Json.MAPPER.valueToTree("Unemployed"), Json.MAPPER.valueToTree("Student"), Json.MAPPER.valueToTree("Retired"))),
                "marital_statuses", options(Map.of("single", "Single", "married", "Married", "widowed", "Widowed"), "value",
                        List.of("single", "married", "widowed")),
                "required", Json.obj("first_name", true, "surname", true, "bible_class_id", true));
    }

    static ArrayNode options(Map<String, String> labels, String key, List<String> order) {
        List<ObjectNode> out = new ArrayList<>();
        for (String k : order) out.add(Json.obj(key, k, "label", labels.get(k)));
        return Json.arr(out);
    }

    /** Copies a MemberFormRequest onto rec, checking the required fields, the class and the type gate. */
    static void apply(Store store, ObjectNode me, ObjectNode rec, JsonNode body, boolean creating) {
        for (String f : TEXT_FIELDS) {
            if (!body.has(f)) continue;
            JsonNode v = body.get(f);
            rec.put(f, v.isNull() || v.asText().isBlank() ? null : v.asText().trim());
        }
        if (Json.text(rec, "first_name") == null && (creating || body.has("first_name"))) {
            throw ApiError.invalid("first_name", "The first name field is required.");
        }
        if (Json.text(rec, "surname") == null && (creating || body.has("surname"))) {
            throw ApiError.invalid("surname", "The surname field is required.");
        }
        if (!body.hasNonNull("bible_class_id")) throw ApiError.invalid("bible_class_id", "The bible class field is required.");
        long cls = body.get("bible_class_id").asLong();
        requireClass(store, me, cls);
        rec.put("class_id", cls);
        if (body.has("membership_status")) rec.put("status", Json.text(body, "membership_status"));
        if (body.hasNonNull("membership_type") && (creating || churchWide(me))) rec.put("membership_type", Json.text(body, "membership_type"));
        boolean distant = Json.bool(body, "is_distant_member");
        rec.put("is_distant_member", distant);
        if (!distant) rec.putNull("distant_society");
    }

    static ObjectNode election(Store store, ObjectNode me, String uuid) {
        return store.first("elections", Store.where("uuid", uuid, "church_id", me.get("church_id").asLong()))
                .orElseThrow(() -> ApiError.notFound("Election not found."));
    }

    static String status(Store store, ObjectNode e) {
        String now = store.now();
        String starts = Json.text(e, "starts_at");
        String ends = Json.text(e, "ends_at");
        if (starts != null && starts.compareTo(now) > 0) return "upcoming";
        if (ends != null && ends.compareTo(now) <= 0) return "closed";
        return "open";
    }

    static List<ObjectNode> myVotes(Store store, ObjectNode me, ObjectNode e) {
        return store.find("election_votes", Store.where("election_id", e.get("id").asLong(), "member_id", me.get("id").asLong()));
    }

    static ObjectNode election(Store store, ObjectNode me, ObjectNode e) {
        String status = status(store, e);
        ObjectNode d = Json.obj("id", Json.text(e, "uuid"));
        d.setAll(Json.pick(e, "title", "description", "starts_at", "ends_at"));
        d.put("status", status);
        d.put("status_label", Character.toUpperCase(status.charAt(0)) + status.substring(1));
        d.put("candidates_count", store.find("election_candidates", Store.where("election_id", e.get("id").asLong())).size());
        d.put("has_voted", !myVotes(store, me, e).isEmpty());
        return d;
    }

    /** Why the member can't vote now, or null when they can. */
    static String blockedReason(Store store, ObjectNode me, ObjectNode e) {
        String status = status(store, e);
        if ("upcoming".equals(status)) return "Voting has not opened yet.";
        if ("closed".equals(status)) return "Voting has closed.";
        if (!myVotes(store, me, e).isEmpty()) return "You have already voted in this election.";
        long cls = Json.num(e, "class_id", -1);
        if (cls >= 0 && cls != Json.num(me, "class_id", -1)) {
            return "Only members of " + store.byId("bible_classes", cls).map(c -> Json.text(c, "name")).orElse("the class") + " can vote in this election.";
        }
        return null;
    }

    static ObjectNode ballot(Store store, ObjectNode me, ObjectNode e, boolean recorded) {
        long id = e.get("id").asLong();
        boolean visible = "closed".equals(status(store, e));
        List<ObjectNode> votes = store.find("election_votes", Store.where("election_id", id));
        List<ObjectNode> candidates = store.find("election_candidates", Store.where("election_id", id)).stream()
                .sorted(Store.by("id")).map(c -> {
                    ObjectNode o = Json.obj("id", c.get("id").asLong(), "name", Json.text(c, "name"), "description", Json.text(c, "description"));
                    if (visible) {
                        long n = votes.stream().filter(v -> v.get("candidate_id").asLong() == c.get("id").asLong()).count();
                        o.put("votes", n);
                        o.put("votes_count", n);
                        o.put("percentage", votes.isEmpty() ? 0.0 : Math.round(n * 1000.0 / votes.size()) / 10.0);
                    }
                    return o;
                }).toList();
        ObjectNode data = Json.obj("id", Json.text(e, "uuid"), "title", Json.text(e, "title"),
                "type", Json.text(e, "type") == null ? "single_choice" : Json.text(e, "type"),
                "max_selections", Json.num(e, "max_selections", 1), "candidates", Json.arr(candidates),
                "my_candidate_ids", Json.arr(myVotes(store, me, e).stream()
                        .map(v -> (JsonNode) Json.MAPPER.valueToTree(v.get("candidate_id").asLong())).toList()),
                "results_visible", visible);
        if (visible) {
            data.put("total_votes", votes.size());
            data.put("total_voters", votes.stream().map(v -> v.get("member_id").asLong()).distinct().count());
        }
        String reason = blockedReason(store, me, e);
        return Json.obj("data", data, "meta", Json.obj("can_vote", reason == null, "reason", reason), "recorded", recorded);
    }
}
