// Stand-in for the church backend, for local runs and tests: POST attendance/check-in, a member
// checking in to a service by the session UUID its QR code carries ("checkin_sessions" records).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;

public final class CheckInRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // {session_uuid} -> CheckInResponse {message, session: {id, session_date, status, service}, recorded_at}.
        // The check-in is stored as the member's "present" mark in attendance_records, once per session.
        r.post("attendance/check-in", req -> {
            ObjectNode me = Auth.currentUser(req);
            String uuid = req.required("session_uuid");
            Store store = req.store();
            ObjectNode session = store.first("checkin_sessions",
                            Store.where("uuid", uuid, "church_id", Json.text(me, "church_id")))
                    .orElseThrow(() -> ApiError.notFound("This check-in code doesn't match a service of your church."));
            if (!"open".equals(Json.text(session, "status"))) {
                throw new ApiError(422, "Check-in for " + Json.text(session, "service") + " is closed.");
            }
            ObjectNode mark = store.first("attendance_records", Store.where("member_id", Json.text(me, "id"), "session_uuid", uuid))
                    .orElse(null);
            boolean already = mark != null;
            if (!already) {
                mark = store.insert("attendance_records", Json.obj("church_id", me.get("church_id"), "member_id", me.get("id"),
                        "session_uuid", uuid, "session_date", Json.text(session, "session_date"), "status", "present",
                        "recorded_at", store.now()));
            }
            ObjectNode dto = Json.obj("id", uuid);
            dto.setAll(Json.pick(session, "session_date", "status", "service"));
            String message = (already ? "You're already checked in to " : "You're checked in to ")
                    + Json.text(session, "service") + ", " + Json.text(me, "first_name") + ".";
            ObjectNode out = Json.obj("message", message);
            out.set("session", dto);
            out.put("recorded_at", Json.text(mark, "recorded_at"));
            return out;
        });
    }
}
