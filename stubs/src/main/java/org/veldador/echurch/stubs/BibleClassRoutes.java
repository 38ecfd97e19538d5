// Stand-in for the church backend, for local runs and tests: the Bible classes of the member's church
// (GET bible-classes, GET bible-classes/{id} with its roll), their leader and assistant seats
// (GET/PATCH bible-classes/{id}/leadership) and their reports (GET bible-classes/{id}/reports:
// attendance from the class registers, tithe and harvest giving from the transactions, split by gender).
// Admins see every class; other members their own class and the classes they lead.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public final class BibleClassRoutes implements RouteSet {

    private static final String[][] PERIODS = {{"weekly", "Last 7 days", "7"}, {"monthly", "Last 30 days", "30"}, {"yearly", "Last 12 months", "365"}};
    private static final String[] SEATS = {"leader", "assistant"};

    @Override
    public void register(Router r) {
        // -> {data: [BibleClassDto]}
        r.get("bible-classes", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            List<ObjectNode> list = visible(s, me).stream().map(c -> summary(s, c, me)).toList();
            return Json.obj("data", Json.arr(list));
        });

        // -> {data: BibleClassDetailDto}: the roll split into current and distant members.
        r.get("bible-classes/{id}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            ObjectNode c = mine(s, req.paramLong("id"), me);
            ObjectNode d = summary(s, c, me);
            List<ObjectNode> roll = roll(s, c);
            d.set("current", side(roll.stream().filter(m -> !Json.bool(m, "distant")).toList()));
            d.set("distant", side(roll.stream().filter(m -> Json.bool(m, "distant")).toList()));
            d.put("can_see_reports", manager(me) || leads(c, me));
            return Json.obj("data", d);
        });

        // -> {data: BibleClassLeadershipDto}
        r.get("bible-classes/{id}/leadership", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            return Json.obj("data", leadership(s, mine(s, req.paramLong("id"), me)));
        });

        // {leader_user_id: n, assistant_user_id: n} (0 empties a seat) -> {message, data: BibleClassLeadershipDto}
        r.patch("bible-classes/{id}/leadership", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            ObjectNode c = mine(s, req.paramLong("id"), me);
            if (!manager(me)) throw new ApiError(403, "You cannot change this class's leaders.");
            JsonNode body = req.body();
            Set<String> onRoll = roll(s, c).stream().filter(m -> m.hasNonNull("password")).map(m -> Json.text(m, "id")).collect(Collectors.toSet());
            ObjectNode changes = Json.obj();
            for (String seat : SEATS) {
                if (!body.has(seat + "_user_id")) continue;
                long userId = body.get(seat + "_user_id").asLong();
                if (userId != 0 && !onRoll.contains(String.valueOf(userId)))
                    throw ApiError.invalid(seat + "_user_id", "Choose a member of this class who has a login.");
                changes.set(seat + "_member_id", userId == 0 ? null : Json.MAPPER.valueToTree(userId));
            }
            ObjectNode updated = s.update("bible_classes", c.get("id").asLong(), changes).orElseThrow();
            ObjectNode out = Json.obj("message", "Class leadership updated.");
            out.set("data", leadership(s, updated));
            return out;
        });

        // -> {data: BibleClassReportsDto}: per period key, attendance and tithe / harvest giving.
        r.get("bible-classes/{id}/reports", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store s = req.store();
            ObjectNode c = mine(s, req.paramLong("id"), me);
            if (!manager(me) && !leads(c, me)) throw new ApiError(403, "You cannot see this class's reports.");
            List<ObjectNode> roll = roll(s, c);
            Set<String> ids = roll.stream().map(m -> Json.text(m, "id")).collect(Collectors.toSet());
            ObjectNode d = Json.obj("class_id", c.get("id"), "class_name", Json.text(c, "name"), "currency", "GHS");
            ArrayNode periods = d.putArray("periods");
            ObjectNode attendance = d.putObject("attendance");
            ObjectNode tithe = d.putObject("tithe");
            ObjectNode harvest = d.putObject("harvest");
            for (String[] p : PERIODS) {
                periods.add(Json.obj("key", p[0], "label", p[1]));
                LocalDate from = s.today().minusDays(Long.parseLong(p[2]));
                attendance.set(p[0], attendance(s, c, from, p));
                tithe.set(p[0], giving(s, c, ids, from, p, "tithe", "Tithe"));
                harvest.set(p[0], giving(s, c, ids, from, p, "harvest", "Harvest"));
            }
            return Json.obj("data", d);
        });
    }

    private static boolean manager(ObjectNode me) {
        return Auth.hasRole(me, "admin");
    }

    private static boolean leads(ObjectNode c, ObjectNode me) {
        String id = Json.text(me, "id");
        return Objects.equals(id, Json.text(c, "leader_member_id")) || Objects.equals(id, Json.text(c, "assistant_member_id"));
    }

    private static List<ObjectNode> visible(Store s, ObjectNode me) {
        return s.find("bible_classes", Store.where("church_id", Json.text(me, "church_id"))).stream()
                .filter(c -> manager(me) || leads(c, me) || Objects.equals(Json.text(c, "id"), Json.text(me, "class_id")))
                .toList();
    }

    /** A class the member may see; otherwise a 404. */
    private static ObjectNode mine(Store s, long id, ObjectNode me) {
        return visible(s, me).stream().filter(c -> c.get("id").asLong() == id).findFirst()
                .orElseThrow(() -> ApiError.notFound("Bible class not found."));
    }

    private static List<ObjectNode> roll(Store s, ObjectNode c) {
        return s.find("members", Store.where("class_id", Json.text(c, "id")));
    }

    private static String name(Store s, String memberId) {
        if (memberId == null) return null;
        return s.byId("members", Long.parseLong(memberId)).map(BibleClassRoutes::fullName).orElse(null);
    }

    private static String fullName(ObjectNode m) {
        return (Objects.requireNonNullElse(Json.text(m, "first_name"), "") + " " + Objects.requireNonNullElse(Json.text(m, "surname"), "")).trim();
    }

    private static ObjectNode summary(Store s, ObjectNode c, ObjectNode me) {
        return Json.obj("id", c.get("id"), "name", Json.text(c, "name"),
                "leader", name(s, Json.text(c, "leader_member_id")), "assistant", name(s, Json.text(c, "assistant_member_id")),
                "member_count", roll(s, c).size(), "i_lead", leads(c, me));
    }

    private static ObjectNode side(List<ObjectNode> members) {
        long male = members.stream().filter(m -> "male".equals(Json.text(m, "gender"))).count();
        int total = members.size();
        int malePct = total == 0 ? 0 : (int) Math.round(male * 100.0 / total);
        ObjectNode o = Json.obj("total", total, "male", male, "female", total - male, "male_pct", malePct, "female_pct", total == 0 ? 0 : 100 - malePct);
        ArrayNode list = o.putArray("members");
        for (ObjectNode m : members) {
            list.add(Json.obj("id", m.get("id"), "uuid", Json.text(m, "uuid"), "name", fullName(m), "phone", Json.text(m, "phone"),
                    "email", Json.text(m, "email"), "gender", Json.text(m, "gender"), "society", Json.text(m, "society"),
                    "avatar_url", Json.text(m, "photo_url")));
        }
        return o;
    }

    private static ObjectNode leadership(Store s, ObjectNode c) {
        ObjectNode d = Json.obj("class_id", c.get("id"), "class_name", Json.text(c, "name"));
        for (String seat : SEATS) {
            String id = Json.text(c, seat + "_member_id");
            d.set(seat, id == null ? null : s.byId("members", Long.parseLong(id))
                    .map(m -> (JsonNode) Json.obj("user_id", m.get("id"), "name", fullName(m), "member_uuid", Json.text(m, "uuid"),
                            "avatar_url", Json.text(m, "photo_url"), "in_class", Objects.equals(Json.text(m, "class_id"), Json.text(c, "id"))))
                    .orElse(null));
        }
        ArrayNode candidates = d.putArray("candidates");
        for (ObjectNode m : roll(s, c)) {
            candidates.add(Json.obj("member_id", m.get("id"), "member_uuid", Json.text(m, "uuid"), "name", fullName(m),
                    "avatar_url", Json.text(m, "photo_url"), "user_id", m.hasNonNull("password") ? m.get("id") : null,
                    "distant", Json.bool(m, "distant")));
        }
        return d;
    }

    private static ObjectNode attendance(Store s, ObjectNode c, LocalDate from, String[] p) {
        List<String> sessions = s.find("attendance_sessions", Store.where("scope", "bible_class", "scope_id", Json.text(c, "id"))).stream()
                .filter(x -> !LocalDate.parse(Json.text(x, "session_date")).isBefore(from)).map(x -> Json.text(x, "id")).toList();
        List<ObjectNode> marks = s.find("attendance_marks", m -> sessions.contains(Json.text(m, "session_id")));
        ObjectNode o = Json.obj("period", p[0], "periodLabel", p[1]);
        ArrayNode list = o.putArray("marks");
        int present = 0;
        for (ObjectNode code : s.all("attendance_codes")) {
            long n = marks.stream().filter(m -> Objects.equals(Json.text(m, "code"), Json.text(code, "code"))).count();
            if (Json.bool(code, "present")) present += (int) n;
            list.add(Json.obj("code", Json.text(code, "code"), "label", Json.text(code, "label"), "count", n,
                    "pct", marks.isEmpty() ? 0 : Math.round(n * 100.0 / marks.size())));
        }
        o.put("present", present).put("absent", marks.size() - present).put("marked", marks.size())
                .put("rate", marks.isEmpty() ? 0 : Math.round(present * 100.0f / marks.size()));
        return o;
    }

    private static ObjectNode giving(Store s, ObjectNode c, Set<String> ids, LocalDate from, String[] p, String type, String label) {
        List<String> sources = s.find("income_sources", Store.where("church_id", Json.text(c, "church_id"), "type", type)).stream()
                .map(x -> Json.text(x, "name")).toList();
        List<ObjectNode> gifts = s.find("transactions", t -> ids.contains(Json.text(t, "member_id")) && sources.contains(Json.text(t, "source"))
                && !LocalDate.parse(Json.text(t, "transaction_date")).isBefore(from));
        long gave = gifts.stream().map(t -> Json.text(t, "member_id")).distinct().count();
        ObjectNode o = Json.obj("metric", type, "metricLabel", label, "period", p[0], "periodLabel", p[1],
                "configured", !sources.isEmpty(), "total", gifts.stream().mapToDouble(t -> Json.dbl(t, "amount")).sum());
        o.set("participation", Json.obj("gave", gave, "neither", ids.size() - gave));
        ObjectNode byGender = o.putObject("byGender");
        for (String g : new String[]{"male", "female"}) {
            List<ObjectNode> theirs = gifts.stream().filter(t -> s.byId("members", Long.parseLong(Json.text(t, "member_id")))
                    .map(m -> g.equals(Json.text(m, "gender"))).orElse(false)).toList();
            byGender.put(g + "Payers", theirs.stream().map(t -> Json.text(t, "member_id")).distinct().count());
            byGender.put(g + "Amount", theirs.stream().mapToDouble(t -> Json.dbl(t, "amount")).sum());
        }
        return o;
    }
}
