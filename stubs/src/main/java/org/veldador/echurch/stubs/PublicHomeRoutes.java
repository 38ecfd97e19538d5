// Stand-in for the church backend, for local runs and tests: GET public/home?church=<id>, the
// signed-out landing page of a church built from its stored page, events, posts and media.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;

public final class PublicHomeRoutes implements RouteSet {
    private static final String[] PAGE_FIELDS = {"hero", "welcome", "pastor", "service_times", "pillars", "slides", "verse", "hymn"};

    @Override
    public void register(Router r) {
        // -> PublicHomeResponse {hero, welcome, pastor, service_times, pillars, slides, verse, hymn,
        //    live, devotionals, events, sermons, blog}
        r.get("public/home", req -> {
            if (req.query("church") == null) throw ApiError.invalid("church", "The church field is required.");
            long churchId = req.queryInt("church", -1);
            Store store = req.store();
            ObjectNode church = store.byId("churches", churchId).orElseThrow(() -> ApiError.notFound("Church not found."));
            return build(store, church);
        });
    }

    public static ObjectNode build(Store store, ObjectNode church) {
        long id = church.get("id").asLong();
        ObjectNode page = store.first("public_pages", Store.where("church_id", id)).orElse(Json.obj());
        ObjectNode o = Json.pick(page, PAGE_FIELDS);
        if (!o.has("hero")) o.set("hero", Json.obj("eyebrow", "Welcome", "heading", Json.text(church, "name")));
        o.set("live", LiveRoutes.status(store, id));
        String today = store.today().toString();

        o.set("devotionals", list(store.find("devotionals", Store.where("church_id", id)).stream()
                .filter(d -> Json.bool(d, "is_published") && String.valueOf(Json.text(d, "date")).compareTo(today) <= 0)
                .sorted(Store.by("date").reversed()).limit(3)
                .map(d -> Json.pick(d, "id", "uuid", "title", "date", "scripture_reference", "scripture_text", "body")).toList()));
        o.set("events", list(store.find("events", Store.where("church_id", id)).stream()
                .filter(e -> Json.bool(e, "is_public") && String.valueOf(Json.text(e, "starts_at")).compareTo(today) >= 0)
                .sorted(Store.by("starts_at")).limit(5)
                .map(e -> Json.pick(e, "id", "uuid", "title", "starts_at", "location")).toList()));
        o.set("sermons", list(store.find("sermons", Store.where("church_id", id)).stream()
                .sorted(Store.by("preached_on").reversed()).limit(3)
                .map(s -> Json.pick(s, "id", "uuid", "title", "preacher", "preached_on", "scripture_reference", "video_url", "thumbnail_url")).toList()));
        o.set("blog", list(store.find("posts", Store.where("church_id", id)).stream()
                .filter(p -> Json.text(p, "published_at") != null)
                .sorted(Store.by("published_at").reversed()).limit(3)
                .map(p -> Json.pick(p, "id", "uuid", "title", "excerpt", "cover_image_url", "published_at")).toList()));
        return o;
    }

    private static ArrayNode list(List<ObjectNode> items) {
        return Json.arr(items);
    }
}
