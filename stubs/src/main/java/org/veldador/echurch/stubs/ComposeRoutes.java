// Stand-in for the church backend, for local runs and tests: the admin's blog and devotional composer
// (manage/blog[/{uuid}], manage/blog/categories, manage/blog/{uuid}/cover and /publish;
// manage/devotionals[/{uuid}] and /publish). Posts are the blog's "posts", devotionals the "devotionals"
// members read; a post is published while it has a published_at.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

public final class ComposeRoutes implements RouteSet {

    @Override
    public void register(Router r) {
        // ?limit=N -> {data: [AdminBlogPostDto]}: the church's posts, newest first.
        r.get("manage/blog", req -> list(req, "posts", true));
        // -> {data: [BlogCategoryDto]}
        r.get("manage/blog/categories", req -> {
            ObjectNode me = Auth.currentUser(req);
            List<ObjectNode> list = req.store().find("blog_categories", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .map(c -> Json.pick(c, "id", "name", "slug")).toList();
            return Json.obj("data", Json.arr(list));
        });
        r.get("manage/blog/{uuid}", req -> Json.obj("data", post(req.store(), mine(req, "posts"))));
        // BlogPostRequest -> {data: AdminBlogPostDto}; the uuid made on the phone is kept.
        r.post("manage/blog", req -> Json.obj("data", post(req.store(), save(req, "posts", null))));
        r.put("manage/blog/{uuid}", req -> Json.obj("data", post(req.store(), save(req, "posts", mine(req, "posts")))));
        r.delete("manage/blog/{uuid}", req -> remove(req, "posts"));
        // -> {publish_state, message}: a published post goes back to draft, any other is published now.
        r.patch("manage/blog/{uuid}/publish", req -> {
            ObjectNode p = mine(req, "posts");
            boolean published = Json.text(p, "published_at") != null;
            ObjectNode changes = Json.obj("is_published", !published);
            if (published) changes.putNull("published_at"); else changes.put("published_at", req.store().now());
            req.store().update("posts", p.get("id").asLong(), changes);
            return Json.obj("publish_state", state(req.store(), p), "message", published ? "Unpublished." : "Published.");
        });
        // multipart "cover" -> {data: AdminBlogPostDto} with its cover_image_url.
        r.post("manage/blog/{uuid}/cover", req -> {
            ObjectNode p = mine(req, "posts");
            if (!new String(req.rawBody(), StandardCharsets.ISO_8859_1).contains("name=\"cover\"")) {
                throw ApiError.invalid("cover", "The cover field is required.");
            }
            req.store().update("posts", p.get("id").asLong(), Json.obj("cover_image_url", "/media/blog/" + Json.text(p, "uuid") + ".jpg"));
            return Json.obj("data", post(req.store(), p));
        });

        r.get("manage/devotionals", req -> list(req, "devotionals", false));
        r.get("manage/devotionals/{uuid}", req -> Json.obj("data", devotional(req.store(), mine(req, "devotionals"))));
        r.post("manage/devotionals", req -> Json.obj("data", devotional(req.store(), save(req, "devotionals", null))));
        r.put("manage/devotionals/{uuid}", req -> Json.obj("data", devotional(req.store(), save(req, "devotionals", mine(req, "devotionals")))));
        r.delete("manage/devotionals/{uuid}", req -> remove(req, "devotionals"));
        r.patch("manage/devotionals/{uuid}/publish", req -> {
            ObjectNode d = mine(req, "devotionals");
            boolean published = Json.bool(d, "is_published");
            req.store().update("devotionals", d.get("id").asLong(), Json.obj("is_published", !published,
                    "published_at", published ? null : req.store().now()));
            return Json.obj("publish_state", state(req.store(), d), "message", published ? "Unpublished." : "Published.");
        });
    }

    private static ObjectNode list(Req req, String coll, boolean blog) {
        ObjectNode me = Auth.currentUser(req);
        int limit = Math.max(1, req.queryInt("limit", 20));
        List<ObjectNode> rows = req.store().find(coll, Store.where("church_id", Json.text(me, "church_id"))).stream()
                .sorted(Store.by("created_at").reversed()).limit(limit)
                .map(x -> blog ? post(req.store(), x) : devotional(req.store(), x)).toList();
        return Json.obj("data", Json.arr(rows));
    }

    /** A record of the admin's church with the path's uuid; otherwise a 404. */
    private static ObjectNode mine(Req req, String coll) {
        ObjectNode me = Auth.currentUser(req);
        return req.store().byUuid(coll, req.param("uuid"))
                .filter(x -> Objects.equals(Json.text(x, "church_id"), Json.text(me, "church_id")))
                .orElseThrow(() -> ApiError.notFound("posts".equals(coll) ? "Post not found." : "Devotional not found."));
    }

    /** Creates (rec null) or updates a post or devotional from the request body. */
    private static ObjectNode save(Req req, String coll, ObjectNode rec) {
        ObjectNode me = Auth.currentUser(req);
        boolean blog = "posts".equals(coll);
        String title = req.required("title");
        String body = req.required("body");
        JsonNode b = req.body();
        ObjectNode changes = Json.obj("title", title, "body", body);
        if (blog) {
            changes.setAll(Json.pick(b, "excerpt", "category_id"));
        } else {
            changes.setAll(Json.pick(b, "scripture_reference", "scripture_text"));
            changes.put("date", req.required("date"));
            changes.set("author", b.get("author_name"));
        }
        boolean publish = Json.bool(b, "is_published");
        String at = Json.text(b, "published_at");
        changes.put("is_published", publish);
        changes.put("published_at", publish ? (at == null || at.isBlank() ? req.store().now() : at) : null);
        Store store = req.store();
        if (rec != null) return store.update(coll, rec.get("id").asLong(), changes).orElseThrow();
        changes.put("church_id", me.get("church_id").asLong());
        String uuid = Json.text(b, "uuid");
        if (uuid != null && store.byUuid(coll, uuid).isPresent()) throw ApiError.invalid("uuid", "The uuid has already been taken.");
        changes.put("uuid", uuid);
        return store.insert(coll, changes);
    }

    private static ObjectNode remove(Req req, String coll) {
        ObjectNode x = mine(req, coll);
        req.store().delete(coll, Store.where("id", Json.text(x, "id")));
        return Json.obj("deleted", true);
    }

    /** published (live now), scheduled (live later) or draft. */
    private static String state(Store store, ObjectNode x) {
        String at = Json.text(x, "published_at");
        boolean on = x.has("is_published") ? Json.bool(x, "is_published") : at != null;
        if (!on || at == null) return on ? "published" : "draft";
        return at.compareTo(store.now()) <= 0 ? "published" : "scheduled";
    }

    private static ObjectNode post(Store store, ObjectNode p) {
        ObjectNode d = Json.obj("id", Json.text(p, "uuid"));
        d.setAll(Json.pick(p, "title", "excerpt", "category_id", "cover_image_url", "published_at", "updated_at", "body"));
        store.byId("blog_categories", Json.num(p, "category_id", 0)).ifPresent(c -> d.put("category", Json.text(c, "name")));
        String state = state(store, p);
        d.put("publish_state", state);
        d.put("is_published", !"draft".equals(state));
        return d;
    }

    private static ObjectNode devotional(Store store, ObjectNode x) {
        ObjectNode d = Json.obj("id", Json.text(x, "uuid"), "author_name", Json.text(x, "author"));
        d.setAll(Json.pick(x, "date", "title", "scripture_reference", "scripture_text", "published_at", "updated_at", "body"));
        String state = state(store, x);
        d.put("publish_state", state);
        d.put("is_published", !"draft".equals(state));
        return d;
    }
}
