// Stand-in for the church backend, for local runs and tests: the admin screens of feature/manage.
// Managers (manage/managers[/{user}]: the seed's "manager_areas" and the church's "manager_grants"),
// the Weekly Outlook editor (manage/weekly-outlook[/{uuid}[/publish]] over the "weekly_outlooks" the
// members read) and the ticker lines (manage/ticker[/{id}[/toggle]] over "ticker_messages", with the
// seed's "ticker_priorities").
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class ManageRoutes implements RouteSet {

    @Override
    public void register(Router r) {
        // ?q= -> ManagersResponse {data: {areas, managers, candidates}}; candidates match q on name, email or phone.
        r.get("manage/managers", req -> {
            ObjectNode me = admin(req);
            Store s = req.store();
            List<ObjectNode> grants = s.find("manager_grants", Store.where("church_id", Json.text(me, "church_id")));
            ArrayNode managers = Json.arr();
            Set<String> taken = new HashSet<>();
            for (ObjectNode g : grants) {
                taken.add(Json.text(g, "member_id"));
                managers.add(manager(s, g));
            }
            String q = Objects.requireNonNullElse(req.query("q"), "").trim().toLowerCase(Locale.ROOT);
            ArrayNode candidates = Json.arr();
            for (ObjectNode m : s.find("members", Store.where("church_id", Json.text(me, "church_id")))) {
                if (taken.contains(Json.text(m, "id")) || Auth.hasRole(m, "admin")) continue;
                String name = name(m);
                String contact = Json.text(m, "email");
                String hay = (name + " " + contact + " " + Json.text(m, "phone")).toLowerCase(Locale.ROOT);
                if (!q.isEmpty() && !hay.contains(q)) continue;
                candidates.add(Json.obj("member_id", m.get("id").asLong(), "name", name, "contact", contact, "photo_url", Json.text(m, "photo_url")));
            }
            ObjectNode page = Json.obj();
            page.set("areas", Json.arr(s.all("manager_areas").stream().map(a -> Json.pick(a, "key", "label", "desc", "icon", "capabilities")).toList()));
            page.set("managers", managers);
            page.set("candidates", candidates);
            return Json.obj("data", page);
        });

        // ManagerGrantRequest {member_id, areas, caps} -> ManagerMutationResponse {message, data: ManagerDto}.
        r.post("manage/managers", req -> {
            ObjectNode me = admin(req);
            Store s = req.store();
            long memberId = Json.num(req.body(), "member_id", 0);
            ObjectNode m = s.byId("members", memberId).filter(x -> Objects.equals(Json.text(x, "church_id"), Json.text(me, "church_id")))
                    .orElseThrow(() -> ApiError.invalid("member_id", "That member was not found."));
            if (s.first("manager_grants", Store.where("member_id", memberId)).isPresent()) throw ApiError.invalid("member_id", name(m) + " is already a manager.");
            ObjectNode g = Json.obj("church_id", me.get("church_id").asLong(), "member_id", memberId);
            g.setAll(access(s, req.body()));
            s.insert("manager_grants", g);
            return Json.obj("message", name(m) + " is now a manager.", "data", manager(s, g));
        });

        // ManagerUpdateRequest {areas, caps} -> ManagerMutationResponse.
        r.put("manage/managers/{user}", req -> {
            ObjectNode g = grant(req, admin(req));
            g.setAll(access(req.store(), req.body()));
            return Json.obj("message", "Access updated.", "data", manager(req.store(), g));
        });

        r.delete("manage/managers/{user}", req -> {
            ObjectNode g = grant(req, admin(req));
            req.store().delete("manager_grants", x -> x == g);
            return Json.obj("message", "Access revoked.");
        });

        // -> ManageOutlookListResponse {data: [ManageOutlookSummaryDto]}, drafts too, newest week first.
        r.get("manage/weekly-outlook", req -> {
            ObjectNode me = can(req, "manage_outlooks");
            return Json.obj("data", Json.arr(req.store().find("weekly_outlooks", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .sorted(Store.by("week_start_date").reversed()).map(ManageRoutes::week).toList()));
        });

        r.get("manage/weekly-outlook/{uuid}", req -> Json.obj("data", weekDetail(outlook(req, can(req, "manage_outlooks")))));

        // ManageOutlookRequest -> ManageOutlookDetailResponse.
        r.post("manage/weekly-outlook", req -> {
            ObjectNode me = can(req, "manage_outlooks");
            ObjectNode o = Json.obj("church_id", me.get("church_id").asLong(), "services", Json.arr());
            writeWeek(req, o);
            return Json.obj("data", weekDetail(req.store().insert("weekly_outlooks", o)));
        });

        r.put("manage/weekly-outlook/{uuid}", req -> {
            ObjectNode o = outlook(req, can(req, "manage_outlooks"));
            writeWeek(req, o);
            return Json.obj("data", weekDetail(o));
        });

        r.delete("manage/weekly-outlook/{uuid}", req -> {
            ObjectNode o = outlook(req, can(req, "manage_outlooks"));
            req.store().delete("weekly_outlooks", x -> x == o);
            return Json.obj("deleted", true);
        });

        // -> TogglePublishResponse {is_published, message}.
        r.patch("manage/weekly-outlook/{uuid}/publish", req -> {
            ObjectNode o = outlook(req, can(req, "manage_outlooks"));
            boolean publish = Json.text(o, "published_at") == null;
            o.put("published_at", publish ? req.store().now() : null);
            return Json.obj("is_published", publish, "message", publish ? "Published." : "Unpublished.");
        });

        // -> ManageTickerListResponse {ticker: [ManageTickerDto], priorities: [TickerPriorityDto]}.
        r.get("manage/ticker", req -> {
            ObjectNode me = can(req, "manage_ticker");
            Store s = req.store();
            List<ObjectNode> lines = s.find("ticker_messages", Store.where("church_id", Json.text(me, "church_id")));
            return Json.obj("ticker", Json.arr(lines.stream().map(t -> line(s, t)).toList()),
                    "priorities", Json.arr(s.all("ticker_priorities").stream().map(p -> Json.pick(p, "key", "label", "colour")).toList()));
        });

        // ManageTickerRequest -> ManageTickerMutationResponse {message, ticker}.
        r.post("manage/ticker", req -> {
            ObjectNode me = can(req, "manage_ticker");
            ObjectNode t = Json.obj("church_id", me.get("church_id").asLong(), "created_by", me.get("id").asLong());
            writeLine(req, t);
            return Json.obj("message", "Ticker line added.", "ticker", line(req.store(), req.store().insert("ticker_messages", t)));
        });

        r.put("manage/ticker/{id}", req -> {
            ObjectNode t = ticker(req, can(req, "manage_ticker"));
            writeLine(req, t);
            return Json.obj("message", "Ticker line updated.", "ticker", line(req.store(), t));
        });

        r.patch("manage/ticker/{id}/toggle", req -> {
            ObjectNode t = ticker(req, can(req, "manage_ticker"));
            t.put("is_active", !(!t.has("is_active") || Json.bool(t, "is_active")));
            return Json.obj("message", Json.bool(t, "is_active") ? "Switched on." : "Switched off.", "ticker", line(req.store(), t));
        });

        r.delete("manage/ticker/{id}", req -> {
            ObjectNode t = ticker(req, can(req, "manage_ticker"));
            req.store().delete("ticker_messages", x -> x == t);
            return Json.obj("message", "Ticker line deleted.");
        });
    }

    /** The signed-in member, if an admin; else a 403. */
    private static ObjectNode admin(Req req) {
        ObjectNode me = Auth.currentUser(req);
        if (!Auth.hasRole(me, "admin")) throw new ApiError(403, "Only admins can do that.");
        return me;
    }

    /** The signed-in member, if an admin or one of their roles holds the ability; else a 403. */
    private static ObjectNode can(Req req, String ability) {
        ObjectNode me = Auth.currentUser(req);
        if (Auth.hasRole(me, "admin")) return me;
        for (ObjectNode role : req.store().all("roles")) {
            if (!Auth.hasRole(me, Json.text(role, "name"))) continue;
            for (JsonNode a : role.path("abilities")) if (a.asText().equals(ability)) return me;
        }
        throw new ApiError(403, "You don't have access to that.");
    }

    private static String name(ObjectNode m) {
        return (Objects.requireNonNullElse(Json.text(m, "first_name"), "") + " " + Objects.requireNonNullElse(Json.text(m, "surname"), "")).trim();
    }

    private static ObjectNode grant(Req req, ObjectNode me) {
        return req.store().first("manager_grants", Store.where("church_id", Json.text(me, "church_id"), "member_id", req.paramLong("user")))
                .orElseThrow(() -> ApiError.notFound("That manager was not found."));
    }

    /** The body's areas and caps, keeping only known ones (a capability only under a picked area). */
    private static ObjectNode access(Store s, JsonNode body) {
        Set<String> areas = new HashSet<>();
        body.path("areas").forEach(a -> areas.add(a.asText()));
        Set<String> caps = new HashSet<>();
        body.path("caps").forEach(c -> caps.add(c.asText()));
        ArrayNode keptAreas = Json.arr();
        ArrayNode keptCaps = Json.arr();
        for (ObjectNode a : s.all("manager_areas")) {
            if (!areas.contains(Json.text(a, "key"))) continue;
            keptAreas.add(Json.text(a, "key"));
            for (JsonNode c : a.path("capabilities")) if (caps.contains(c.path("key").asText())) keptCaps.add(c.path("key").asText());
        }
        ObjectNode out = Json.obj();
        out.set("areas", keptAreas);
        out.set("caps", keptCaps);
        return out;
    }

    /** ManagerDto of a grant: the areas with none of their capabilities picked are its empty_areas. */
    private static ObjectNode manager(Store s, ObjectNode g) {
        ObjectNode m = s.byId("members", Json.num(g, "member_id", 0)).orElse(Json.obj());
        Set<String> caps = new HashSet<>();
        g.path("caps").forEach(c -> caps.add(c.asText()));
        ArrayNode empty = Json.arr();
        for (JsonNode area : g.path("areas")) {
            boolean any = false;
            for (ObjectNode a : s.find("manager_areas", Store.where("key", area.asText())))
                for (JsonNode c : a.path("capabilities")) any |= caps.contains(c.path("key").asText());
            if (!any) empty.add(area.asText());
        }
        ObjectNode d = Json.obj("user_id", Json.num(g, "member_id", 0), "name", name(m), "email", Json.text(m, "email"), "photo_url", Json.text(m, "photo_url"));
        d.set("areas", g.path("areas").deepCopy());
        d.set("caps", g.path("caps").deepCopy());
        d.set("empty_areas", empty);
        return d;
    }

    private static ObjectNode outlook(Req req, ObjectNode me) {
        return req.store().first("weekly_outlooks", Store.where("church_id", Json.text(me, "church_id"), "uuid", req.param("uuid")))
                .orElseThrow(() -> ApiError.notFound("Weekly outlook not found."));
    }

    /** ManageOutlookSummaryDto; a week is published while it has a published_at. */
    private static ObjectNode week(ObjectNode o) {
        ObjectNode w = Json.obj("id", Json.text(o, "uuid"));
        w.setAll(Json.pick(o, "title", "theme", "week_start_date", "week_end_date", "published_at"));
        w.put("is_published", Json.text(o, "published_at") != null);
        w.put("activities_count", o.path("activities").size());
        w.put("announcements_count", o.path("announcements").size());
        return w;
    }

    /** ManageOutlookDetailDto, the stored activities and notices under the editor's field names (day_of_week 1 = Monday = day_index 0). */
    private static ObjectNode weekDetail(ObjectNode o) {
        ObjectNode d = week(o);
        d.put("intro", Json.text(o, "intro"));
        ArrayNode activities = d.putArray("activities");
        for (JsonNode a : o.path("activities"))
            activities.add(Json.obj("day_of_week", Json.num(a, "day_index", 0) + 1, "time_label", Json.text(a, "time"), "title", Json.text(a, "title"),
                    "personnel", Json.text(a, "person"), "detail", Json.text(a, "detail")));
        ArrayNode notices = d.putArray("announcements");
        for (JsonNode n : o.path("announcements"))
            notices.add(Json.obj("heading", Json.text(n, "title"), "body", Json.text(n, "body"), "notice_date", Json.text(n, "date"),
                    "venue", Json.text(n, "venue"), "time_label", Json.text(n, "time")));
        d.put("services_count", o.path("services").size());
        return d;
    }

    /** Stores a ManageOutlookRequest on the week, in the fields the members' reading side uses. */
    private static void writeWeek(Req req, ObjectNode o) {
        JsonNode b = req.body();
        if (Json.text(b, "title") == null || Json.text(b, "title").isBlank()) throw ApiError.invalid("title", "The title field is required.");
        if (Json.text(b, "week_start_date") == null) throw ApiError.invalid("week_start_date", "The week start date field is required.");
        o.setAll(Json.pick(b, "title", "theme", "intro", "week_start_date", "week_end_date"));
        boolean publish = Json.bool(b, "is_published");
        o.put("published_at", !publish ? null : Objects.requireNonNullElse(Json.text(b, "published_at"),
                Objects.requireNonNullElse(Json.text(o, "published_at"), req.store().now())));
        List<ObjectNode> activities = new ArrayList<>();
        for (JsonNode a : b.path("activities"))
            activities.add(Json.obj("day_index", Json.num(a, "day_of_week", 1) - 1, "time", Json.text(a, "time_label"), "title", Json.text(a, "title"),
                    "activity", Json.text(a, "title"), "person", Json.text(a, "personnel"), "detail", Json.text(a, "detail")));
        o.set("activities", Json.arr(activities));
        List<ObjectNode> notices = new ArrayList<>();
        for (JsonNode n : b.path("announcements"))
            notices.add(Json.obj("title", Json.text(n, "heading"), "body", Json.text(n, "body"), "date", Json.text(n, "notice_date"),
                    "venue", Json.text(n, "venue"), "time", Json.text(n, "time_label")));
        o.set("announcements", Json.arr(notices));
    }

    private static ObjectNode ticker(Req req, ObjectNode me) {
        return req.store().first("ticker_messages", Store.where("church_id", Json.text(me, "church_id"), "id", req.paramLong("id")))
                .orElseThrow(() -> ApiError.notFound("Ticker line not found."));
    }

    /** ManageTickerDto: the stored line with its state now (off, scheduled, expired or live) and author. */
    private static ObjectNode line(Store s, ObjectNode t) {
        ObjectNode d = Json.pick(t, "id", "text", "link", "priority", "colour", "start_at", "end_at", "created_at");
        boolean active = !t.has("is_active") || Json.bool(t, "is_active");
        d.put("is_active", active);
        OffsetDateTime now = OffsetDateTime.now();
        String start = Json.text(t, "start_at");
        String end = Json.text(t, "end_at");
        d.put("state", !active ? "off" : start != null && OffsetDateTime.parse(start).isAfter(now) ? "scheduled"
                : end != null && OffsetDateTime.parse(end).isBefore(now) ? "expired" : "live");
        d.put("author", s.byId("members", Json.num(t, "created_by", 0)).map(ManageRoutes::name).orElse(null));
        return d;
    }

    /** Stores a ManageTickerRequest on the line; its colour is its priority's. */
    private static void writeLine(Req req, ObjectNode t) {
        JsonNode b = req.body();
        String text = Objects.requireNonNullElse(Json.text(b, "text"), "").trim();
        if (text.isEmpty()) throw ApiError.invalid("text", "The text field is required.");
        if (text.length() > 500) throw ApiError.invalid("text", "The text may not be greater than 500 characters.");
        String priority = Objects.requireNonNullElse(Json.text(b, "priority"), "info");
        ObjectNode p = req.store().first("ticker_priorities", Store.where("key", priority))
                .orElseThrow(() -> ApiError.invalid("priority", "The selected priority is invalid."));
        t.put("text", text);
        t.put("link", Json.text(b, "link"));
        t.put("priority", priority);
        t.put("colour", Json.text(p, "colour"));
        t.put("start_at", Json.text(b, "start_at"));
        t.put("end_at", Json.text(b, "end_at"));
        t.put("is_active", !b.has("is_active") || Json.bool(b, "is_active"));
    }
}
