// Stand-in for the church backend, for local runs and tests: the signed-in member's own notebooks,
// "My Sermon Notes" (sermon-notes) and the "Honesty Diary" (honesty-diary): list, create, update,
// pin/unpin and delete. Notes are kept in "notes" (member_id, kind, title, body html, color,
// is_pinned, prompt fields).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public final class NotebookRoutes implements RouteSet {
    private static final List<String> PALETTE = List.of("#fef3c7", "#dcfce7", "#dbeafe", "#fce7f3", "#ede9fe");
    private static final List<String> PROMPT_FIELDS = List.of("prompt_question", "prompt_topic", "prompt_date", "prompt_kind", "source");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH);

    @Override
    public void register(Router r) {
        for (String[] k : new String[][] {{"sermon-notes", "sermon"}, {"honesty-diary", "honesty"}}) {
            String path = k[0], kind = k[1];
            // -> NoteListResponse {data: [NoteDto], meta: {palette, default}}; pinned first, newest first.
            r.get(path, req -> {
                ObjectNode me = Auth.currentUser(req);
                List<ObjectNode> notes = req.store().find("notes", Store.where("member_id", Json.text(me, "id"), "kind", kind))
                        .stream().sorted(Comparator.comparing((ObjectNode n) -> !Json.bool(n, "is_pinned"))
                                .thenComparing(Store.by("updated_at").reversed())).toList();
                return Json.obj("data", Json.arr(notes.stream().map(n -> dto(req.store(), n)).toList()),
                        "meta", Json.obj("palette", Json.MAPPER.valueToTree(PALETTE), "default", PALETTE.get(0)));
            });
            // NoteWriteRequest {title, body, color, prompt_*, source} -> 201 {data: NoteDto}
            r.post(path, req -> {
                ObjectNode me = Auth.currentUser(req);
                JsonNode body = req.body();
                ObjectNode rec = Json.obj("member_id", me.get("id"), "kind", kind, "is_pinned", false,
                        "updated_at", req.store().now());
                rec.setAll(fields(body));
                if (!rec.hasNonNull("color")) rec.put("color", PALETTE.get(0));
                for (String f : PROMPT_FIELDS) rec.put(f, Json.text(body, f));
                return Reply.created(Json.obj("data", dto(req.store(), req.store().insert("notes", rec))));
            });
            // NoteWriteRequest -> {data: NoteDto}; only the member's own note of this kind.
            r.put(path + "/{uuid}", req -> {
                ObjectNode note = own(req, kind);
                ObjectNode changes = fields(req.body());
                req.store().update("notes", note.get("id").asLong(), changes);
                return Json.obj("data", dto(req.store(), note));
            });
            // Toggles the pin -> {data: NoteDto}
            r.post(path + "/{uuid}/pin", req -> {
                ObjectNode note = own(req, kind);
                note.put("is_pinned", !Json.bool(note, "is_pinned"));
                return Json.obj("data", dto(req.store(), note));
            });
            // -> 204
            r.delete(path + "/{uuid}", req -> {
                ObjectNode note = own(req, kind);
                req.store().delete("notes", Store.where("id", note.get("id").asText()));
                return null;
            });
        }
    }

    /** title, body and color from a NoteWriteRequest; title and body are required keys. */
    private static ObjectNode fields(JsonNode body) {
        if (!body.has("title")) throw ApiError.invalid("title", "The title field must be present.");
        ObjectNode o = Json.obj("title", Json.text(body, "title"), "body", body.hasNonNull("body") ? body.get("body").asText() : "");
        String color = Json.text(body, "color");
        if (color != null) o.put("color", color);
        return o;
    }

    private static ObjectNode own(Req req, String kind) {
        ObjectNode me = Auth.currentUser(req);
        return req.store().first("notes", Store.where("uuid", req.param("uuid"), "member_id", Json.text(me, "id"), "kind", kind))
                .orElseThrow(() -> ApiError.notFound("Note not found."));
    }

    /** NoteDto: display_title and snippet come from the html body when the title is blank. */
    static ObjectNode dto(Store store, ObjectNode n) {
        String title = Json.text(n, "title");
        String plain = plain(Json.text(n, "body"));
        String display = title != null && !title.isBlank() ? title
                : plain.isBlank() ? "Untitled" : plain.lines().findFirst().orElse("").strip();
        String updated = Json.text(n, "updated_at");
        if (updated == null) updated = Json.text(n, "created_at");
        OffsetDateTime at = updated == null ? null : OffsetDateTime.parse(updated);
        boolean pinned = Json.bool(n, "is_pinned");
        ObjectNode d = Json.obj("uuid", Json.text(n, "uuid"), "title", title == null ? "" : title, "display_title", display,
                "snippet", plain.length() > 140 ? plain.substring(0, 140).strip() + "…" : plain,
                "body", Json.text(n, "body") == null ? "" : Json.text(n, "body"),
                "color", Json.text(n, "color") == null ? PALETTE.get(0) : Json.text(n, "color"),
                "is_pinned", pinned, "updated_at", updated);
        d.put("updated_human", at == null ? "" : human(store, at));
        d.put("group", pinned ? "Pinned" : at == null ? "" : at.format(MONTH));
        return d;
    }

    private static String human(Store store, OffsetDateTime at) {
        long minutes = java.time.Duration.between(at, OffsetDateTime.now(ZoneOffset.UTC)).toMinutes();
        if (minutes < 1) return "just now";
        if (minutes < 60) return minutes + (minutes == 1 ? " minute ago" : " minutes ago");
        if (at.toLocalDate().equals(store.today())) return "today";
        if (at.toLocalDate().equals(store.today().minusDays(1))) return "yesterday";
        return at.format(DAY);
    }

    /** The html body as plain text: block ends and <br> become line breaks, tags dropped, entities decoded. */
    private static String plain(String html) {
        if (html == null) return "";
        String text = html.replaceAll("(?i)<br\\s*/?>|</(p|div|li|h[1-6])>", "\n").replaceAll("<[^>]+>", "")
                .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"");
        // numeric character references (&#8226; &#x2022;) become their characters; &amp; last, so "&amp;#39;" stays literal
        text = java.util.regex.Pattern.compile("&#([xX][0-9a-fA-F]+|[0-9]+);").matcher(text).replaceAll(m -> {
            String ref = m.group(1);
            int code = ref.charAt(0) == 'x' || ref.charAt(0) == 'X' ? Integer.parseInt(ref.substring(1), 16) : Integer.parseInt(ref);
            return java.util.regex.Matcher.quoteReplacement(new String(Character.toChars(code)));
        });
        return text.replace("&amp;", "&").replaceAll("\n{2,}", "\n").strip();
    }
}
