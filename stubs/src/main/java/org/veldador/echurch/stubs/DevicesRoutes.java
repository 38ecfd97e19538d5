// Stand-in for the church backend, for local runs and tests: POST devices/register, the push token
// of the signed-in member's device, kept in "devices" (one record a token).
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;

public final class DevicesRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // DeviceRegisterRequest {token, platform, device_name} -> {message}. A token registered
        // again (a new sign-in on the same device) moves to the member who sent it.
        r.post("devices/register", req -> {
            ObjectNode me = Auth.currentUser(req);
            String token = req.required("token");
            String platform = req.str("platform");
            ObjectNode rec = Json.obj("member_id", me.get("id"), "church_id", me.get("church_id"), "token", token,
                    "platform", platform == null ? "android" : platform, "device_name", req.str("device_name"),
                    "registered_at", req.store().now());
            Store store = req.store();
            store.first("devices", Store.where("token", token)).ifPresentOrElse(
                    known -> store.update("devices", known.get("id").asLong(), rec),
                    () -> store.insert("devices", rec));
            return Json.obj("message", "Device registered.");
        });
    }
}
