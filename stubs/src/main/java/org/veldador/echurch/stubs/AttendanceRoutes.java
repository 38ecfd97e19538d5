// Stand-in for the church backend, for local runs and tests: attendance registers. GET/POST
// attendance/sessions, GET/DELETE attendance/sessions/{id}, POST attendance/sessions/{id}/mark,
// GET attendance/offline-pack and POST attendance/sync (registers taken offline).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Stored state: "attendance_codes" (code, label, short, present), "attendance_sessions" (church_id,
 * scope bible_class / organisation / general, scope_id, session_date, service, status open or
 * closed) and "attendance_marks" (session_id, member_id, code). A member may mark the registers of
 * the classes they lead or assist ("bible_classes" leader_member_id / assistant_member_id);
 * admins and pastors mark every register of their church. "attendance_sync_ops" keeps each
 * offline register's answer by client_uuid, so a register sent twice is applied once.
 */
public final class AttendanceRoutes implements RouteSet {
    private static final Set<String> OVERSEERS = Set.of("admin", "pastor");
    private static final Map<String, String> SCOPE_NAMES = Map.of("organisation", "organisations", "bible_class", "bible_classes");

    @Override
    public void register(Router r) {
        // ?limit=N -> AttendanceSessionsResponse {data: [session], meta: {count, classes, organisations, marks}}
        r.get("attendance/sessions", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            int limit = Math.max(1, req.queryInt("limit", 50));
            List<ObjectNode> all = visible(s, me);
            List<ObjectNode> list = all.stream().limit(limit).map(x -> session(s, me, x, false)).toList();
            ObjectNode meta = Json.obj("count", all.size());
            meta.set("classes", groups(s, me, "bible_class"));
            meta.set("organisations", groups(s, me, "organisation"));
            meta.set("marks", codes(s));
            return Json.obj("data", Json.arr(list), "meta", meta);
        });

        // -> AttendanceSessionResponse {data: session with members, meta: {marks}}
        r.get("attendance/sessions/{id}", req -> {
            ObjectNode me = Auth.currentUser(req);
            return detail(req.store(), me, find(req.store(), me, req.paramLong("id")));
        });

