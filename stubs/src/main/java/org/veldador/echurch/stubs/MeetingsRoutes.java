// Stand-in for the church backend, for local runs and tests: GET meetings, the upcoming online
// meetings of the member's church that the signed-in member is invited to.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;
import java.util.Map;

public final class MeetingsRoutes implements RouteSet {
    private static final Map<String, String> PROVIDERS = Map.of(
            "zoom", "Zoom", "google_meet", "Google Meet", "teams", "Microsoft Teams", "jitsi", "Jitsi Meet");

    @Override
    public void register(Router r) {
        // ?limit=N -> {data: [MeetingDto]}, soonest first.
        r.get("meetings", req -> {
            ObjectNode me = Auth.currentUser(req);
            int limit = Math.max(1, req.queryInt("limit", 20));
            List<ObjectNode> list = upcoming(req.store(), me).stream().limit(limit).map(MeetingsRoutes::dto).toList();
            return Json.obj("data", Json.arr(list));
        });
    }

    /**
     * Meetings of the member's church with an invitation (meeting_invitations: meeting_id,
     * member_id) for the member, whose start day is today or later (or not set), soonest first.
     */
    public static List<ObjectNode> upcoming(Store store, ObjectNode member) {
        String memberId = Json.text(member, "id");
        String today = store.today().toString();
        return store.find("meetings", Store.where("church_id", Json.text(member, "church_id"))).stream()
                .filter(m -> !store.find("meeting_invitations",
                        Store.where("meeting_id", Json.text(m, "id"), "member_id", memberId)).isEmpty())
                .filter(m -> {
                    String starts = Json.text(m, "starts_at");
                    return starts == null || starts.isBlank() || starts.substring(0, Math.min(10, starts.length())).compareTo(today) >= 0;
                })
                .sorted(Store.by("starts_at")).toList();
    }

    /** MeetingDto: id, title, description, starts_at, provider_label, meeting_code, passcode, join_url. */
    public static ObjectNode dto(ObjectNode m) {
        ObjectNode d = Json.pick(m, "id", "title", "description", "starts_at");
        String provider = Json.text(m, "provider");
        String label = Json.text(m, "provider_label");
        d.put("provider_label", label != null ? label : provider == null ? null : PROVIDERS.getOrDefault(provider, provider));
        d.setAll(Json.pick(m, "meeting_code", "passcode", "join_url"));
        return d;
    }
}
