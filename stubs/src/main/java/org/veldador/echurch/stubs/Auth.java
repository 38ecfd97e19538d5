// Stand-in for the church backend, for local runs and tests: bearer tokens kept in the store
// ("tokens" collection) and the current-member lookup used by protected routes.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.Optional;

public final class Auth {
    public static final String UNAUTHENTICATED = "Unauthenticated.";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Auth() {
    }

    /** Issues and stores a new token for the member; returns the plain token text. */
    public static String issueToken(Store store, ObjectNode member, String deviceName) {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        ObjectNode rec = store.insert("tokens", Json.obj(
                "member_id", member.get("id"),
                "church_id", member.get("church_id"),
                "device_name", deviceName));
        String token = rec.get("id").asText() + "|" + HexFormat.of().formatHex(bytes);
        rec.put("token", token);
        return token;
    }

    /** The token record named by the Authorization header, if any. */
    public static Optional<ObjectNode> token(Store store, String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return Optional.empty();
        String token = authorization.substring(7).trim();
        if (token.isEmpty()) return Optional.empty();
        return store.first("tokens", Store.where("token", token));
    }

    public static Optional<ObjectNode> token(Req req) {
        return token(req.store(), req.header("Authorization"));
    }

    /**
     * The signed-in member, or a 401 {"message":"Unauthenticated."}. A token must name a stored
     * member, and an X-Church-Id header, when sent, must be that member's church.
     */
    public static ObjectNode currentUser(Req req) {
        return currentUser(req.store(), req.header("Authorization"), req.header("X-Church-Id"));
    }

    public static ObjectNode currentUser(Store store, HttpExchange exchange) {
        return currentUser(store, exchange.getRequestHeaders().getFirst("Authorization"),
                exchange.getRequestHeaders().getFirst("X-Church-Id"));
    }

    public static ObjectNode currentUser(Store store, String authorization, String churchHeader) {
        ObjectNode tok = token(store, authorization).orElseThrow(() -> new ApiError(401, UNAUTHENTICATED));
        ObjectNode member = store.byId("members", Json.num(tok, "member_id", -1))
                .orElseThrow(() -> new ApiError(401, UNAUTHENTICATED));
        if (churchHeader != null && !churchHeader.isBlank()
                && !churchHeader.trim().equals(Json.text(member, "church_id"))) {
            throw new ApiError(401, UNAUTHENTICATED);
        }
        tok.put("last_used_at", store.now());
        return member;
    }

    /** The signed-in member, or empty when the request carries no valid token. */
    public static Optional<ObjectNode> optionalUser(Req req) {
        try {
            return Optional.of(currentUser(req));
        } catch (ApiError e) {
            return Optional.empty();
        }
    }

    /** The member's church record. */
    public static ObjectNode churchOf(Store store, ObjectNode member) {
        return store.byId("churches", Json.num(member, "church_id", -1))
                .orElseThrow(() -> new ApiError(404, "Church not found."));
    }

    /** Whether the member has the role (roles is a JSON array of names). */
    public static boolean hasRole(ObjectNode member, String role) {
        if (member.has("roles")) {
            for (var r : member.get("roles")) {
                if (r.asText().equalsIgnoreCase(role)) return true;
            }
        }
        return false;
    }
}
