// Stand-in for the church backend's webmail, and for the IMAP/SMTP servers behind it: the member's
// mailbox settings (GET/POST/DELETE webmail/settings), folder pages (GET webmail/inbox), one message
// (GET webmail/messages/{uid}, which marks it read), toggle-read, delete (to Trash, or for good from
// Trash) and send (POST webmail/send). The mail servers' accounts are the "mail_servers" records; a
// mailbox verifies when its host, user and password match one. Messages are "mail_messages" records
// of a mailbox address and folder; their id is the uid.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class WebmailRoutes implements RouteSet {

    private static final int PER_PAGE = 25;

    @Override
    public void register(Router r) {
        // -> WmSettings (no password); configured false when the member has none.
        r.get("webmail/settings", req -> account(req.store(), Auth.currentUser(req)).map(WebmailRoutes::settings)
                .orElseGet(() -> Json.obj("configured", false)));

        // WmSettingsRequest -> WmSaveResponse; saved whether or not the mail server accepts the login.
        r.post("webmail/settings", req -> {
            ObjectNode me = Auth.currentUser(req);
            Store store = req.store();
            String email = req.required("email_address");
            String host = req.required("imap_host");
            if (req.body().path("imap_port").asInt(0) <= 0) throw ApiError.invalid("imap_port", "The imap port field is required.");
            Optional<ObjectNode> old = account(store, me);
            String password = req.str("password");
            if (password == null || password.isEmpty()) password = old.map(a -> Json.text(a, "password")).orElse(null);
            if (password == null) throw ApiError.invalid("password", "The password field is required.");
            String user = Objects.requireNonNullElse(req.str("imap_username"), email);
            String pw = password;
            boolean verified = store.first("mail_servers", Store.where("imap_host", host, "username", user)).filter(s ->
                    Objects.equals(Json.text(s, "password"), pw)).isPresent();
            ObjectNode a = Json.pick(req.body(), "email_address", "display_name", "imap_host", "imap_port", "imap_encryption",
                    "imap_username", "smtp_host", "smtp_port", "smtp_encryption");
            a.put("member_id", me.get("id").asLong());
            a.put("password", password);
            a.put("last_verified_at", verified ? store.now() : null);
            a.put("last_error", verified ? null : "IMAP login failed for " + user + " at " + host + ".");
            store.delete("mail_accounts", Store.where("member_id", Json.text(me, "id")));
            store.insert("mail_accounts", a);
            return Json.obj("configured", true, "verified", verified, "last_verified_at", Json.text(a, "last_verified_at"),
                    "last_error", Json.text(a, "last_error"));
        });

        r.delete("webmail/settings", req -> {
            ObjectNode me = Auth.currentUser(req);
            return Json.obj("disconnected", req.store().delete("mail_accounts", Store.where("member_id", Json.text(me, "id"))) > 0);
        });

        // -> WmInboxPage, newest first; a mailbox that does not log in gives the page its error.
        r.get("webmail/inbox", req -> {
            ObjectNode a = configured(req);
            String folder = Objects.requireNonNullElse(req.query("folder"), "inbox");
            int page = Math.max(1, req.queryInt("page", 1));
            ObjectNode out = Json.obj("folder", folder, "page", page, "per_page", PER_PAGE);
            if (Json.text(a, "last_error") != null) return out.put("error", Json.text(a, "last_error"));
            List<ObjectNode> all = req.store().find("mail_messages", Store.where("mailbox", Json.text(a, "email_address"), "folder", folder))
                    .stream().sorted(Store.by("date").reversed().thenComparing(Comparator.comparingLong((ObjectNode m) -> -m.get("id").asLong())))
                    .toList();
            out.put("total", all.size()).put("has_older", all.size() > page * PER_PAGE).put("has_newer", page > 1);
            out.set("messages", Json.arr(all.stream().skip((long) (page - 1) * PER_PAGE).limit(PER_PAGE).map(m -> {
                ObjectNode s = head(m);
                s.put("is_unread", !Json.bool(m, "is_read"));
                s.put("has_attachments", false);
                return s;
            }).toList()));
            return out;
        });

        // -> WmMessage; opening marks it read, as an IMAP fetch does.
        r.get("webmail/messages/{uid}", req -> {
            ObjectNode m = message(req);
            req.store().update("mail_messages", m.get("id").asLong(), Json.obj("is_read", true));
            ObjectNode d = head(m);
            d.set("to", Json.arr(List.of(Json.obj("name", "", "email", Json.text(m, "to_email")))));
            d.put("html", Objects.requireNonNullElse(Json.text(m, "html"), "")).put("plain", Json.text(m, "plain"))
                    .put("folder", Json.text(m, "folder"));
            return d;
        });

        r.post("webmail/messages/{uid}/toggle-read", req -> {
            ObjectNode m = message(req);
            boolean read = !Json.bool(m, "is_read");
            req.store().update("mail_messages", m.get("id").asLong(), Json.obj("is_read", read));
            return Json.obj("is_read", read);
        });

        // Moves the message to Trash; from Trash it is deleted for good.
        r.delete("webmail/messages/{uid}", req -> {
            ObjectNode m = message(req);
            Store store = req.store();
            if ("trash".equals(Json.text(m, "folder"))) store.delete("mail_messages", Store.where("id", Json.text(m, "id")));
            else store.update("mail_messages", m.get("id").asLong(), Json.obj("folder", "trash"));
            return Json.obj("deleted", true);
        });

        // WmSendRequest -> WmSendResponse: a copy in the sender's Sent, and in the inbox of a mailbox the server holds.
        r.post("webmail/send", req -> {
            ObjectNode a = configured(req);
            String to = req.required("to");
            String subject = req.required("subject");
            String body = req.required("body");
            Store store = req.store();
            String from = Json.text(a, "email_address");
            ObjectNode sent = Json.obj("mailbox", from, "folder", "sent", "subject", subject, "from_name", Json.text(a, "display_name"),
                    "from_email", from, "to_email", to, "date", store.now(), "plain", body, "is_read", true);
            store.insert("mail_messages", sent);
            if (store.first("mail_servers", Store.where("address", to)).isPresent()) {
                store.insert("mail_messages", sent.deepCopy().put("mailbox", to).put("folder", "inbox").put("is_read", false).putNull("id"));
            }
            return Json.obj("sent", true);
        });
    }

    private static Optional<ObjectNode> account(Store store, ObjectNode me) {
        return store.first("mail_accounts", Store.where("member_id", Json.text(me, "id")));
    }

    /** The member's mailbox; without one, a 409. */
    private static ObjectNode configured(Req req) {
        return account(req.store(), Auth.currentUser(req)).orElseThrow(() -> new ApiError(409, "No mailbox is configured."));
    }

    /** A message of the member's mailbox in the asked folder; otherwise a 404. */
    private static ObjectNode message(Req req) {
        ObjectNode a = configured(req);
        return req.store().first("mail_messages", Store.where("id", req.param("uid"), "mailbox", Json.text(a, "email_address"),
                "folder", Objects.requireNonNullElse(req.query("folder"), "inbox"))).orElseThrow(() -> ApiError.notFound("Message not found."));
    }

    private static ObjectNode settings(ObjectNode a) {
        ObjectNode s = Json.pick(a, "email_address", "display_name", "imap_host", "imap_port", "imap_encryption", "imap_username",
                "smtp_host", "smtp_port", "smtp_encryption", "last_verified_at", "last_error");
        return s.put("configured", true);
    }

    /** The fields a summary and a full message share. */
    private static ObjectNode head(ObjectNode m) {
        ObjectNode d = Json.obj("uid", m.get("id").asLong(), "subject", Json.text(m, "subject"), "date", Json.text(m, "date"),
                "date_human", Json.text(m, "date"));
        d.set("from", Json.obj("name", Objects.requireNonNullElse(Json.text(m, "from_name"), ""), "email", Json.text(m, "from_email")));
        return d;
    }
}
