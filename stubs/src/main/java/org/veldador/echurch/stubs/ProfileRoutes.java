// Stand-in for the church backend, for local runs and tests: GET profile (the signed-in member with
// activity and analytics built from the stored attendance and transactions), PUT profile and
// POST profile/photo (multipart "photo").
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ProfileRoutes implements RouteSet {
    /** Fields a member may change on their own profile (ProfileUpdateRequest). */
    static final List<String> EDITABLE = List.of("prefix", "first_name", "surname", "other_names", "email", "phone",
            "address", "date_of_birth", "gender", "employment_status", "occupation", "hometown", "marital_status",
            "show_phone", "allow_call", "allow_whatsapp", "allow_sms");
    private static final Set<String> FLAGS = Set.of("show_phone", "allow_call", "allow_whatsapp", "allow_sms");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
    private static final String[] COLORS = {"#6366F1", "#F59E0B", "#10B981", "#EC4899"};

    @Override
    public void register(Router r) {
        // -> ProfileResponse {member, activity, analytics}
        r.get("profile", req -> profile(req.store(), Auth.currentUser(req)));

        // ProfileUpdateRequest -> {message}. Keys sent are stored (null clears), keys left out stay.
        r.put("profile", req -> {
            ObjectNode me = Auth.currentUser(req);
            JsonNode body = req.body();
            ObjectNode changes = Json.obj();
            for (String f : EDITABLE) {
                if (!body.has(f)) continue;
                JsonNode v = body.get(f);
                if (FLAGS.contains(f)) changes.put(f, v.isNull() || Json.bool(body, f));
                else changes.set(f, v.isNull() || v.asText().isBlank() ? Json.MAPPER.nullNode() : Json.MAPPER.valueToTree(v.asText().trim()));
            }
            if (changes.has("first_name") && changes.get("first_name").isNull()) {
                throw ApiError.invalid("first_name", "The first name field is required.");
            }
            String email = Json.text(changes, "email");
            if (email != null) {
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    throw ApiError.invalid("email", "The email field must be a valid email address.");
                }
                boolean taken = req.store().first("members", m -> email.equalsIgnoreCase(Json.text(m, "email"))
                        && m.get("id").asLong() != me.get("id").asLong()).isPresent();
                if (taken) throw ApiError.invalid("email", "The email has already been taken.");
            }
            String dob = Json.text(changes, "date_of_birth");
            if (dob != null) {
                try {
                    if (!LocalDate.parse(dob).isBefore(req.store().today())) {
                        throw ApiError.invalid("date_of_birth", "The date of birth field must be a date before today.");
                    }
                } catch (DateTimeParseException e) {
                    throw ApiError.invalid("date_of_birth", "The date of birth field must be a valid date.");
                }
            }
            req.store().update("members", me.get("id").asLong(), changes);
            return Json.obj("message", "Profile updated.");
        });

        // multipart "photo" (an image) -> {message, photo_url}; the upload is kept in "profile_photos".
        r.post("profile/photo", req -> {
            ObjectNode me = Auth.currentUser(req);
            Part photo = part(req, "photo");
            if (photo == null || photo.size == 0) throw ApiError.invalid("photo", "The photo field is required.");
            if (photo.type == null || !photo.type.startsWith("image/")) {
                throw ApiError.invalid("photo", "The photo field must be an image.");
            }
            ObjectNode rec = req.store().insert("profile_photos", Json.obj("member_id", me.get("id"),
                    "content_type", photo.type, "file_name", photo.fileName, "size", photo.size));
            String url = "/storage/profile-photos/" + Json.text(rec, "uuid") + ".jpg";
            String host = req.header("Host");
            if (host != null) url = "http://" + host + url;
            me.put("photo_url", url);
            return Json.obj("message", "Profile photo updated.", "photo_url", url);
        });
    }

    static ObjectNode profile(Store store, ObjectNode me) {
        String memberId = me.get("id").asText();
        LocalDate today = store.today();
        List<ObjectNode> marks = store.find("attendance_records", Store.where("member_id", memberId)).stream()
                .sorted(Store.by("session_date").reversed()).toList();
        List<ObjectNode> giving = store.find("transactions", Store.where("member_id", memberId)).stream()
                .filter(t -> !"rejected".equals(Json.text(t, "status")))
                .sorted(Store.by("transaction_date").reversed()).toList();
        String currency = store.byId("churches", Json.num(me, "church_id", -1))
                .map(c -> Json.text(c, "currency")).orElse(null);
        if (currency == null) currency = "GHS";
        return Json.obj("member", member(store, me), "activity", activity(today, marks, giving, currency),
                "analytics", analytics(today, marks, giving, currency));
    }

    /** MemberDto: the stored member; ids as text, privacy flags default to true. */
    static ObjectNode member(Store store, ObjectNode m) {
        ObjectNode o = Json.obj("id", m.get("id").asText(), "member_code", String.format("M%04d", m.get("id").asLong()));
        for (String f : EDITABLE) {
            if (FLAGS.contains(f)) o.put(f, !m.has(f) || m.get(f).isNull() || Json.bool(m, f));
            else o.put(f, Json.text(m, f));
        }
        String prefix = Json.text(m, "prefix");
        o.put("full_name", ((prefix == null ? "" : prefix + " ") + Views.name(m)).trim());
        o.put("marital_status_label", capitalize(Json.text(m, "marital_status")));
        o.put("photo_url", Json.text(m, "photo_url"));
        o.put("membership_status", Json.text(m, "status"));
        o.put("status_label", capitalize(Json.text(m, "status")));
        store.byId("bible_classes", Json.num(m, "class_id", -1))
                .ifPresent(c -> o.set("bible_class", Json.obj("id", c.get("id"), "name", Json.text(c, "name"))));
        o.set("organisations", Json.arr());
        return o;
    }

    /** ActivityDto (camelCase keys): KPIs and 12-month series. */
    private static ObjectNode activity(LocalDate today, List<ObjectNode> marks, List<ObjectNode> giving, String currency) {
        long present = marks.stream().filter(ProfileRoutes::isPresent).count();
        ObjectNode kpis = Json.obj(
                "attendance", Json.obj("value", marks.isEmpty() ? null : Math.round(100.0 * present / marks.size()) + "%",
                        "sub", present + " of " + marks.size() + " services"),
                "givingWeek", Json.obj("value", money(currency, sum(giving, today.with(java.time.DayOfWeek.MONDAY), today)),
                        "sub", "This week"));
        List<YearMonth> months = months(today, 12);
        return Json.obj("periodLabel", "Last 12 months", "kpis", kpis,
                "attendanceSeries", chart(months, "Attendance %", monthly(months, marks, true)),
                "givingSeries", chart(months, "Giving", monthly(months, giving, false)));
    }

    /** AnalyticsDto (snake_case keys). */
    private static ObjectNode analytics(LocalDate today, List<ObjectNode> marks, List<ObjectNode> giving, String currency) {
        long present = marks.stream().filter(ProfileRoutes::isPresent).count();
        double rate = marks.isEmpty() ? 0 : Math.round(1000.0 * present / marks.size()) / 10.0;
        List<YearMonth> months = months(today, 12);
        ObjectNode o = Json.obj("period_label", "Last 12 months", "currency", currency);
        o.set("kpis", Json.arr(List.of(
                Json.obj("key", "attendance", "label", "Attendance", "value", marks.isEmpty() ? "—" : trim(rate) + "%",
                        "sub", present + " of " + marks.size() + " services"),
                Json.obj("key", "givingWeek", "label", "This week",
                        "value", money(currency, sum(giving, today.with(java.time.DayOfWeek.MONDAY), today))),
                Json.obj("key", "givingYear", "label", "This year",
                        "value", money(currency, sum(giving, today.withDayOfYear(1), today))))));
        o.set("attendance_summary", Json.obj("rate", rate, "rate_label", trim(rate) + "%", "present", present,
                "eligible", marks.size(), "period_label", "Last 12 months"));
        o.set("attendance_trend", series(months, monthly(months, marks, true)));
        o.set("giving_trend", series(months, monthly(months, giving, false)));
        o.set("attendance_yoy", yoy(today, marks, true));
        o.set("giving_yoy", yoy(today, giving, false));
        o.set("recent_attendance", Json.arr(marks.stream().limit(12).map(a -> {
            LocalDate d = Views.date(a, "session_date");
            return Json.obj("date", Json.text(a, "session_date"), "date_label", d == null ? null : d.format(DAY),
                    "scope", "general", "scope_label", "Sunday service", "present", isPresent(a),
                    "status_label", capitalize(Json.text(a, "status")));
        }).toList()));
        List<ObjectNode> thisYear = giving.stream().filter(t -> {
            LocalDate d = Views.date(t, "transaction_date");
            return d != null && d.getYear() == today.getYear();
        }).toList();
        double yearTotal = thisYear.stream().mapToDouble(t -> Json.dbl(t, "amount")).sum();
        o.set("giving_history", Json.obj("year", today.getYear(), "count", thisYear.size(), "total", yearTotal,
                "total_label", money(currency, yearTotal), "has_more", thisYear.size() > 10,
                "rows", Json.arr(thisYear.stream().limit(10).map(t -> row(t, currency)).toList())));
        Map<String, Double> bySource = new LinkedHashMap<>();
        giving.forEach(t -> bySource.merge(String.valueOf(Json.text(t, "source")), Json.dbl(t, "amount"), Double::sum));
        double total = bySource.values().stream().mapToDouble(Double::doubleValue).sum();
        List<ObjectNode> slices = new ArrayList<>();
        bySource.forEach((src, amount) -> slices.add(Json.obj("label", src, "amount", amount,
                "amount_label", money(currency, amount), "percent", Math.round(1000.0 * amount / total) / 10.0,
                "color", COLORS[slices.size() % COLORS.length])));
        o.set("giving_by_source", Json.arr(slices));
        o.set("attendance_by_scope", marks.isEmpty() ? Json.arr() : Json.arr(List.of(Json.obj("key", "general",
                "label", "Sunday service", "attended", present, "total", marks.size(), "rate", rate))));
        o.set("recent_transactions", Json.arr(giving.stream().limit(5).map(t -> row(t, currency)).toList()));
        return o;
    }

    private static ObjectNode row(ObjectNode t, String currency) {
        LocalDate d = Views.date(t, "transaction_date");
        return Json.obj("date", Json.text(t, "transaction_date"), "date_label", d == null ? null : d.format(DAY),
                "source", Json.text(t, "source"), "method", Json.text(t, "method"), "amount", Json.dbl(t, "amount"),
                "currency", currency, "amount_label", money(currency, Json.dbl(t, "amount")));
    }

    /** Three calendar years of monthly values, oldest first. */
    private static ObjectNode yoy(LocalDate today, List<ObjectNode> recs, boolean rate) {
        ArrayNode out = Json.arr();
        for (int y = today.getYear() - 2; y <= today.getYear(); y++) {
            List<YearMonth> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) months.add(YearMonth.of(y, m));
            out.add(Json.obj("label", String.valueOf(y), "color", COLORS[(y - today.getYear() + 2) % COLORS.length],
                    "values", monthly(months, recs, rate)));
        }
        List<String> labels = new ArrayList<>();
        for (int m = 1; m <= 12; m++) labels.add(YearMonth.of(today.getYear(), m).format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)));
        return Json.obj("labels", labels, "series", out);
    }

    private static List<YearMonth> months(LocalDate today, int n) {
        List<YearMonth> out = new ArrayList<>();
        for (int i = n - 1; i >= 0; i--) out.add(YearMonth.from(today).minusMonths(i));
        return out;
    }

    /** Per month: the attendance rate in percent, or the summed amounts. */
    private static List<Double> monthly(List<YearMonth> months, List<ObjectNode> recs, boolean rate) {
        List<Double> out = new ArrayList<>();
        for (YearMonth ym : months) {
            List<ObjectNode> in = recs.stream().filter(r -> {
                LocalDate d = Views.date(r, rate ? "session_date" : "transaction_date");
                return d != null && YearMonth.from(d).equals(ym);
            }).toList();
            if (rate) out.add(in.isEmpty() ? 0.0 : Math.round(1000.0 * in.stream().filter(ProfileRoutes::isPresent).count() / in.size()) / 10.0);
            else out.add(in.stream().mapToDouble(t -> Json.dbl(t, "amount")).sum());
        }
        return out;
    }

    private static ObjectNode series(List<YearMonth> months, List<Double> values) {
        return Json.obj("labels", months.stream().map(m -> m.format(MONTH)).toList(), "values", values);
    }

    private static ObjectNode chart(List<YearMonth> months, String label, List<Double> values) {
        return Json.obj("labels", months.stream().map(m -> m.format(MONTH)).toList(),
                "datasets", List.of(Json.obj("label", label, "data", values)));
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

    private static String money(String currency, double amount) {
        return currency + " " + String.format(Locale.ENGLISH, "%,.2f", amount);
    }

    private static String trim(double v) {
        return v % 1.0 == 0.0 ? String.valueOf((long) v) : String.valueOf(v);
    }

    private static String capitalize(String s) {
        return s == null || s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1).replace('_', ' ');
    }

    private record Part(String type, String fileName, int size) {
    }

    /** The named part of a multipart/form-data body, or null. */
    private static Part part(Req req, String name) {
        String ct = String.valueOf(req.header("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (!ct.toLowerCase(Locale.ROOT).startsWith("multipart/") || b < 0) return null;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so offsets are byte offsets.
        String raw = new String(req.rawBody(), StandardCharsets.ISO_8859_1);
        for (String section : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = section.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = section.substring(0, split);
            if (!head.contains("name=\"" + name + "\"")) continue;
            String type = null;
            String file = null;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                int f = line.indexOf("filename=\"");
                if (f >= 0) file = line.substring(f + 10, line.indexOf('"', f + 10));
            }
            String content = section.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return new Part(type, file, content.length());
        }
        return null;
    }
}