        // AttendanceSessionCreateRequest {scope_type, scope_id, session_date} -> {data, message, existing}.
        // A register of the same group and date is reopened instead of made twice.
        r.post("attendance/sessions", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            String scope = req.required("scope_type");
            Long scopeId = req.body().hasNonNull("scope_id") ? req.body().get("scope_id").asLong() : null;
            String date = req.str("session_date");
            if (date == null || date.isBlank()) date = s.today().toString();
            try {
                LocalDate.parse(date);
            } catch (DateTimeParseException e) {
                throw ApiError.invalid("session_date", "The session date field must be a valid date.");
            }
            ObjectNode existing = existing(s, me, scope, scopeId, date);
            if (existing != null) {
                return Json.obj("data", session(s, me, existing, true), "message", "That register was already open.", "existing", true);
            }
            ObjectNode created = open(s, me, scope, scopeId, date);
            return Reply.created(Json.obj("data", session(s, me, created, true), "message", "Register started.", "existing", false));
        });

        // -> DeletedResponse {deleted}; the register's marks go with it.
        r.delete("attendance/sessions/{id}", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode x = find(req.store(), me, req.paramLong("id"));
            if (!canMark(req.store(), me, x)) throw new ApiError(403, "You cannot remove this register.");
            String id = x.get("id").asText();
            req.store().delete("attendance_marks", Store.where("session_id", id));
            req.store().delete("attendance_sessions", Store.where("id", id));
            return Json.obj("deleted", true);
        });

        // MarkAttendanceRequest {attendance: {member_id: code}} -> AttendanceSessionResponse; marks for people no
        // longer on the register are not recorded (the answer's members show who was).
        r.post("attendance/sessions/{id}/mark", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            ObjectNode x = find(s, me, req.paramLong("id"));
            if (!canMark(s, me, x)) throw new ApiError(403, "You cannot mark this register.");
            if ("closed".equals(Json.text(x, "status"))) throw new ApiError(422, "This register is closed.");
            JsonNode given = req.body().get("attendance");
            if (given == null || !given.isObject()) throw ApiError.invalid("attendance", "The attendance field is required.");
            Set<String> roster = ids(roster(s, x));
            Set<String> known = ids(s.all("attendance_codes"), "code");
            given.fields().forEachRemaining(e -> {
                if (!known.contains(e.getValue().asText())) throw ApiError.invalid("attendance", "Unknown mark " + e.getValue().asText() + ".");
            });
            given.fields().forEachRemaining(e -> {
                if (roster.contains(e.getKey())) setMark(s, x, e.getKey(), e.getValue().asText());
            });
            return detail(s, me, x);
        });

        // -> AttendanceOfflinePackResponse {data: {server_date, generated_at, groups, sessions, marks}}:
        // the groups the member may mark with their rosters, and the open registers with their marks.
        r.get("attendance/offline-pack", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            List<ObjectNode> groups = new ArrayList<>();
            for (String scope : List.of("general", "bible_class", "organisation")) {
                for (ObjectNode g : groupRecords(s, me, scope)) {
                    ObjectNode probe = Json.obj("church_id", me.get("church_id"), "scope", scope, "scope_id", g.get("id"));
                    ObjectNode o = Json.obj("scope", scope, "id", g.get("id"), "name", Json.text(g, "name"), "can_open", true);
                    o.set("members", Json.arr(roster(s, probe).stream().map(m -> member(m, null)).toList()));
                    groups.add(o);
                }
            }
            List<ObjectNode> open = visible(s, me).stream().filter(x -> "open".equals(Json.text(x, "status")))
                    .map(x -> session(s, me, x, true)).toList();
            ObjectNode pack = Json.obj("server_date", s.today().toString(), "generated_at", s.now());
            pack.set("groups", Json.arr(groups));
            pack.set("sessions", Json.arr(open));
            pack.set("marks", codes(s));
            return Json.obj("data", pack);
        });

        // AttendanceSyncRequest {registers: [{client_uuid, session_id, scope_type, scope_id, session_date,
        // marks, base}]} -> AttendanceSyncResponse {results: [{client_uuid, status, message, session,
        // conflicts, dropped}]}. A mark changed on the server since the phone's base is kept (a conflict);
        // marks for people not on the register are dropped.
        r.post("attendance/sync", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            JsonNode registers = req.body().get("registers");
            if (registers == null || !registers.isArray()) throw ApiError.invalid("registers", "The registers field is required.");
            List<ObjectNode> results = new ArrayList<>();
            for (JsonNode reg : registers) {
                String uuid = Json.text(reg, "client_uuid");
                Optional<ObjectNode> done = s.first("attendance_sync_ops", Store.where("client_uuid", uuid, "member_id", Json.text(me, "id")));
                results.add(done.isPresent() ? (ObjectNode) done.get().get("result").deepCopy() : sync(s, me, reg));
            }
            return Json.obj("results", Json.arr(results));
        });
    }

    /** Applies one offline register and stores its answer under its client_uuid. */
    private static ObjectNode sync(Store s, ObjectNode me, JsonNode reg) {
        String uuid = Json.text(reg, "client_uuid");
        ObjectNode result = Json.obj("client_uuid", uuid);
        ObjectNode x;
        if (reg.hasNonNull("session_id")) {
            x = s.byId("attendance_sessions", reg.get("session_id").asLong())
                    .filter(f -> Json.text(f, "church_id").equals(Json.text(me, "church_id"))).orElse(null);
        } else {
            String scope = Json.text(reg, "scope_type");
            Long scopeId = reg.hasNonNull("scope_id") ? reg.get("scope_id").asLong() : null;
            String date = Json.text(reg, "session_date");
            x = existing(s, me, scope, scopeId, date);
            if (x == null && canOpen(s, me, scope, scopeId)) x = open(s, me, scope, scopeId, date);
        }
        String status;
        if (x == null) {
            status = reg.hasNonNull("session_id") ? "session_missing" : "forbidden";
        } else if (!canMark(s, me, x)) {
            status = "forbidden";
        } else if ("closed".equals(Json.text(x, "status"))) {
            status = "closed";
        } else {
            Set<String> roster = ids(roster(s, x));
            Set<String> known = ids(s.all("attendance_codes"), "code");
            JsonNode marks = reg.path("marks");
            JsonNode base = reg.path("base");
            ArrayNode conflicts = Json.arr();
            ArrayNode dropped = Json.arr();
            boolean invalid = false;
            List<Map.Entry<String, JsonNode>> entries = new ArrayList<>();
            marks.fields().forEachRemaining(entries::add);
            for (Map.Entry<String, JsonNode> e : entries) {
                if (!known.contains(e.getValue().asText())) invalid = true;
            }
            if (!invalid) {
                for (Map.Entry<String, JsonNode> e : entries) {
                    String memberId = e.getKey();
                    String yours = e.getValue().asText();
                    if (!roster.contains(memberId)) {
                        dropped.add(Long.parseLong(memberId));
                        continue;
                    }
                    String server = markOf(s, x, memberId);
                    String was = base.path(memberId).asText("");
                    if (server != null && !server.equals(was) && !server.equals(yours)) {
                        String name = s.byId("members", Long.parseLong(memberId)).map(Views::name).orElse(null);
                        conflicts.add(Json.obj("member_id", Long.parseLong(memberId), "server", server, "yours", yours, "name", name));
                    } else {
                        setMark(s, x, memberId, yours);
                    }
                }
                result.set("conflicts", conflicts);
                result.set("dropped", dropped);
            }
            status = invalid ? "invalid" : conflicts.isEmpty() && dropped.isEmpty() ? "applied" : "partial";
            if (invalid) result.put("message", "The register holds a mark this church does not use.");
            result.set("session", session(s, me, x, true));
        }
        result.put("status", status);
        s.insert("attendance_sync_ops", Json.obj("client_uuid", uuid, "member_id", me.get("id"), "result", result));
        return result;
    }

    /** The church's registers the member may see (overseers all, leaders their groups'), newest first. */
    private static List<ObjectNode> visible(Store s, ObjectNode me) {
        return s.find("attendance_sessions", Store.where("church_id", Json.text(me, "church_id"))).stream()
                .filter(x -> canMark(s, me, x))
                .sorted(Store.by("session_date").thenComparing(x -> x.get("id").asLong()).reversed()).toList();
    }

    private static ObjectNode find(Store s, ObjectNode me, long id) {
        ObjectNode x = s.byId("attendance_sessions", id)
                .filter(f -> Json.text(f, "church_id").equals(Json.text(me, "church_id")))
                .orElseThrow(() -> ApiError.notFound("Register not found."));
        if (!canMark(s, me, x)) throw new ApiError(403, "You cannot open this register.");
        return x;
    }

    private static ObjectNode existing(Store s, ObjectNode me, String scope, Long scopeId, String date) {
        return s.first("attendance_sessions", Store.where("church_id", Json.text(me, "church_id"), "scope", scope,
                "scope_id", "general".equals(scope) ? null : scopeId, "session_date", date)).orElse(null);
    }

    /** Starts a register for a group the member may mark; 422 for an unknown group, 403 for another's. */
    private static ObjectNode open(Store s, ObjectNode me, String scope, Long scopeId, String date) {
        if (!"general".equals(scope) && group(s, me, scope, scopeId) == null) {
            throw ApiError.invalid("scope_id", "The selected group is invalid.");
        }
        if (!canOpen(s, me, scope, scopeId)) throw new ApiError(403, "You cannot start a register for this group.");
        String service = "general".equals(scope) ? "Sunday Service" : Json.text(group(s, me, scope, scopeId), "name");
        return s.insert("attendance_sessions", Json.obj("church_id", me.get("church_id"), "scope", scope,
                "scope_id", "general".equals(scope) ? null : scopeId, "session_date", date, "service", service,
                "status", "open", "created_by", me.get("id")));
    }

    private static boolean canOpen(Store s, ObjectNode me, String scope, Long scopeId) {
        if ("general".equals(scope)) return overseer(me);
        return groupRecords(s, me, scope).stream().anyMatch(g -> scopeId != null && g.get("id").asLong() == scopeId);
    }

    private static boolean canMark(Store s, ObjectNode me, ObjectNode x) {
        String scopeId = Json.text(x, "scope_id");
        return canOpen(s, me, Json.text(x, "scope"), scopeId == null ? null : Long.parseLong(scopeId));
    }

    private static boolean overseer(ObjectNode me) {
        for (JsonNode role : me.path("roles")) {
            if (OVERSEERS.contains(role.asText())) return true;
        }
        return false;
    }

    /** The groups of a scope the member may mark: all of the church's for overseers, else those they lead or assist. */
    private static List<ObjectNode> groupRecords(Store s, ObjectNode me, String scope) {
        if ("general".equals(scope)) {
            return overseer(me) ? List.of(Json.obj("id", null, "name", "Whole church")) : List.of();
        }
        String myId = Json.text(me, "id");
        return s.find(SCOPE_NAMES.get(scope), Store.where("church_id", Json.text(me, "church_id"))).stream()
                .filter(g -> overseer(me) || myId.equals(Json.text(g, "leader_member_id")) || myId.equals(Json.text(g, "assistant_member_id")))
                .toList();
    }

    private static ObjectNode group(Store s, ObjectNode me, String scope, Long id) {
        String coll = SCOPE_NAMES.get(scope);
        if (coll == null || id == null) return null;
        return s.byId(coll, id).filter(g -> Json.text(g, "church_id").equals(Json.text(me, "church_id"))).orElse(null);
    }

    /** AttendanceGroupDto list {id, name, sessions}: the member's groups of a scope and their register counts. */
    private static ArrayNode groups(Store s, ObjectNode me, String scope) {
        return Json.arr(groupRecords(s, me, scope).stream().map(g -> Json.obj("id", g.get("id"), "name", Json.text(g, "name"),
                "sessions", s.find("attendance_sessions", Store.where("scope", scope, "scope_id", Json.text(g, "id"))).size())).toList());
    }

    /** The people of a register: the class's members, the organisation's, or the whole church's. */
    private static List<ObjectNode> roster(Store s, ObjectNode x) {
        String church = Json.text(x, "church_id");
        String scopeId = Json.text(x, "scope_id");
        List<ObjectNode> members = s.find("members", Store.where("church_id", church)).stream()
                .filter(m -> !"inactive".equals(Json.text(m, "status"))).sorted(Store.by("first_name")).toList();
        return switch (String.valueOf(Json.text(x, "scope"))) {
            case "bible_class" -> members.stream().filter(m -> scopeId != null && scopeId.equals(Json.text(m, "class_id"))).toList();
            case "organisation" -> members.stream().filter(m -> s.first("organisation_members",
                    Store.where("organisation_id", scopeId, "member_id", Json.text(m, "id"))).isPresent()).toList();
            default -> members;
        };
    }

    private static String markOf(Store s, ObjectNode x, String memberId) {
        return s.first("attendance_marks", Store.where("session_id", Json.text(x, "id"), "member_id", memberId))
                .map(m -> Json.text(m, "code")).orElse(null);
    }

    private static void setMark(Store s, ObjectNode x, String memberId, String code) {
        Optional<ObjectNode> mark = s.first("attendance_marks", Store.where("session_id", Json.text(x, "id"), "member_id", memberId));
        if (mark.isPresent()) {
            mark.get().put("code", code);
        } else {
            s.insert("attendance_marks", Json.obj("session_id", x.get("id"), "member_id", Long.parseLong(memberId), "code", code));
        }
    }

    private static ArrayNode codes(Store s) {
        return Json.arr(s.all("attendance_codes").stream().map(c -> Json.pick(c, "code", "label", "short", "present")).toList());
    }

    private static ObjectNode detail(Store s, ObjectNode me, ObjectNode x) {
        return Json.obj("data", session(s, me, x, true), "meta", Json.obj("marks", codes(s)));
    }

    /** AttendanceSessionDto, with its totals from the stored marks and, when asked, its members. */
    private static ObjectNode session(Store s, ObjectNode me, ObjectNode x, boolean withMembers) {
        String scope = Json.text(x, "scope");
        String scopeId = Json.text(x, "scope_id");
        String label = "general".equals(scope) ? "Whole church"
                : Optional.ofNullable(group(s, me, scope, scopeId == null ? null : Long.parseLong(scopeId)))
                        .map(g -> Json.text(g, "name")).orElse(null);
        Set<String> present = ids(s.all("attendance_codes").stream().filter(c -> Json.bool(c, "present")).toList(), "code");
        List<ObjectNode> marks = s.find("attendance_marks", Store.where("session_id", Json.text(x, "id")));
        long here = marks.stream().filter(m -> present.contains(Json.text(m, "code"))).count();
        ObjectNode o = Json.obj("id", x.get("id"), "date", Json.text(x, "session_date"), "service", Json.text(x, "service"),
                "scope", scope, "scope_label", label, "scope_id", x.get("scope_id"), "status", Json.text(x, "status"),
                "total_present", here, "total_absent", marks.size() - here, "is_marked", !marks.isEmpty(),
                "can_mark", canMark(s, me, x) && "open".equals(Json.text(x, "status")));
        if (withMembers) {
            o.set("members", Json.arr(roster(s, x).stream().map(m -> member(m, markOf(s, x, Json.text(m, "id")))).toList()));
            for (JsonNode m : o.get("members")) {
                String code = Json.text(m, "status");
                ((ObjectNode) m).put("is_present", code == null ? null : present.contains(code));
                s.first("attendance_codes", Store.where("code", code)).ifPresent(c -> ((ObjectNode) m).put("status_label", Json.text(c, "label")));
            }
        }
        return o;
    }

    /** AttendanceMemberDto {id, name, photo_url, status}. */
    private static ObjectNode member(ObjectNode m, String code) {
        return Json.obj("id", m.get("id"), "name", Views.name(m), "photo_url", Json.text(m, "photo_url"), "status", code);
    }

    private static Set<String> ids(List<ObjectNode> recs) {
        return ids(recs, "id");
    }

    private static Set<String> ids(List<ObjectNode> recs, String field) {
        Set<String> out = new java.util.HashSet<>();
        for (ObjectNode r : recs) out.add(Json.text(r, field));
        return out;
    }
}
