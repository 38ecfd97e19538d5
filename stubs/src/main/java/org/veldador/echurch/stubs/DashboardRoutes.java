// Stand-in for the church backend, for local runs and tests: GET dashboard (built from the signed-in
// member and the church's records), POST notifications/read-all and POST birthdays/wish.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class DashboardRoutes implements RouteSet {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH);

    @Override
    public void register(Router r) {
        // -> DashboardResponse {variant, data: DashboardData (camelCase keys), user}
        r.get("dashboard", req -> {
            ObjectNode me = Auth.currentUser(req);
            return build(req.store(), me);
        });

        // Marks all of the member's unread notifications read -> {message, updated}
        r.post("notifications/read-all", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            String now = store.now();
            int n = 0;
            for (ObjectNode note : store.find("notifications", Store.where("member_id", me.get("id").asText()))) {
                if (Json.text(note, "read_at") == null) {
                    note.put("read_at", now);
                    n++;
                }
            }
            return Json.obj("message", "Notifications marked as read.", "updated", n);
        });

        // {member_uuid, message?} -> 201 {thread_id, posted}. Stores the wish, posts it as a forum
        // thread of the church and notifies the celebrant.
        r.post("birthdays/wish", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            String uuid = req.required("member_uuid");
            ObjectNode to = store.first("members", Store.where("uuid", uuid, "church_id", me.get("church_id").asText()))
                    .orElseThrow(() -> ApiError.notFound("Member not found."));
            String message = req.str("message");
            String first = Json.text(to, "first_name") != null ? Json.text(to, "first_name") : Views.name(to);
            String body = message == null || message.isBlank() ? "Happy birthday, " + first + "! God bless you." : message.trim();
            String now = store.now();
            ObjectNode thread = store.insert("forum_threads", Json.obj(
                    "church_id", me.get("church_id"), "title", "Happy birthday, " + first + "!",
                    "category", "birthdays", "audience_type", "church", "author_member_id", me.get("id"),
                    "is_pinned", false, "is_locked", false, "posts_count", 1, "views_count", 0,
                    "last_posted_at", now, "last_poster_member_id", me.get("id")));
            store.insert("forum_posts", Json.obj("thread_id", thread.get("id"), "author_member_id", me.get("id"), "body", body));
            store.insert("birthday_wishes", Json.obj("church_id", me.get("church_id"), "from_member_id", me.get("id"),
                    "to_member_id", to.get("id"), "message", message, "thread_id", thread.get("id")));
            if (to.get("id").asLong() != me.get("id").asLong()) {
                store.insert("notifications", Json.obj("church_id", me.get("church_id"), "member_id", to.get("id"),
                        "type", "birthday_wish", "title", Views.name(me) + " wished you a happy birthday",
                        "body", body, "link", null, "read_at", null));
            }
            return Reply.created(Json.obj("thread_id", thread.get("id"), "posted", true));
        });
    }

    public static ObjectNode build(Store store, ObjectNode me) {
        long churchId = Json.num(me, "church_id", -1);
        String memberId = me.get("id").asText();
        ObjectNode church = Auth.churchOf(store, me);
        LocalDate today = store.today();
        ObjectNode data = Json.obj();

        data.set("greeting", greeting(me, church));
        data.set("devotional", devotional(store, churchId, today));
        store.find("moments", Store.where("church_id", churchId)).stream()
                .filter(m -> String.valueOf(Json.text(m, "date")).compareTo(today.toString()) <= 0)
                .max(Store.by("date"))
                .ifPresent(m -> data.set("moment", Json.pick(m, "question", "topic", "date", "prompts")));
        data.set("upcomingEvents", Json.arr(store.find("events", Store.where("church_id", churchId)).stream()
                .filter(e -> String.valueOf(Json.text(e, "starts_at")).compareTo(today.toString()) >= 0)
                .sorted(Store.by("starts_at")).limit(5)
                .map(e -> Json.pick(e, "id", "title", "starts_at", "location")).toList()));

        // Giving: sums over the member's stored transactions.
        List<ObjectNode> giving = store.find("transactions", Store.where("member_id", memberId)).stream()
                .filter(t -> !"rejected".equals(Json.text(t, "status")))
                .sorted(Store.by("transaction_date").reversed()).toList();
        data.put("ytdGiven", sum(giving, today.withDayOfYear(1), today));
        data.put("monthGiven", sum(giving, today.withDayOfMonth(1), today));
        data.put("weekGiven", sum(giving, today.with(java.time.DayOfWeek.MONDAY), today));
        data.set("myGiving", Json.arr(giving.stream().limit(5)
                .map(t -> Json.obj("transaction_date", Json.text(t, "transaction_date"), "amount", Json.dbl(t, "amount"))).toList()));

        // Attendance: the member's stored marks, newest first.
        List<ObjectNode> marks = store.find("attendance_records", Store.where("member_id", memberId)).stream()
                .sorted(Store.by("session_date").reversed()).toList();
        data.set("myAttendance", Json.arr(marks.stream().limit(6).map(a -> {
            boolean present = isPresent(a);
            // status is the register's mark code ("P" present), as the app's attendance codes read it.
            return Json.obj("session_date", Json.text(a, "session_date"), "is_present", present,
                    "status", present ? "P" : "A", "status_label", capitalize(Json.text(a, "status")));
        }).toList()));
        data.set("attendanceSummary", attendanceSummary(marks));
        data.putNull("analytics");

        classInfo(store, me, data);
        birthdays(store, churchId, today, data);
        data.set("givingTrend", trend(today, "Giving", giving, "transaction_date", false));
        data.set("attendanceTrend", trend(today, "Attendance %", marks, "session_date", true));
        data.set("notifications", Json.arr(store.find("notifications", Store.where("member_id", memberId)).stream()
                .sorted(Store.by("created_at").reversed()).limit(10)
                .map(n -> {
                    ObjectNode v = Json.pick(n, "id", "uuid", "type", "title", "body", "link");
                    v.put("read_at", Json.text(n, "read_at"));
                    v.put("created_at", Json.text(n, "created_at"));
                    return v;
                }).toList()));

        String variant = "member";
        Set<String> abilities = new LinkedHashSet<>();
        for (JsonNode roleName : me.path("roles")) {
            ObjectNode role = store.first("roles", Store.where("name", roleName.asText())).orElse(null);
            if (role == null) continue;
            String v = Json.text(role, "variant");
            if ("member".equals(variant) && v != null) variant = v;
            role.path("abilities").forEach(a -> abilities.add(a.asText()));
        }
        data.put("variant", variant);
        ObjectNode abilityMap = data.putObject("abilities");
        abilities.forEach(a -> abilityMap.put(a, true));
        data.set("weeklyTicker", weeklyTicker(store, churchId, today));

        ObjectNode user = Json.obj("id", me.get("id"), "name", Views.name(me), "email", Json.text(me, "email"), "church_id", churchId);
        return Json.obj("variant", variant, "data", data, "user", user);
    }

    private static ObjectNode greeting(ObjectNode me, ObjectNode church) {
        ZoneId zone;
        try {
            zone = ZoneId.of(String.valueOf(Json.text(church, "timezone")));
        } catch (RuntimeException e) {
            zone = ZoneId.of("UTC");
        }
        LocalTime time = LocalTime.now(zone);
        int h = time.getHour();
        String salutation = h < 12 ? "Good morning" : h < 17 ? "Good afternoon" : "Good evening";
        boolean back = Json.num(me, "login_count", 0) > 1;
        String first = Json.text(me, "first_name") != null ? Json.text(me, "first_name") : Views.name(me);
        ObjectNode g = Json.obj("salutation", salutation, "name", first, "welcome_back", back,
                "message", back ? "Welcome back, " + first + "." : "Welcome, " + first + ".",
                "icon", h < 12 ? "sunrise" : h < 17 ? "sun" : "moon",
                "local_time", time.truncatedTo(ChronoUnit.MINUTES).toString());
        g.put("avatar_url", Json.text(me, "photo_url"));
        return g;
    }

    private static JsonNode devotional(Store store, long churchId, LocalDate today) {
        return store.find("weekly_devotionals", Store.where("church_id", churchId)).stream()
                .filter(d -> String.valueOf(Json.text(d, "week_start")).compareTo(today.toString()) <= 0)
                .max(Store.by("week_start"))
                .<JsonNode>map(d -> {
                    LocalDate start = Views.date(d, "week_start");
                    ObjectNode o = Json.obj("week", start.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR), "year", start.get(IsoFields.WEEK_BASED_YEAR));
                    o.setAll(Json.pick(d, "scripture", "hymn"));
                    return o;
                }).orElse(Json.MAPPER.nullNode());
    }

    private static double sum(List<ObjectNode> txns, LocalDate from, LocalDate to) {
        return txns.stream().filter(t -> {
            LocalDate d = Views.date(t, "transaction_date");
            return d != null && !d.isBefore(from) && !d.isAfter(to);
        }).mapToDouble(t -> Json.dbl(t, "amount")).sum();
    }

    private static boolean isPresent(ObjectNode a) {
        String s = String.valueOf(Json.text(a, "status"));
        return s.equals("present") || s.equals("late");
    }

    private static ObjectNode attendanceSummary(List<ObjectNode> marks) {
        int eligible = marks.size();
        long present = marks.stream().filter(DashboardRoutes::isPresent).count();
        double rate = eligible == 0 ? 0 : Math.round(present * 1000.0 / eligible) / 10.0;
        ObjectNode o = Json.obj("rate", rate, "rate_label", eligible == 0 ? "\u2014" : Math.round(rate) + "%",
                "present", present, "eligible", eligible,
                "sub", present + " of " + eligible + " services", "label", "Attendance rate",
                "period_label", "Last " + eligible + " services");
        // Trend: the newer half of the marks against the older half.
        int half = eligible / 2;
        if (half > 0) {
            double newer = marks.subList(0, half).stream().filter(DashboardRoutes::isPresent).count() * 100.0 / half;
            double older = marks.subList(half, half * 2).stream().filter(DashboardRoutes::isPresent).count() * 100.0 / half;
            double delta = Math.round((newer - older) * 10) / 10.0;
            o.put("trend", delta > 0 ? "up" : delta < 0 ? "down" : "flat");
            o.put("delta", delta);
        } else {
            o.put("trend", "flat");
            o.putNull("delta");
        }
        return o;
    }

    private static void classInfo(Store store, ObjectNode me, ObjectNode data) {
        long classId = Json.num(me, "class_id", -1);
        ObjectNode cls = store.byId("bible_classes", classId).orElse(null);
        if (cls == null) {
            data.putNull("classId");
            data.putNull("className");
            return;
        }
        data.put("classId", classId);
        data.put("className", Json.text(cls, "name"));
        List<ObjectNode> members = store.find("members", Store.where("class_id", classId));
        data.set("classMates", Json.arr(members.stream().filter(m -> m.get("id").asLong() != me.get("id").asLong())
                .map(Views::person).toList()));
        data.set("classGender", Json.obj(
                "male", members.stream().filter(m -> "male".equals(Json.text(m, "gender"))).count(),
                "female", members.stream().filter(m -> "female".equals(Json.text(m, "gender"))).count()));
        data.set("classLeader", leader(store, cls, "leader_member_id", "Class Leader"));
        data.set("classAssistant", leader(store, cls, "assistant_member_id", "Assistant Leader"));
    }

    private static JsonNode leader(Store store, ObjectNode cls, String field, String role) {
        return store.byId("members", Json.num(cls, field, -1))
                .<JsonNode>map(m -> Json.obj("name", Views.name(m), "role", role,
                        "avatar_url", Json.text(m, "photo_url"), "member_uuid", Json.text(m, "uuid")))
                .orElse(Json.MAPPER.nullNode());
    }

    /** birthdays: today; birthdaysThisWeek: the next 7 days from today; upcomingBirthdays: days 7 to 30. */
    private static void birthdays(Store store, long churchId, LocalDate today, ObjectNode data) {
        List<ObjectNode> all = new ArrayList<>();
        for (ObjectNode m : store.find("members", Store.where("church_id", churchId))) {
            LocalDate dob = Views.date(m, "date_of_birth");
            if (dob == null) continue;
            LocalDate next = dob.withYear(today.getYear());
            if (next.isBefore(today)) next = dob.withYear(today.getYear() + 1);
            long days = ChronoUnit.DAYS.between(today, next);
            if (days > 30) continue;
            int turning = next.getYear() - dob.getYear();
            ObjectNode b = Views.person(m);
            b.put("day", next.format(DAY));
            b.put("is_today", days == 0);
            b.put("age_turning", turning);
            b.put("turning", turning);
            b.put("days_until", days);
            b.put("days_label", days == 0 ? "Today" : days == 1 ? "Tomorrow" : "In " + days + " days");
            b.put("group_label", days == 0 ? "Today" : days < 7 ? "This week" : "Coming up");
            b.put("phone", Json.text(m, "phone"));
            b.put("email", Json.text(m, "email"));
            all.add(b);
        }
        all.sort(Comparator.comparingLong(b -> b.get("days_until").asLong()));
        data.set("birthdays", Json.arr(all.stream().filter(b -> b.get("days_until").asLong() == 0).toList()));
        data.set("birthdaysThisWeek", Json.arr(all.stream().filter(b -> b.get("days_until").asLong() < 7).toList()));
        data.set("upcomingBirthdays", Json.arr(all.stream().filter(b -> b.get("days_until").asLong() >= 7).toList()));
    }

    /** TrendDto over the last six months: a sum of amounts, or the share of present marks. */
    private static ObjectNode trend(LocalDate today, String label, List<ObjectNode> recs, String dateField, boolean rate) {
        ArrayNode labels = Json.arr();
        ArrayNode values = Json.arr();
        for (int i = 5; i >= 0; i--) {
            LocalDate month = today.withDayOfMonth(1).minusMonths(i);
            labels.add(month.getMonth().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
            List<ObjectNode> in = recs.stream().filter(r -> {
                LocalDate d = Views.date(r, dateField);
                return d != null && d.getYear() == month.getYear() && d.getMonth() == month.getMonth();
            }).toList();
            if (rate) {
                values.add(in.isEmpty() ? 0 : Math.round(in.stream().filter(DashboardRoutes::isPresent).count() * 100.0 / in.size()));
            } else {
                values.add(in.stream().mapToDouble(r -> Json.dbl(r, "amount")).sum());
            }
        }
        ObjectNode ds = Json.obj("label", label);
        ds.set("data", values);
        ObjectNode t = Json.obj();
        t.set("labels", labels);
        t.set("datasets", Json.arr().add(ds));
        return t;
    }

    private static JsonNode weeklyTicker(Store store, long churchId, LocalDate today) {
        return WeeklyOutlookRoutes.current(store, churchId, today).<JsonNode>map(o -> {
            ArrayNode items = Json.arr();
            for (JsonNode a : WeeklyOutlookRoutes.activities(o)) {
                LocalDate d = Views.date((ObjectNode) a, "date");
                String title = Json.text(a, "title");
                String person = Json.text(a, "person");
                ObjectNode item = Json.obj("label", person == null ? title : title + " \u2014 " + person);
                item.put("day", d == null ? null : d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
                item.put("date", d == null ? null : d.toString());
                item.put("time", Json.text(a, "time"));
                item.put("activity", Json.text(a, "activity") != null ? Json.text(a, "activity") : title);
                item.put("is_today", today.equals(d));
                item.put("is_past", d != null && d.isBefore(today));
                items.add(item);
            }
            ObjectNode t = Json.obj();
            t.set("items", items);
            t.set("week", Json.obj("title", Json.text(o, "title"),
                    "start", Json.text(o, "week_start_date"), "end", Json.text(o, "week_end_date")));
            return t;
        }).orElse(Json.MAPPER.nullNode());
    }

    private static String capitalize(String s) {
        return s == null || s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
