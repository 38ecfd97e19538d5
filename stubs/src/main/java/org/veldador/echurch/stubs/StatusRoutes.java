// Stand-in for the church backend, for local runs and tests: the status ring (GET statuses), a status's
// reactions and comments (GET statuses/{id}/interactions, POST statuses/{id}/react, POST statuses/{id}/comment)
// and the poster's own statuses (GET/POST manage/statuses, POST manage/statuses/uploads,
// PATCH/DELETE manage/statuses/{id}), all kept in the Store; and the statuses' media files
// (/storage/statuses/{id}/{name}) from the bytes the Store keeps for them.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpHandler;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class StatusRoutes implements RouteSet {

    private static final String[][] DURATIONS = {
        {"24h", "24 hours"}, {"3d", "3 days"}, {"7d", "1 week"}, {"30d", "30 days"}, {"forever", "Until I delete it"}};

    @Override
    public void register(Router r) {
        // -> StatusesResponse {statuses}: the church's statuses not yet expired, newest first.
        r.get("statuses", req -> {
            ObjectNode me = Auth.currentUser(req);
            List<ObjectNode> list = req.store().find("statuses", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .filter(s -> !expired(s)).sorted(Store.by("published_at").reversed()).map(s -> dto(s, req)).toList();
            return Json.obj("statuses", Json.arr(list));
        });

        // -> StatusInteractionsResponse {reactions, comment_count, thread_id, comments}.
        r.get("statuses/{id}/interactions", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode s = status(req, me);
            List<ObjectNode> comments = req.store().find("status_comments", Store.where("status_id", Json.text(s, "id")));
            ObjectNode out = Json.obj("reactions", reactions(req.store(), s, me), "comment_count", comments.size(),
                    "thread_id", Json.num(s, "id", 0));
            out.set("comments", Json.arr(comments.stream().map(c -> comment(req.store(), c)).toList()));
            return out;
        });

        // form {type} -> StatusReactResponse {reactions}; the same type again clears the member's mark.
        r.post("statuses/{id}/react", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode s = status(req, me);
            String type = req.required("type");
            Store store = req.store();
            var mine = Store.where("status_id", Json.text(s, "id"), "member_id", Json.text(me, "id"));
            boolean same = store.first("status_reactions", mine).map(x -> type.equals(Json.text(x, "type"))).orElse(false);
            store.delete("status_reactions", mine);
            if (!same) store.insert("status_reactions", Json.obj("status_id", Json.num(s, "id", 0), "member_id", Json.num(me, "id", 0), "type", type));
            return Json.obj("reactions", reactions(store, s, me));
        });

        // form {body} -> StatusCommentResponse {thread_id, comment, comment_count}.
        r.post("statuses/{id}/comment", req -> {
            ObjectNode me = Auth.currentUser(req);
            ObjectNode s = status(req, me);
            String body = req.required("body").trim();
            ObjectNode c = req.store().insert("status_comments", Json.obj("status_id", Json.num(s, "id", 0), "member_id", Json.num(me, "id", 0), "body", body));
            return Json.obj("thread_id", Json.num(s, "id", 0), "comment", comment(req.store(), c),
                    "comment_count", req.store().find("status_comments", Store.where("status_id", Json.text(s, "id"))).size());
        });

        // -> ManageStatusesResponse {statuses, durations, limits}: the member's own statuses.
        r.get("manage/statuses", req -> {
            ObjectNode me = poster(req);
            List<ObjectNode> list = req.store().find("statuses", Store.where("member_id", Json.text(me, "id"))).stream()
                    .sorted(Store.by("published_at").reversed()).map(s -> dto(s, req)).toList();
            ArrayNode durations = Json.arr();
            for (String[] d : DURATIONS) durations.add(Json.obj("key", d[0], "label", d[1]));
            ObjectNode out = Json.obj("statuses", Json.arr(list), "limits", limits(req.store()));
            out.set("durations", durations);
            return out;
        });

        // multipart "file" -> StatusStageUploadResponse {upload, limits}; kept in "status_uploads".
        // A church with "status_staging": false stands for a server without staging: 404.
        r.post("manage/statuses/uploads", req -> {
            ObjectNode me = poster(req);
            if (req.store().all("churches").stream().anyMatch(c -> "false".equals(Json.text(c, "status_staging")))) throw ApiError.notFound("Not found.");
            Part f = parts(req).stream().filter(p -> "file".equals(p.name) && p.file != null).findFirst()
                    .orElseThrow(() -> ApiError.invalid("file", "The file field is required."));
            checkSize(req.store(), f);
            ObjectNode u = req.store().insert("status_uploads", Json.obj("member_id", Json.num(me, "id", 0), "name", f.file,
                    "mime", f.type, "size", f.size, "kind", kind(f.type), "data", f.data()));
            return Json.obj("upload", Json.obj("id", Json.text(u, "uuid"), "size", f.size, "mime", f.type, "kind", kind(f.type), "name", f.file),
                    "limits", limits(req.store()));
        });

        // form {caption, duration, uploads[]} or multipart (caption, duration, media[]) -> StatusCreateResponse.
        r.post("manage/statuses", req -> {
            ObjectNode me = poster(req);
            Store store = req.store();
            List<ObjectNode> media = new ArrayList<>();
            String caption;
            String duration;
            String ct = String.valueOf(req.header("Content-Type")).toLowerCase(Locale.ROOT);
            if (ct.startsWith("multipart/")) {
                List<Part> parts = parts(req);
                caption = parts.stream().filter(p -> "caption".equals(p.name) && p.file == null).map(p -> p.value).findFirst().orElse(null);
                duration = parts.stream().filter(p -> "duration".equals(p.name) && p.file == null).map(p -> p.value).findFirst().orElse(null);
                for (Part p : parts) {
                    if (p.file == null || !p.name.startsWith("media")) continue;
                    checkSize(store, p);
                    media.add(Json.obj("type", kind(p.type), "mime", p.type, "size", p.size, "name", p.file, "data", p.data()));
                }
            } else {
                Map<String, List<String>> form = form(req);
                caption = first(form, "caption");
                duration = first(form, "duration");
                for (String id : form.getOrDefault("uploads[]", List.of())) {
                    ObjectNode u = store.first("status_uploads", Store.where("uuid", id, "member_id", Json.text(me, "id")))
                            .orElseThrow(() -> ApiError.invalid("uploads", "An upload was not found."));
                    media.add(Json.obj("type", Json.text(u, "kind"), "mime", Json.text(u, "mime"), "size", Json.num(u, "size", 0), "name", Json.text(u, "name"),
                            "data", Json.text(u, "data")));
                    store.delete("status_uploads", Store.where("uuid", id));
                }
            }
            if (media.isEmpty()) throw ApiError.invalid("media", "Pick at least one photo or video.");
            ObjectNode s = Json.obj("church_id", Json.num(me, "church_id", 0), "member_id", Json.num(me, "id", 0),
                    "author", (Objects.requireNonNullElse(Json.text(me, "first_name"), "") + " " + Objects.requireNonNullElse(Json.text(me, "surname"), "")).trim(),
                    "caption", caption == null || caption.isBlank() ? null : caption.trim(), "published_at", store.now());
            s.put("expires_at", expiry(duration == null ? "24h" : duration));
            s = store.insert("statuses", s);
            ArrayNode items = s.putArray("media");
            for (ObjectNode m : media) {
                m.put("id", items.size() + 1);
                m.put("media_url", "/storage/statuses/" + Json.text(s, "id") + "/" + Json.text(m, "name"));
                items.add(m);
            }
            return Json.obj("message", "Status posted.", "status", dto(s, req));
        });

        // form {caption?, duration?} -> StatusUpdateResponse {message, status}.
        r.patch("manage/statuses/{id}", req -> {
            ObjectNode s = own(req, poster(req));
            ObjectNode changes = Json.obj();
            if (req.str("caption") != null) changes.put("caption", req.str("caption").trim());
            if (req.str("duration") != null) changes.put("expires_at", expiry(req.str("duration")));
            s = req.store().update("statuses", Json.num(s, "id", 0), changes).orElseThrow();
            return Json.obj("message", "Status updated.", "status", dto(s, req));
        });

        // -> {message}; the status, its reactions and comments are removed.
        r.delete("manage/statuses/{id}", req -> {
            ObjectNode s = own(req, poster(req));
            String id = Json.text(s, "id");
            req.store().delete("statuses", Store.where("id", id));
            req.store().delete("status_reactions", Store.where("status_id", id));
            req.store().delete("status_comments", Store.where("status_id", id));
            return Json.obj("message", "Status deleted.");
        });
    }

    /**
     * Serves /storage/statuses/{id}/{name}: the bytes the store keeps for that status item ("data",
     * base64), as the church server serves its uploaded files; 404 when it keeps none.
     */
    public static HttpHandler files(Store store) {
        return ex -> {
            try {
                String path = ex.getRequestURI().getPath();
                JsonNode item = store.all("statuses").stream().filter(s -> s.has("media"))
                        .flatMap(s -> java.util.stream.StreamSupport.stream(s.get("media").spliterator(), false))
                        .filter(m -> path.equals(Json.text(m, "media_url")) && Json.text(m, "data") != null).findFirst().orElse(null);
                if (item == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] bytes = Base64.getDecoder().decode(Json.text(item, "data"));
                if (Json.text(item, "mime") != null) ex.getResponseHeaders().set("Content-Type", Json.text(item, "mime"));
                ex.sendResponseHeaders(200, bytes.length);
                ex.getResponseBody().write(bytes);
            } finally {
                ex.close();
            }
        };
    }

    private record Part(String name, String type, String file, int size, String value, byte[] bytes) {
        /** The file's bytes as kept in the store (base64). */
        String data() {
            return Base64.getEncoder().encodeToString(bytes);
        }
    }

    /** The parts of a multipart/form-data body. */
    private static List<Part> parts(Req req) {
        List<Part> out = new ArrayList<>();
        String ct = String.valueOf(req.header("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (!ct.toLowerCase(Locale.ROOT).startsWith("multipart/") || b < 0) return out;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so lengths are byte counts.
        String raw = new String(req.rawBody(), StandardCharsets.ISO_8859_1);
        for (String section : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = section.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String name = null, type = null, file = null;
            for (String line : section.substring(0, split).split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                int n = line.indexOf(" name=\"");
                if (n >= 0) name = line.substring(n + 7, line.indexOf('"', n + 7));
                int f = line.indexOf("filename=\"");
                if (f >= 0) file = line.substring(f + 10, line.indexOf('"', f + 10));
            }
            String content = section.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            if (name != null) out.add(new Part(name, type, file, content.length(),
                    new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), content.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return out;
    }

    /** A url-encoded form with every value of repeated fields (uploads[]). */
    private static Map<String, List<String>> form(Req req) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (String pair : new String(req.rawBody(), StandardCharsets.UTF_8).split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private static String first(Map<String, List<String>> form, String k) {
        List<String> v = form.get(k);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Posting is for admins and pastors. */
    private static ObjectNode poster(Req req) {
        ObjectNode me = Auth.currentUser(req);
        if (!Auth.hasRole(me, "admin") && !Auth.hasRole(me, "pastor")) throw new ApiError(403, "Only church leaders can post statuses.");
        return me;
    }

    private static ObjectNode status(Req req, ObjectNode me) {
        return req.store().byId("statuses", req.paramLong("id"))
                .filter(s -> Objects.equals(Json.text(s, "church_id"), Json.text(me, "church_id")) && !expired(s))
                .orElseThrow(() -> ApiError.notFound("Status not found."));
    }

    private static ObjectNode own(Req req, ObjectNode me) {
        return req.store().byId("statuses", req.paramLong("id"))
                .filter(s -> Objects.equals(Json.text(s, "member_id"), Json.text(me, "id")))
                .orElseThrow(() -> ApiError.notFound("Status not found."));
    }

    /** The church's per-file cap: "status_max_file_bytes" of the church record, else 100 MB. */
    private static ObjectNode limits(Store store) {
        long max = store.all("churches").stream().mapToLong(c -> Json.num(c, "status_max_file_bytes", 100L * 1024 * 1024)).findFirst().orElse(100L * 1024 * 1024);
        return Json.obj("max_files", 10, "policy_max_file_bytes", 100L * 1024 * 1024, "max_file_bytes", max);
    }

    private static void checkSize(Store store, Part p) {
        if (p.size > Json.num(limits(store), "max_file_bytes", 0)) throw new ApiError(413, "The file is too large.");
    }

    private static String kind(String mime) {
        return mime != null && mime.startsWith("video/") ? "video" : "image";
    }

    private static String expiry(String duration) {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        return switch (duration) {
            case "forever" -> null;
            case "3d" -> now.plus(3, ChronoUnit.DAYS).toString();
            case "7d" -> now.plus(7, ChronoUnit.DAYS).toString();
            case "30d" -> now.plus(30, ChronoUnit.DAYS).toString();
            case "24h" -> now.plus(24, ChronoUnit.HOURS).toString();
            default -> throw ApiError.invalid("duration", "The duration is not one of the choices.");
        };
    }

    private static boolean expired(ObjectNode s) {
        String e = Json.text(s, "expires_at");
        return e != null && Instant.parse(e).isBefore(Instant.now());
    }

    /**
     * StatusDto: id, caption, media, type/media_url of the first item, author, published_at, expires_at;
     * a media_url on this server is made whole with the request's host, as the church server gives it.
     */
    private static ObjectNode dto(ObjectNode s, Req req) {
        ObjectNode d = Json.pick(s, "id", "caption", "author", "published_at", "expires_at");
        ArrayNode media = d.putArray("media");
        String host = req.header("Host");
        if (s.has("media")) s.get("media").forEach(m -> {
            ObjectNode item = Json.pick(m, "id", "type", "media_url", "mime", "size");
            String url = Json.text(item, "media_url");
            if (host != null && url != null && url.startsWith("/")) item.put("media_url", "http://" + host + url);
            media.add(item);
        });
        if (!media.isEmpty()) d.setAll(Json.pick(media.get(0), "type", "media_url", "mime", "size"));
        d.put("is_expired", expired(s));
        return d;
    }

    private static ObjectNode comment(Store store, ObjectNode c) {
        String author = store.byId("members", Json.num(c, "member_id", 0))
                .map(m -> (Objects.requireNonNullElse(Json.text(m, "first_name"), "") + " " + Objects.requireNonNullElse(Json.text(m, "surname"), "")).trim())
                .orElse(null);
        return Json.obj("id", Json.num(c, "id", 0), "body", Json.text(c, "body"), "author", author,
                "author_id", Json.num(c, "member_id", 0), "created_at", Json.text(c, "created_at"));
    }

    /** StatusReactionsDto: total, the member's mark and its group (the token before "."), counts per group. */
    private static ObjectNode reactions(Store store, ObjectNode s, ObjectNode me) {
        List<ObjectNode> all = store.find("status_reactions", Store.where("status_id", Json.text(s, "id")));
        Map<String, Integer> counts = new LinkedHashMap<>();
        String mine = null;
        for (ObjectNode x : all) {
            counts.merge(Json.text(x, "type").split("\\.")[0], 1, Integer::sum);
            if (Objects.equals(Json.text(x, "member_id"), Json.text(me, "id"))) mine = Json.text(x, "type");
        }
        ObjectNode c = Json.obj();
        ArrayNode types = Json.arr();
        counts.forEach((k, v) -> {
            c.put(k, v);
            types.add(Json.obj("type", k, "emoji", "", "label", k, "count", v));
        });
        ObjectNode out = Json.obj("total", all.size(), "mine", mine, "mine_group", mine == null ? null : mine.split("\\.")[0]);
        out.set("counts", c);
        out.set("types", types);
        return out;
    }
}
