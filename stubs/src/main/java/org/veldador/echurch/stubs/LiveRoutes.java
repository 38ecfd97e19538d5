// Stand-in for the church backend, for local runs and tests: GET livestream, the live status of
// the member's church from its "livestreams" record.
package org.veldador.echurch.stubs;

import com.fasterxml.jackson.databind.node.ObjectNode;

public final class LiveRoutes implements RouteSet {
    @Override
    public void register(Router r) {
        // -> LiveStatusDto
        r.get("livestream", req -> {
            ObjectNode me = Auth.currentUser(req);
            return status(req.store(), Json.num(me, "church_id", -1));
        });
    }

    /**
     * LiveStatusDto for a church: {is_live, live_now, available, heading, provider, embed_url,
     * live_watch_url, watch_url, recent_videos}. The embed and live links are given only while
     * the stored record says is_live.
     */
    public static ObjectNode status(Store store, long churchId) {
        ObjectNode rec = store.first("livestreams", Store.where("church_id", churchId)).orElse(Json.obj());
        boolean live = Json.bool(rec, "is_live");
        String provider = Json.text(rec, "provider") == null ? "none" : Json.text(rec, "provider");
        ObjectNode o = Json.obj("is_live", live, "live_now", live);
        boolean hasVideos = rec.has("recent_videos") && rec.get("recent_videos").size() > 0;
        o.put("available", !"none".equals(provider) && (Json.text(rec, "watch_url") != null || hasVideos || live));
        o.put("heading", live ? Json.text(rec, "live_heading") : Json.text(rec, "heading"));
        o.put("provider", provider);
        o.put("embed_url", live ? Json.text(rec, "embed_url") : null);
        o.put("live_watch_url", live ? Json.text(rec, "live_watch_url") : null);
        o.put("watch_url", Json.text(rec, "watch_url"));
        o.set("recent_videos", rec.has("recent_videos") ? rec.get("recent_videos").deepCopy() : Json.arr());
        return o;
    }
}
