// Stand-in for the church backend, for local runs and tests: the church's organisations (GET, POST
// organisations, GET/PATCH organisations/{id}), their members (candidates search, bulk add, removal)
// and their two leadership seats, president and secretary (GET/PATCH organisations/{id}/leadership).
// Membership is the organisation record's member_ids; the seats its president_id and secretary_id.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class OrganisationRoutes implements RouteSet {
    /** Most organisations one member can be in. */
    private static final int MAX_ORGANISATIONS = 4;

    @Override
    public void register(Router r) {
        // -> {data: [OrganisationDto]}: admins see every organisation, others the ones they are in.
        r.get("organisations", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            List<ObjectNode> list = s.find("organisations", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .filter(o -> admin(me) || memberIds(o).contains(me.get("id").asLong()))
                    .sorted(Store.by("name")).map(o -> summary(s, o, me)).toList();
            return Json.obj("data", Json.arr(list));
        });

        // -> {data: OrganisationDetailDto}
        r.get("organisations/{id}", req -> {
            ObjectNode me = Auth.currentUser(req);
            return Json.obj("data", detail(req.store(), visible(req, me), me));
        });

        // {name, description} -> {message, data: OrganisationDto}
        r.post("organisations", req -> {
            ObjectNode me = adminOnly(req);
            ObjectNode o = req.store().insert("organisations", Json.obj("church_id", me.get("church_id").asLong(),
                    "name", req.required("name").trim(), "description", req.str("description")));
            o.putArray("member_ids");
            return Json.obj("message", "Organisation created.", "data", summary(req.store(), o, me));
        });

        r.patch("organisations/{id}", req -> {
            ObjectNode me = adminOnly(req);
            ObjectNode o = visible(req, me);
            o.put("name", req.required("name").trim());
            o.put("description", req.str("description"));
            return Json.obj("message", "Organisation saved.", "data", summary(req.store(), o, me));
        });

        // ?q= -> {data: [OrganisationCandidateDto]}: church members whose name holds q.
        r.get("organisations/{id}/candidates", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            ObjectNode o = manageable(req, me);
            String q = Objects.requireNonNullElse(req.query("q"), "").trim().toLowerCase(Locale.ROOT);
            List<ObjectNode> out = new ArrayList<>();
            for (ObjectNode m : s.find("members", Store.where("church_id", Json.text(me, "church_id")))) {
                if (!name(m).toLowerCase(Locale.ROOT).contains(q)) continue;
                long count = orgCount(s, m);
                out.add(Json.obj("member_id", m.get("id").asLong(), "member_uuid", Json.text(m, "uuid"), "name", name(m),
                        "avatar_url", Json.text(m, "photo_url"), "in_organisation", memberIds(o).contains(m.get("id").asLong()),
                        "organisation_count", count, "at_limit", count >= MAX_ORGANISATIONS));
            }
            return Json.obj("data", Json.arr(out));
        });

        // {member_uuids} -> OrganisationMembersResponse {message, added, skipped: [{name, reason}], data}
        r.post("organisations/{id}/members", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            ObjectNode o = manageable(req, me);
            JsonNode uuids = req.body().get("member_uuids");
            if (uuids == null || !uuids.isArray() || uuids.isEmpty()) throw ApiError.invalid("member_uuids", "Choose members to add.");
            ArrayNode ids = (ArrayNode) o.get("member_ids");
            ArrayNode skipped = Json.arr();
            int added = 0;
            for (JsonNode u : uuids) {
                ObjectNode m = s.byUuid("members", u.asText()).filter(x -> Objects.equals(Json.text(x, "church_id"), Json.text(me, "church_id"))).orElse(null);
                String reason = m == null ? "not_found" : memberIds(o).contains(m.get("id").asLong()) ? "already_member"
                        : orgCount(s, m) >= MAX_ORGANISATIONS ? "at_limit" : null;
                if (reason != null) {
                    skipped.add(Json.obj("name", m == null ? "" : name(m), "reason", reason));
                } else {
                    ids.add(m.get("id").asLong());
                    added++;
                }
            }
            ObjectNode res = Json.obj("message", added + " member" + (added == 1 ? "" : "s") + " added.", "added", added);
            res.set("skipped", skipped);
            res.set("data", detail(s, o, me));
            return res;
        });

        // -> OrganisationMembersResponse; a seat holder can't be removed.
        r.delete("organisations/{id}/members/{uuid}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            ObjectNode o = manageable(req, me);
            ObjectNode m = s.byUuid("members", req.param("uuid")).filter(x -> memberIds(o).contains(x.get("id").asLong()))
                    .orElseThrow(() -> ApiError.notFound("That member is not in this organisation."));
            long id = m.get("id").asLong();
            if (id == Json.num(o, "president_id", 0) || id == Json.num(o, "secretary_id", 0)) {
                throw new ApiError(422, name(m) + " holds a leadership seat and can't be removed. Change the seat first.");
            }
            ArrayNode ids = (ArrayNode) o.get("member_ids");
            for (int i = ids.size() - 1; i >= 0; i--) if (ids.get(i).asLong() == id) ids.remove(i);
            ObjectNode res = Json.obj("message", name(m) + " removed.", "added", 0);
            res.set("data", detail(s, o, me));
            return res;
        });

        // -> {data: OrganisationLeadershipDto}
        r.get("organisations/{id}/leadership", req -> {
            ObjectNode me = adminOnly(req);
            return Json.obj("data", leadership(req.store(), visible(req, me)));
        });

        // {president_user_id, secretary_user_id} (0 clears a seat; absent keys stay) -> {message, data}
        r.patch("organisations/{id}/leadership", req -> {
            ObjectNode me = adminOnly(req);
            ObjectNode o = visible(req, me);
            JsonNode body = req.body();
            for (String seat : List.of("president", "secretary")) {
                JsonNode v = body.get(seat + "_user_id");
                if (v == null) continue;
                long id = v.asLong();
                if (id != 0 && !memberIds(o).contains(id)) throw ApiError.invalid(seat + "_user_id", "Only a member of the organisation can hold a seat.");
                if (id == 0) o.putNull(seat + "_id"); else o.put(seat + "_id", id);
            }
            if (Json.num(o, "president_id", 0) != 0 && Json.num(o, "president_id", 0) == Json.num(o, "secretary_id", 0)) {
                throw ApiError.invalid("secretary_user_id", "One member can't hold both seats.");
            }
            return Json.obj("message", "Leadership saved.", "data", leadership(req.store(), o));
        });
    }

    private static boolean admin(ObjectNode me) {
        return Auth.hasRole(me, "admin");
    }

    private static ObjectNode adminOnly(Req req) {
        ObjectNode me = Auth.currentUser(req);
        if (!admin(me)) throw new ApiError(403, "Only church admins can do that.");
        return me;
    }

    /** The organisation of the path, when the member may see it; otherwise a 404. */
    private static ObjectNode visible(Req req, ObjectNode me) {
        return req.store().byId("organisations", req.paramLong("id"))
                .filter(o -> Objects.equals(Json.text(o, "church_id"), Json.text(me, "church_id")))
                .filter(o -> admin(me) || memberIds(o).contains(me.get("id").asLong()))
                .orElseThrow(() -> ApiError.notFound("Organisation not found."));
    }

    private static ObjectNode manageable(Req req, ObjectNode me) {
        ObjectNode o = visible(req, me);
        if (!admin(me) && !leads(o, me)) throw new ApiError(403, "You can't manage this organisation's members.");
        return o;
    }

    private static boolean leads(ObjectNode o, ObjectNode me) {
        long id = me.get("id").asLong();
        return id == Json.num(o, "president_id", 0) || id == Json.num(o, "secretary_id", 0);
    }

    private static List<Long> memberIds(ObjectNode o) {
        List<Long> ids = new ArrayList<>();
        if (o.has("member_ids")) o.get("member_ids").forEach(x -> ids.add(x.asLong()));
        return ids;
    }

    private static long orgCount(Store s, ObjectNode m) {
        return s.find("organisations", Store.where("church_id", Json.text(m, "church_id"))).stream()
                .filter(o -> memberIds(o).contains(m.get("id").asLong())).count();
    }

    private static String name(ObjectNode m) {
        return (Objects.requireNonNullElse(Json.text(m, "first_name"), "") + " "
                + Objects.requireNonNullElse(Json.text(m, "surname"), "")).trim();
    }

    /** OrganisationSeatDto of the seat's holder, or null. */
    private static ObjectNode seat(Store s, ObjectNode o, String seat) {
        return s.byId("members", Json.num(o, seat + "_id", 0))
                .map(m -> Json.obj("user_id", m.get("id").asLong(), "member_uuid", Json.text(m, "uuid"), "name", name(m),
                        "avatar_url", Json.text(m, "photo_url"), "in_organisation", memberIds(o).contains(m.get("id").asLong())))
                .orElse(null);
    }

    private static List<ObjectNode> members(Store s, ObjectNode o) {
        return memberIds(o).stream().map(id -> s.byId("members", id)).flatMap(java.util.Optional::stream)
                .sorted(Store.by("first_name")).toList();
    }

    /** OrganisationDto. */
    private static ObjectNode summary(Store s, ObjectNode o, ObjectNode me) {
        ObjectNode d = Json.obj("id", o.get("id").asLong(), "name", Json.text(o, "name"), "description", Json.text(o, "description"));
        ObjectNode president = seat(s, o, "president");
        ObjectNode secretary = seat(s, o, "secretary");
        d.put("leader", president == null ? null : Json.text(president, "name"));
        d.put("assistant", secretary == null ? null : Json.text(secretary, "name"));
        List<ObjectNode> members = members(s, o);
        d.put("member_count", members.size());
        d.put("male_count", members.stream().filter(m -> "male".equals(Json.text(m, "gender"))).count());
        d.put("female_count", members.stream().filter(m -> "female".equals(Json.text(m, "gender"))).count());
        d.put("i_lead", leads(o, me));
        d.set("president", president);
        d.set("secretary", secretary);
        d.put("can_manage_members", admin(me) || leads(o, me));
        return d;
    }

    /** OrganisationDetailDto: the summary plus can_manage and the members with their seat. */
    private static ObjectNode detail(Store s, ObjectNode o, ObjectNode me) {
        ObjectNode d = summary(s, o, me);
        d.put("can_manage", admin(me));
        ArrayNode list = d.putArray("members");
        for (ObjectNode m : members(s, o)) {
            long id = m.get("id").asLong();
            String role = id == Json.num(o, "president_id", 0) ? "President" : id == Json.num(o, "secretary_id", 0) ? "Secretary" : null;
            list.add(Json.obj("id", id, "uuid", Json.text(m, "uuid"), "name", name(m), "phone", Json.text(m, "phone"),
                    "email", Json.text(m, "email"), "avatar_url", Json.text(m, "photo_url"), "role", role));
        }
        return d;
    }

    /** OrganisationLeadershipDto: both seats, and the members who may take them. */
    private static ObjectNode leadership(Store s, ObjectNode o) {
        ObjectNode d = Json.obj("organisation_id", o.get("id").asLong(), "organisation_name", Json.text(o, "name"));
        d.set("president", seat(s, o, "president"));
        d.set("secretary", seat(s, o, "secretary"));
        ArrayNode candidates = d.putArray("candidates");
        ArrayNode members = d.putArray("members");
        for (ObjectNode m : members(s, o)) {
            long id = m.get("id").asLong();
            // A member with no login (no password) has no user id, and can't hold a seat.
            ObjectNode c = Json.obj("member_id", id, "member_uuid", Json.text(m, "uuid"), "name", name(m),
                    "avatar_url", Json.text(m, "photo_url"), "user_id", m.hasNonNull("password") ? id : null);
            candidates.add(c);
            ObjectNode withSeat = c.deepCopy();
            withSeat.put("is_president", id == Json.num(o, "president_id", 0));
            withSeat.put("is_secretary", id == Json.num(o, "secretary_id", 0));
            members.add(withSeat);
        }
        return d;
    }
}
