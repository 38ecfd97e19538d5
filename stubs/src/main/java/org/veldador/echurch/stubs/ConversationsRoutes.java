// Stand-in for the church backend, for local runs and tests: the signed-in member's conversations
// (GET conversations, GET conversations/{id}), starting one (POST conversations), adding people
// (POST conversations/{id}/participants) and sending a message (POST conversations/{id}/messages).
// State: "conversations" (church_id, is_group, title), "conversation_members" (conversation_id,
// member_id, last_read_id) and "conversation_messages" (conversation_id, member_id, body).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ConversationsRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // -> {data: [ConversationDto]}, latest activity first.
        r.get("conversations", req -> {
            Store store = req.store();
            ObjectNode me = Auth.currentUser(req);
            List<ObjectNode> mine = store.find("conversation_members", Store.where("member_id", me.get("id").asText()))
                    .stream().map(cm -> store.byId("conversations", Json.num(cm, "conversation_id", -1)).orElse(null))
                    .filter(Objects::nonNull).map(c -> dto(store, c, me))
                    .sorted(Comparator.comparing((ObjectNode c) -> String.valueOf(Json.text(c, "last_at"))).reversed())
                    .toList();
            return Json.obj("data", Json.arr(mine));
        });

        // -> {conversation, data: [ConvMessageDto]}, oldest first; the thread is then read.
        r.get("conversations/{id}", req -> {
            Store store = req.store();
            ObjectNode me = Auth.currentUser(req);
            ObjectNode c = mine(store, req.paramLong("id"), me);
            List<ObjectNode> msgs = messages(store, c);
            if (!msgs.isEmpty()) {
                membership(store, c, me).put("last_read_id", msgs.get(msgs.size() - 1).get("id").asLong());
            }
            return Json.obj("conversation", dto(store, c, me),
                    "data", Json.arr(msgs.stream().map(m -> message(store, m, me)).toList()));
        });

        // CreateConversationRequest {member_uuids, title} -> {conversation}. One other member gives
        // the direct conversation with them (the existing one when there is one); more give a group.
        r.post("conversations", req -> {
            Store store = req.store();
            ObjectNode me = Auth.currentUser(req);
            Set<Long> others = members(store, req.body(), me);
            others.remove(me.get("id").asLong());
            if (others.isEmpty()) throw ApiError.invalid("member_uuids", "Pick at least one other member.");
            if (others.size() == 1) {
                long other = others.iterator().next();
                for (ObjectNode cm : store.find("conversation_members", Store.where("member_id", me.get("id").asText()))) {
                    ObjectNode c = store.byId("conversations", Json.num(cm, "conversation_id", -1)).orElse(null);
                    if (c != null && !Json.bool(c, "is_group") && memberIds(store, c).contains(other)) {
                        return Json.obj("conversation", dto(store, c, me));
                    }
                }
            }
            String title = Json.text(req.body(), "title");
            ObjectNode c = store.insert("conversations", Json.obj("church_id", me.get("church_id"),
                    "is_group", others.size() > 1, "title", title == null || title.isBlank() ? null : title.trim(),
                    "created_by", me.get("id")));
            join(store, c, me.get("id").asLong());
            others.forEach(id -> join(store, c, id));
            return Json.obj("conversation", dto(store, c, me));
        });

        // AddParticipantsRequest {member_uuids} -> {conversation}; with more than two people it is a group.
        r.post("conversations/{id}/participants", req -> {
            Store store = req.store();
            ObjectNode me = Auth.currentUser(req);
            ObjectNode c = mine(store, req.paramLong("id"), me);
            Set<Long> add = members(store, req.body(), me);
            add.removeAll(memberIds(store, c));
            if (add.isEmpty()) throw ApiError.invalid("member_uuids", "Pick at least one member who isn't in this chat.");
            add.forEach(id -> join(store, c, id));
            if (memberIds(store, c).size() > 2) c.put("is_group", true);
            return Json.obj("conversation", dto(store, c, me));
        });

        // SendConvMessageRequest {body} -> {message: ConvMessageDto}.
        r.post("conversations/{id}/messages", req -> {
            Store store = req.store();
            ObjectNode me = Auth.currentUser(req);
            ObjectNode c = mine(store, req.paramLong("id"), me);
            String body = Json.text(req.body(), "body");
            if (body == null || body.isBlank()) throw ApiError.invalid("body", "The body field is required.");
            ObjectNode m = store.insert("conversation_messages", Json.obj("conversation_id", c.get("id"),
                    "member_id", me.get("id"), "body", body.trim()));
            membership(store, c, me).put("last_read_id", m.get("id").asLong());
            return Json.obj("message", message(store, m, me));
        });
    }

    /** The conversation with that id of the member's church in which the member takes part, else 404. */
    private static ObjectNode mine(Store store, long id, ObjectNode me) {
        return store.byId("conversations", id)
                .filter(c -> Objects.equals(Json.text(c, "church_id"), Json.text(me, "church_id")))
                .filter(c -> memberIds(store, c).contains(me.get("id").asLong()))
                .orElseThrow(() -> ApiError.notFound("Conversation not found."));
    }

    /** The members of the member's church named by member_uuids; an unknown uuid is a 422. */
    private static Set<Long> members(Store store, JsonNode body, ObjectNode me) {
        JsonNode uuids = body.get("member_uuids");
        if (uuids == null || !uuids.isArray() || uuids.isEmpty()) {
            throw ApiError.invalid("member_uuids", "The member uuids field is required.");
        }
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonNode u : uuids) {
            ObjectNode m = store.first("members", Store.where("uuid", u.asText(), "church_id", Json.text(me, "church_id")))
                    .orElseThrow(() -> ApiError.invalid("member_uuids", "The selected member is invalid."));
            ids.add(m.get("id").asLong());
        }
        return ids;
    }

    private static List<Long> memberIds(Store store, ObjectNode c) {
        return store.find("conversation_members", Store.where("conversation_id", c.get("id").asText())).stream()
                .map(cm -> Json.num(cm, "member_id", -1)).toList();
    }

    private static ObjectNode membership(Store store, ObjectNode c, ObjectNode me) {
        return store.first("conversation_members",
                Store.where("conversation_id", c.get("id").asText(), "member_id", me.get("id").asText())).orElseThrow();
    }

    private static void join(Store store, ObjectNode c, long memberId) {
        store.insert("conversation_members", Json.obj("conversation_id", c.get("id"), "member_id", memberId, "last_read_id", 0));
    }

    private static List<ObjectNode> messages(Store store, ObjectNode c) {
        List<ObjectNode> list = new ArrayList<>(store.find("conversation_messages", Store.where("conversation_id", c.get("id").asText())));
        list.sort(Comparator.comparingLong(m -> m.get("id").asLong()));
        return list;
    }

    /**
     * ConversationDto: id, is_group, title (a group's title or the other people's names), photo_url
     * (the other member's, for a direct chat), members (ChatMemberDto), last_message, last_at, unread
     * (others' messages after the member's last read one).
     */
    private static ObjectNode dto(Store store, ObjectNode c, ObjectNode me) {
        long myId = me.get("id").asLong();
        List<ObjectNode> people = memberIds(store, c).stream()
                .map(id -> store.byId("members", id).orElse(null)).filter(Objects::nonNull).toList();
        List<ObjectNode> others = people.stream().filter(m -> m.get("id").asLong() != myId).toList();
        boolean group = Json.bool(c, "is_group");
        String title = Json.text(c, "title");
        if (title == null || !group) title = String.join(", ", others.stream().map(Views::name).toList());
        List<ObjectNode> msgs = messages(store, c);
        ObjectNode last = msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
        long lastRead = Json.num(membership(store, c, me), "last_read_id", 0);
        long unread = msgs.stream().filter(m -> m.get("id").asLong() > lastRead && Json.num(m, "member_id", -1) != myId).count();
        ObjectNode o = Json.obj("id", c.get("id").asInt(), "is_group", group, "title", title,
                "photo_url", group || others.isEmpty() ? null : Json.text(others.get(0), "photo_url"));
        o.set("members", Json.arr(people.stream().map(m -> Json.obj("uuid", Json.text(m, "uuid"), "name", Views.name(m),
                "photo_url", Json.text(m, "photo_url"))).toList()));
        o.put("last_message", last == null ? null : Json.text(last, "body"));
        o.put("last_at", last == null ? Json.text(c, "created_at") : Json.text(last, "created_at"));
        o.put("unread", (int) unread);
        return o;
    }

    /** ConvMessageDto: id, body, mine, sender_name, sender_photo_url, created_at. */
    private static ObjectNode message(Store store, ObjectNode m, ObjectNode me) {
        ObjectNode sender = store.byId("members", Json.num(m, "member_id", -1)).orElse(null);
        return Json.obj("id", m.get("id").asInt(), "body", Json.text(m, "body"),
                "mine", Json.num(m, "member_id", -1) == me.get("id").asLong(),
                "sender_name", sender == null ? null : Views.name(sender),
                "sender_photo_url", sender == null ? null : Json.text(sender, "photo_url"),
                "created_at", Json.text(m, "created_at"));
    }
}
