// Stand-in for the church backend, for local runs and tests: auth/login, auth/me and auth/logout
// with bearer tokens kept in the store.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;

public final class AuthRoutes implements RouteSet {
    public static final String BAD_CREDENTIALS = "These credentials do not match our records.";

    @Override
    public void register(Router r) {
        // {email, password, device_name} -> {token, user: UserDto}; wrong credentials are a 422.
        r.post("auth/login", req -> {
            Store store = req.store();
            String email = req.required("email").trim();
            String password = req.required("password");
            String device = req.required("device_name");
            String church = req.header("X-Church-Id");
            ObjectNode member = store.first("members", m -> email.equalsIgnoreCase(Json.text(m, "email"))
                            && (church == null || church.isBlank() || church.trim().equals(Json.text(m, "church_id"))))
                    .filter(m -> password.equals(Json.text(m, "password")))
                    .orElseThrow(() -> ApiError.invalid("email", BAD_CREDENTIALS));
            if ("inactive".equals(Json.text(member, "status"))) {
                throw ApiError.invalid("email", "This account has been deactivated.");
            }
            member.put("login_count", Json.num(member, "login_count", 0) + 1);
            member.put("last_login_at", store.now());
            String token = Auth.issueToken(store, member, device);
            return Json.obj("token", token, "user", Views.user(store, member));
        });

        // -> {user: UserDto}
        r.get("auth/me", req -> Json.obj("user", Views.user(req.store(), Auth.currentUser(req))));

        // Revokes the token used for this request.
        r.post("auth/logout", req -> {
            Auth.currentUser(req);
            ObjectNode tok = Auth.token(req).orElseThrow(() -> new ApiError(401, Auth.UNAUTHENTICATED));
            req.store().delete("tokens", Store.where("id", tok.get("id").asText()));
            return Json.obj("message", "Logged out.");
        });
    }
}
