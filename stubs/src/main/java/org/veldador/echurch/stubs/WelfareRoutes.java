// Stand-in for the church backend, for local runs and tests: welfare requests. GET welfare (the member's own
// requests, or the whole church's for an admin or pastor, with meta.can_manage), GET welfare/meta (the church's
// categories and statuses), GET welfare/{id} (with its attachments) and POST welfare (JSON, or multipart with
// text parts and file parts; the files are kept as attachment records).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class WelfareRoutes implements RouteSet {

    @Override
    public void register(Router r) {
        // -> WelfareListResponse {data: [WelfareItemDto], meta: {can_manage}}, newest first.
        r.get("welfare", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            boolean manage = canManage(me);
            List<ObjectNode> rows = store.find("welfare_requests", Store.where("church_id", Json.text(me, "church_id"))).stream()
                    .filter(w -> manage || Objects.equals(Json.text(w, "member_id"), Json.text(me, "id")))
                    .sorted(Store.by("created_at").reversed())
                    .map(w -> item(store, w, null)).toList();
            return Json.obj("data", Json.arr(rows), "meta", Json.obj("can_manage", manage));
        });

        // -> WelfareMetaResponse {categories: [{value, label}], statuses: [{value, label}]}.
        r.get("welfare/meta", req -> {
            ObjectNode me = Auth.currentUser(req);
            return Json.obj("categories", Json.arr(categories(req.store(), me)), "statuses",
                    Json.arr(req.store().all("welfare_statuses").stream().map(s -> Json.pick(s, "value", "label")).toList()));
        });

        // -> WelfareItemDto with its attachments.
        r.get("welfare/{id}", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            ObjectNode w = store.byId("welfare_requests", req.paramLong("id"))
                    .filter(x -> Objects.equals(Json.text(x, "church_id"), Json.text(me, "church_id")))
                    .filter(x -> canManage(me) || Objects.equals(Json.text(x, "member_id"), Json.text(me, "id")))
                    .orElseThrow(() -> ApiError.notFound("Welfare request not found."));
            return item(store, w, req.header("Host"));
        });

        // WelfareCreateRequest (JSON) or multipart (category, title, details, amount_requested, files) -> WelfareItemDto.
        r.post("welfare", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            Map<String, String> fields = new HashMap<>();
            List<String[]> files = new ArrayList<>();
            parse(req, fields, files);
            String category = fields.get("category");
            if (categories(store, me).stream().noneMatch(c -> Objects.equals(Json.text(c, "value"), category))) {
                throw ApiError.invalid("category", "The selected category is invalid.");
            }
            for (String f : new String[] {"title", "details"}) {
                if (fields.get(f) == null || fields.get(f).isBlank()) throw ApiError.invalid(f, "The " + f + " field is required.");
            }
            ObjectNode w = Json.obj("church_id", me.get("church_id").asLong(), "member_id", me.get("id").asLong(),
                    "category", category, "title", fields.get("title"), "details", fields.get("details"), "status", "pending");
            String amount = fields.get("amount_requested");
            if (amount != null && !amount.isBlank()) w.put("amount_requested", Double.parseDouble(amount));
            w = store.insert("welfare_requests", w);
            for (String[] f : files) {
                store.insert("welfare_attachments", Json.obj("request_id", w.get("id").asLong(), "name", f[0], "mime", f[1],
                        "size", Integer.parseInt(f[2])));
            }
            return item(store, w, req.header("Host"));
        });
    }

    private static boolean canManage(ObjectNode me) {
        return Auth.hasRole(me, "admin") || Auth.hasRole(me, "pastor");
    }

    private static List<ObjectNode> categories(Store store, ObjectNode me) {
        return store.find("welfare_categories", Store.where("church_id", Json.text(me, "church_id"))).stream()
                .map(c -> Json.pick(c, "value", "label")).toList();
    }

    private static String label(Store store, String coll, Object... where) {
        return store.first(coll, Store.where(where)).map(c -> Json.text(c, "label")).orElse(null);
    }

    /** WelfareItemDto; the attachments only when host is given (the detail). */
    private static ObjectNode item(Store store, ObjectNode w, String host) {
        ObjectNode d = Json.obj("id", Json.text(w, "id"));
        d.setAll(Json.pick(w, "category", "title", "status", "amount_requested", "created_at", "details", "review_notes",
                "disbursed_amount", "decided_at"));
        d.put("category_label", label(store, "welfare_categories", "church_id", Json.text(w, "church_id"), "value", Json.text(w, "category")));
        d.put("status_label", label(store, "welfare_statuses", "value", Json.text(w, "status")));
        store.byId("members", Json.num(w, "member_id", 0)).ifPresent(m -> d.put("requested_by", Views.name(m)));
        if (host == null) return d;
        ArrayNode list = d.putArray("attachments");
        for (ObjectNode a : store.find("welfare_attachments", Store.where("request_id", Json.text(w, "id")))) {
            ObjectNode o = Json.pick(a, "id", "name", "mime", "size");
            String mime = String.valueOf(Json.text(a, "mime"));
            o.put("url", "http://" + host + "/storage/welfare/" + Json.text(a, "id") + "-" + Json.text(a, "name"));
            o.put("is_audio", mime.startsWith("audio/"));
            o.put("is_image", mime.startsWith("image/"));
            list.add(o);
        }
        return d;
    }

    /** The request's text fields, and its files as {file name, type, size}, from JSON or a multipart body. */
    private static void parse(Req req, Map<String, String> fields, List<String[]> files) {
        String ct = String.valueOf(req.header("Content-Type"));
        int b = ct.indexOf("boundary=");
        if (!ct.toLowerCase(Locale.ROOT).startsWith("multipart/") || b < 0) {
            req.body().fields().forEachRemaining(e -> fields.put(e.getKey(), e.getValue().isNull() ? null : e.getValue().asText()));
            return;
        }
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 keeps one char per byte, so lengths are byte counts.
        String raw = new String(req.rawBody(), StandardCharsets.ISO_8859_1);
        for (String section : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = section.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String name = null, type = "application/octet-stream", file = null;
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
            if (file != null) files.add(new String[] {file, type, String.valueOf(content.length())});
            else fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
