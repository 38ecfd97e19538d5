// Stand-in for the church backend, for local runs and tests: GET app-version, the newest stored
// app release.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Comparator;

public final class AppVersionRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // ?platform=android (default) -> {latest_version_code, latest_version_name,
        // min_supported_version_code, download_url, release_notes}
        r.get("app-version", req -> {
            String platform = req.query("platform") == null ? "android" : req.query("platform");
            ObjectNode latest = req.store().find("app_versions", Store.where("platform", platform)).stream()
                    .max(Comparator.comparingLong(v -> Json.num(v, "version_code", 0)))
                    .orElseThrow(() -> ApiError.notFound("No release is published for " + platform + "."));
            long minCode = req.store().find("app_versions", Store.where("platform", platform)).stream()
                    .filter(v -> Json.bool(v, "required"))
                    .mapToLong(v -> Json.num(v, "version_code", 0)).max().orElse(0);
            ObjectNode o = Json.obj("latest_version_code", Json.num(latest, "version_code", 0),
                    "latest_version_name", Json.text(latest, "version_name"));
            o.put("min_supported_version_code", minCode);
            o.put("download_url", Json.text(latest, "download_url"));
            o.put("release_notes", Json.text(latest, "release_notes"));
            return o;
        });
    }
}
