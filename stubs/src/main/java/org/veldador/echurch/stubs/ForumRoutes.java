// Stand-in for the church backend, for local runs and tests: the church discussion forum. Threads
// ("forum_threads") and their posts ("forum_posts", voice notes in "forum_attachments") are kept in
// the store; each thread has an audience (everyone, a Bible class, an organisation, or selected
// members) and is shown only to the members it was written for. Admins and pastors moderate.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ForumRoutes implements RouteSet {
    private static final Set<String> AUDIENCES = Set.of("everyone", "bible_class", "organisation", "selected");

    @Override
    public void register(Router r) {
        // -> ForumMetaDto {audiences, classes, organisations, members}: what the composer may target.
        r.get("forum/meta", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            List<ObjectNode> classes = classesOf(store, me);
            List<ObjectNode> orgs = organisationsOf(store, me);
            ArrayNode audiences = Json.arr();
            audiences.add(Json.obj("value", "everyone", "label", "Everyone"));
            if (!classes.isEmpty()) audiences.add(Json.obj("value", "bible_class", "label", "A Bible class"));
            if (!orgs.isEmpty()) audiences.add(Json.obj("value", "organisation", "label", "An organisation"));
            audiences.add(Json.obj("value", "selected", "label", "Selected people"));
            List<ObjectNode> members = store.find("members", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .filter(m -> m.get("id").asLong() != me.get("id").asLong())
                    .map(m -> Json.obj("id", m.get("id"), "name", Views.name(m), "photo_url", Json.text(m, "photo_url")))
                    .sorted(Comparator.comparing(m -> Json.text(m, "name"))).toList();
            return Json.obj("audiences", audiences,
                    "classes", Json.arr(classes.stream().map(ForumRoutes::group).toList()),
                    "organisations", Json.arr(orgs.stream().map(ForumRoutes::group).toList()),
                    "members", Json.arr(members));
        });

        // ?limit=N -> ForumThreadsResponse {data, meta}: pinned first, then latest activity first.
        r.get("forum/threads", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            int limit = Math.max(1, req.queryInt("limit", 30));
            List<ObjectNode> visible = store.find("forum_threads", t -> visibleTo(store, t, me)).stream()
                    .sorted(Comparator.<ObjectNode, Boolean>comparing(t -> !Json.bool(t, "is_pinned"))
                            .thenComparing(Comparator.comparing((ObjectNode t) -> lastPostedAt(store, t)).reversed()))
                    .toList();
            List<ObjectNode> page = visible.stream().limit(limit).map(t -> thread(store, t, me)).toList();
            return Json.obj("data", Json.arr(page), "meta", meta(visible.size(), limit));
        });

        // ?limit=N -> ForumThreadResponse {thread, posts: {data, meta}}: the first N posts, oldest first.
        r.get("forum/threads/{id}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode t = visibleThread(req, me);
            int limit = Math.max(1, req.queryInt("limit", 50));
            t.put("views_count", Json.num(t, "views_count", 0) + 1);
            List<ObjectNode> posts = postsOf(store, t);
            List<ObjectNode> page = posts.stream().limit(limit).map(p -> post(store, t, p, me)).toList();
            return Json.obj("thread", thread(store, t, me), "posts", Json.obj("data", Json.arr(page), "meta", meta(posts.size(), limit)));
        });

        // ForumThreadCreateRequest (JSON) or multipart (title, body, audience_type, audience ids,
        // recipient_member_ids[], attachments[]) -> 201 ForumThreadDto.
        r.post("forum/threads", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            Form form = Form.of(req);
            String body = form.text("body");
            if (blank(body) && form.files.isEmpty()) throw ApiError.invalid("body", "The body field is required.");
            String audience = form.text("audience_type");
            if (blank(audience)) audience = "everyone";
            if (!AUDIENCES.contains(audience)) throw ApiError.invalid("audience_type", "The selected audience type is invalid.");
            ObjectNode rec = Json.obj("church_id", me.get("church_id"), "title", blank(form.text("title")) ? null : form.text("title").trim(),
                    "category", form.text("category"), "audience_type", audience,
                    "author_member_id", me.get("id"), "is_pinned", false, "is_locked", false, "views_count", 0);
            switch (audience) {
                case "bible_class" -> {
                    long id = form.num("audience_bible_class_id");
                    if (classesOf(store, me).stream().noneMatch(c -> c.get("id").asLong() == id)) {
                        throw ApiError.invalid("audience_bible_class_id", "Choose a Bible class you belong to.");
                    }
                    rec.put("audience_bible_class_id", id);
                }
                case "organisation" -> {
                    long id = form.num("audience_organisation_id");
                    if (organisationsOf(store, me).stream().noneMatch(o -> o.get("id").asLong() == id)) {
                        throw ApiError.invalid("audience_organisation_id", "Choose an organisation you belong to.");
                    }
                    rec.put("audience_organisation_id", id);
                }
                case "selected" -> {
                    ArrayNode ids = Json.arr();
                    for (String id : form.all("recipient_member_ids")) {
                        if (store.first("members", Store.where("id", id, "church_id", Json.text(me, "church_id"))).isPresent()) ids.add(Long.parseLong(id));
                    }
                    if (ids.isEmpty()) throw ApiError.invalid("recipient_member_ids", "Choose at least one member.");
                    rec.set("recipient_member_ids", ids);
                }
                default -> { }
            }
            ObjectNode t = store.insert("forum_threads", rec);
            addPost(store, req, t, me, body, form);
            return Reply.created(thread(store, t, me));
        });

        // ForumReplyRequest {body} (JSON) or multipart (body, attachments[]) -> 201 ForumPostDto.
        r.post("forum/threads/{id}/posts", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode t = visibleThread(req, me);
            String reason = readOnlyReason(t);
            if (reason != null) throw new ApiError(403, reason);
            Form form = Form.of(req);
            String body = form.text("body");
            if (blank(body) && form.files.isEmpty()) throw ApiError.invalid("body", "The body field is required.");
            return Reply.created(post(store, t, addPost(store, req, t, me, body, form), me));
        });

        // ForumReplyRequest {body} -> ForumPostDto; only the author may edit.
        r.put("forum/threads/{thread}/posts/{post}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode t = visibleThread(req, me);
            ObjectNode p = postOf(req, t);
            if (!mine(p, me)) throw new ApiError(403, "You can only edit your own posts.");
            String body = req.required("body");
            store.update("forum_posts", p.get("id").asLong(), Json.obj("body", body.trim()));
            return post(store, t, p, me);
        });

        // -> DeletedResponse; the author or a moderator, never the opening post.
        r.delete("forum/threads/{thread}/posts/{post}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode t = visibleThread(req, me);
            ObjectNode p = postOf(req, t);
            if (!canDeletePost(store, t, p, me)) throw new ApiError(403, "You can't delete this post.");
            long id = p.get("id").asLong();
            store.delete("forum_attachments", Store.where("post_id", id));
            return Json.obj("deleted", store.delete("forum_posts", Store.where("id", id)) > 0);
        });

        // -> DeletedResponse; the author or a moderator. Its posts go with it.
        r.delete("forum/threads/{thread}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode t = visibleThread(req, me);
            if (!canDeleteThread(t, me)) throw new ApiError(403, "You can't delete this discussion.");
            long id = t.get("id").asLong();
            for (ObjectNode p : store.find("forum_posts", Store.where("thread_id", id))) {
                store.delete("forum_attachments", Store.where("post_id", p.get("id").asText()));
            }
            store.delete("forum_posts", Store.where("thread_id", id));
            return Json.obj("deleted", store.delete("forum_threads", Store.where("id", id)) > 0);
        });

        // -> ForumPinResponse {is_pinned}: flips the pin; moderators only.
        r.post("forum/threads/{thread}/pin", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode t = visibleThread(req, me);
            if (!moderator(me)) throw new ApiError(403, "Only moderators can pin discussions.");
            boolean pinned = !Json.bool(t, "is_pinned");
            req.store().update("forum_threads", t.get("id").asLong(), Json.obj("is_pinned", pinned));
            return Json.obj("is_pinned", pinned);
        });
    }

    private static boolean moderator(ObjectNode me) {
        return Auth.hasRole(me, "admin") || Auth.hasRole(me, "pastor");
    }

    private static boolean mine(ObjectNode rec, ObjectNode me) {
        return Json.num(rec, "author_member_id", -1) == me.get("id").asLong();
    }

    private static boolean canDeleteThread(ObjectNode t, ObjectNode me) {
        return mine(t, me) || moderator(me);
    }

    private static boolean canDeletePost(Store store, ObjectNode t, ObjectNode p, ObjectNode me) {
        return !isFirst(store, t, p) && (mine(p, me) || moderator(me));
    }

    private static String readOnlyReason(ObjectNode t) {
        return Json.bool(t, "is_locked") ? "This discussion is locked." : null;
    }

    /** Bible classes the member may write to: all of the church's for moderators, else their own. */
    private static List<ObjectNode> classesOf(Store store, ObjectNode me) {
        return store.find("bible_classes", Store.where("church_id", Json.text(me, "church_id"))).stream()
                .filter(c -> moderator(me) || c.get("id").asText().equals(Json.text(me, "class_id"))).toList();
    }

    /** Organisations (member_ids) the member belongs to; all of the church's for moderators. */
    private static List<ObjectNode> organisationsOf(Store store, ObjectNode me) {
        return store.find("organisations", Store.where("church_id", Json.text(me, "church_id"))).stream()
                .filter(o -> moderator(me) || contains(o.get("member_ids"), me.get("id").asLong())).toList();
    }

    private static boolean contains(JsonNode ids, long id) {
        if (ids == null || !ids.isArray()) return false;
        for (JsonNode n : ids) if (n.asLong() == id) return true;
        return false;
    }

    /** A thread of the member's church written for them (or by them). */
    private static boolean visibleTo(Store store, ObjectNode t, ObjectNode me) {
        if (!java.util.Objects.equals(Json.text(t, "church_id"), Json.text(me, "church_id"))) return false;
        if (mine(t, me)) return true;
        String audience = String.valueOf(Json.text(t, "audience_type"));
        return switch (audience) {
            case "bible_class" -> java.util.Objects.equals(Json.text(t, "audience_bible_class_id"), Json.text(me, "class_id"));
            case "organisation" -> store.byId("organisations", Json.num(t, "audience_organisation_id", -1))
                    .map(o -> contains(o.get("member_ids"), me.get("id").asLong())).orElse(false);
            case "selected" -> contains(t.get("recipient_member_ids"), me.get("id").asLong());
            default -> true;
        };
    }

    private static ObjectNode visibleThread(Req req, ObjectNode me) {
        String id = req.param(req.param("id") != null ? "id" : "thread");
        return req.store().first("forum_threads", Store.where("id", id))
                .filter(t -> visibleTo(req.store(), t, me))
                .orElseThrow(() -> ApiError.notFound("Discussion not found."));
    }

    private static ObjectNode postOf(Req req, ObjectNode t) {
        return req.store().first("forum_posts", Store.where("id", req.param("post"), "thread_id", t.get("id").asText()))
                .orElseThrow(() -> ApiError.notFound("Post not found."));
    }

    private static List<ObjectNode> postsOf(Store store, ObjectNode t) {
        return store.find("forum_posts", Store.where("thread_id", t.get("id").asText())).stream()
                .sorted(Store.by("created_at").thenComparing(p -> p.get("id").asLong())).toList();
    }

    private static boolean isFirst(Store store, ObjectNode t, ObjectNode p) {
        List<ObjectNode> posts = postsOf(store, t);
        return !posts.isEmpty() && posts.get(0).get("id").asLong() == p.get("id").asLong();
    }

    private static String lastPostedAt(Store store, ObjectNode t) {
        List<ObjectNode> posts = postsOf(store, t);
        return posts.isEmpty() ? String.valueOf(Json.text(t, "created_at")) : Json.text(posts.get(posts.size() - 1), "created_at");
    }

    /** Stores a post with its uploaded files; a file's URL points at this server's storage. */
    private static ObjectNode addPost(Store store, Req req, ObjectNode t, ObjectNode me, String body, Form form) {
        ObjectNode p = store.insert("forum_posts", Json.obj("thread_id", t.get("id"), "author_member_id", me.get("id"),
                "body", blank(body) ? null : body.trim()));
        String host = req.header("Host");
        for (Part f : form.files) {
            ObjectNode a = Json.obj("post_id", p.get("id"), "name", f.fileName, "mime", f.type, "size", f.size);
            a = store.insert("forum_attachments", a);
            a.put("url", (host == null ? "" : "http://" + host) + "/storage/forum/" + Json.text(a, "uuid") + "-" + f.fileName);
        }
        return p;
    }

    private static ObjectNode author(Store store, long memberId) {
        return store.byId("members", memberId)
                .map(m -> Json.obj("id", m.get("id"), "name", Views.name(m), "photo_url", Json.text(m, "photo_url")))
                .orElse(null);
    }

    /** ForumThreadDto, with counts and the last poster computed from the stored posts. */
    private static ObjectNode thread(Store store, ObjectNode t, ObjectNode me) {
        List<ObjectNode> posts = postsOf(store, t);
        ObjectNode d = Json.pick(t, "id", "title", "category", "audience_type", "created_at");
        d.put("is_pinned", Json.bool(t, "is_pinned"));
        d.put("is_locked", Json.bool(t, "is_locked"));
        d.put("posts_count", posts.size());
        d.put("views_count", Json.num(t, "views_count", 0));
        d.put("last_posted_at", lastPostedAt(store, t));
        d.set("author", author(store, Json.num(t, "author_member_id", -1)));
        d.set("last_poster", posts.isEmpty() ? null : author(store, Json.num(posts.get(posts.size() - 1), "author_member_id", -1)));
        d.put("can_moderate", moderator(me));
        d.put("can_delete", canDeleteThread(t, me));
        d.put("can_post", readOnlyReason(t) == null);
        d.put("read_only_reason", readOnlyReason(t));
        return d;
    }

    /** ForumPostDto with what the signed-in member may do to it. */
    private static ObjectNode post(Store store, ObjectNode t, ObjectNode p, ObjectNode me) {
        ObjectNode d = Json.pick(p, "id", "body", "created_at");
        d.put("is_first_post", isFirst(store, t, p));
        d.set("author", author(store, Json.num(p, "author_member_id", -1)));
        d.put("mine", mine(p, me));
        d.put("can_edit", mine(p, me));
        d.put("can_delete", canDeletePost(store, t, p, me));
        d.set("attachments", Json.arr(store.find("forum_attachments", Store.where("post_id", p.get("id").asText())).stream()
                .map(a -> {
                    ObjectNode o = Json.pick(a, "id", "url", "name", "mime", "size");
                    String mime = String.valueOf(Json.text(a, "mime"));
                    o.put("is_audio", mime.startsWith("audio/"));
                    o.put("is_image", mime.startsWith("image/"));
                    return o;
                }).toList()));
        return d;
    }

    private static ObjectNode group(ObjectNode g) {
        return Json.obj("id", g.get("id"), "name", Json.text(g, "name"));
    }

    private static ObjectNode meta(int total, int perPage) {
        return Json.obj("current_page", 1, "last_page", Math.max(1, (total + perPage - 1) / perPage), "total", total);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private record Part(String name, String type, String fileName, int size, String value) { }

    /** The request's fields, from JSON or from a multipart body (text parts and file parts). */
    private static final class Form {
        final List<Part> fields = new ArrayList<>();
        final List<Part> files = new ArrayList<>();
        JsonNode json;

        static Form of(Req req) {
            Form form = new Form();
            String ct = String.valueOf(req.header("Content-Type"));
            int b = ct.indexOf("boundary=");
            if (!ct.toLowerCase(Locale.ROOT).startsWith("multipart/") || b < 0) {
                form.json = req.body();
                return form;
            }
            String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
            // ISO-8859-1 keeps one char per byte, so offsets are byte offsets.
            String raw = new String(req.rawBody(), StandardCharsets.ISO_8859_1);
            for (String section : raw.split(java.util.regex.Pattern.quote(boundary))) {
                int split = section.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String name = null;
                String type = null;
                String file = null;
                for (String line : section.substring(0, split).split("\r\n")) {
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                    int n = line.indexOf(" name=\"");
                    if (n >= 0) name = line.substring(n + 7, line.indexOf('"', n + 7));
                    int f = line.indexOf("filename=\"");
                    if (f >= 0) file = line.substring(f + 10, line.indexOf('"', f + 10));
                }
                String content = section.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                if (name == null) continue;
                String value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                Part part = new Part(name.replace("[]", ""), type, file, content.length(), value);
                if (file != null) form.files.add(part); else form.fields.add(part);
            }
            return form;
        }

        String text(String name) {
            if (json != null) return Json.text(json, name);
            return fields.stream().filter(p -> p.name.equals(name)).map(Part::value).findFirst().orElse(null);
        }

        long num(String name) {
            String v = text(name);
            try {
                return v == null ? -1 : Long.parseLong(v.trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }

        List<String> all(String name) {
            List<String> out = new ArrayList<>();
            if (json != null) {
                JsonNode a = json.get(name);
                if (a != null && a.isArray()) a.forEach(n -> out.add(n.asText()));
            } else {
                fields.stream().filter(p -> p.name.equals(name)).forEach(p -> out.add(p.value.trim()));
            }
            return out;
        }
    }
}
