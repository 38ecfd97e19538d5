// Stand-in for the church backend, for local runs and tests: POST connect, which finds a church
// by its registration code.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;

public final class ConnectRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // {registration_code} -> {"church": ChurchDto}; an unknown code is a 404.
        r.post("connect", req -> {
            String code = req.required("registration_code").trim();
            ObjectNode church = req.store().first("churches", c -> {
                String stored = Json.text(c, "registration_code");
                return stored != null && stored.equalsIgnoreCase(code) && !"inactive".equals(Json.text(c, "status"));
            }).orElseThrow(() -> ApiError.notFound("No church was found with that registration code."));
            return Json.obj("church", Views.church(church));
        });
    }
}
