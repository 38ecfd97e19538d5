// Stand-in for the church backend, for local runs and tests: GET weekly-outlook and
// GET weekly-outlook/{uuid}, the published week plans of the member's church.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public final class WeeklyOutlookRoutes implements RouteSet {
    private static final DateTimeFormatter DATE_LABEL = DateTimeFormatter.ofPattern("EEEE, d MMMM", Locale.ENGLISH);

    @Override
    public void register(Router r) {
        // ?limit=N -> {data: [WeeklyOutlookSummaryDto]}, newest week first.
        r.get("weekly-outlook", req -> {
            ObjectNode me = Auth.currentUser(req);
            int limit = Math.max(1, req.queryInt("limit", 10));
            List<ObjectNode> list = published(req.store(), Json.num(me, "church_id", -1));
            return Json.obj("data", Json.arr(list.stream().limit(limit).map(WeeklyOutlookRoutes::summary).toList()));
        });

        // -> {data: WeeklyOutlookDetailDto}; the id is the outlook's uuid.
        r.get("weekly-outlook/{uuid}", req -> {
            ObjectNode me = Auth.currentUser(req);
            String uuid = req.param("uuid");
            ObjectNode o = published(req.store(), Json.num(me, "church_id", -1)).stream()
                    .filter(x -> uuid.equals(Json.text(x, "uuid")))
                    .findFirst().orElseThrow(() -> ApiError.notFound("Weekly outlook not found."));
            return Json.obj("data", detail(o));
        });
    }

    /** Published outlooks of a church, newest week first. */
    public static List<ObjectNode> published(Store store, long churchId) {
        return store.find("weekly_outlooks", Store.where("church_id", churchId)).stream()
                .filter(o -> Json.text(o, "published_at") != null)
                .sorted(Store.by("week_start_date").reversed()).toList();
    }

    /** The published outlook whose week holds the given day, else the newest one before it. */
    public static Optional<ObjectNode> current(Store store, long churchId, LocalDate day) {
        String d = day.toString();
        return published(store, churchId).stream()
                .filter(o -> String.valueOf(Json.text(o, "week_start_date")).compareTo(d) <= 0)
                .findFirst();
    }

    public static ObjectNode summary(ObjectNode o) {
        ObjectNode s = Json.obj("id", Json.text(o, "uuid"));
        s.setAll(Json.pick(o, "title", "theme"));
        s.put("week_label", weekLabel(o));
        s.setAll(Json.pick(o, "week_start_date", "week_end_date"));
        s.put("activities_count", size(o, "activities"));
        s.put("announcements_count", size(o, "announcements"));
        s.put("services_count", size(o, "services"));
        s.put("published_at", Json.text(o, "published_at"));
        return s;
    }

    public static ObjectNode detail(ObjectNode o) {
        ObjectNode d = Json.obj("id", Json.text(o, "uuid"));
        d.setAll(Json.pick(o, "title", "theme", "intro", "intro_html", "intro_format"));
        d.put("week_label", weekLabel(o));
        d.setAll(Json.pick(o, "week_start_date", "week_end_date"));
        d.set("activities", activities(o));
        ArrayNode services = Json.arr();
        for (JsonNode s : o.path("services")) {
            ObjectNode c = (ObjectNode) s.deepCopy();
            LocalDate date = Views.date(c, "date");
            if (date != null && !c.has("date_label")) c.put("date_label", date.format(DATE_LABEL));
            services.add(c);
        }
        d.set("services", services);
        d.set("announcements", o.has("announcements") ? o.get("announcements").deepCopy() : Json.arr());
        d.put("published_at", Json.text(o, "published_at"));
        return d;
    }

    /** Activities with day, date and date_label worked out from week_start_date + day_index. */
    public static ArrayNode activities(ObjectNode o) {
        LocalDate start = Views.date(o, "week_start_date");
        ArrayNode out = Json.arr();
        for (JsonNode a : o.path("activities")) {
            ObjectNode c = (ObjectNode) a.deepCopy();
            LocalDate date = Views.date(c, "date");
            if (date == null && start != null) date = start.plusDays(Json.num(c, "day_index", 0));
            if (date != null) {
                c.put("date", date.toString());
                c.put("day", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                c.put("date_label", date.format(DATE_LABEL));
            }
            out.add(c);
        }
        return out;
    }

    private static String weekLabel(ObjectNode o) {
        String stored = Json.text(o, "week_label");
        return stored != null ? stored : Views.weekLabel(Views.date(o, "week_start_date"), Views.date(o, "week_end_date"));
    }

    private static int size(ObjectNode o, String field) {
        return o.has(field) ? o.get(field).size() : 0;
    }
}
